package elf.wallpaper.animation.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

/**
 * Assigns rv1, topBar and bannerView of WorkActivity from source. All three ids must exist in
 * activity_work.
 */
public class WorkActivity_ViewBinding implements Unbinder {
    @UiThread
    public WorkActivity_ViewBinding(WorkActivity target, View source) {

        target.rv1 = c.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}

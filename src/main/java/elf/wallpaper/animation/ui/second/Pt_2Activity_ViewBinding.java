package elf.wallpaper.animation.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

public class Pt_2Activity_ViewBinding implements Unbinder {
    @UiThread
    public Pt_2Activity_ViewBinding(Pt_2Activity target, View source) {

        target.rv = c.c(source, R.id.rv1, "field 'rv'", RecyclerView.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}

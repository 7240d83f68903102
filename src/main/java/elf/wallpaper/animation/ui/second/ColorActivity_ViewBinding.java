package elf.wallpaper.animation.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

public class ColorActivity_ViewBinding implements Unbinder {
    @UiThread
    public ColorActivity_ViewBinding(ColorActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}

package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import iartbook.paiting.suiyi.R;

public class WallpagerFragment_ViewBinding implements Unbinder {

    @UiThread
    public WallpagerFragment_ViewBinding(WallpagerFragment target, View source) {
        target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv1 = c.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.checkList = c.c(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}

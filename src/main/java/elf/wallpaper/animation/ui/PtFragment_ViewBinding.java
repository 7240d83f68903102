package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import iartbook.paiting.suiyi.R;

/**
 * Field poster binds to id Hb_1. Both lookups throw if the id is missing or the view has the wrong
 * type.
 */
public class PtFragment_ViewBinding implements Unbinder {
    @UiThread
    public PtFragment_ViewBinding(PtFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.poster = Utils.findRequiredViewAsType(source, R.id.Hb_1, "field 'poster'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Assigns DrawFragment's five views by id, and each lookup throws if the id is missing or the view
 * has another type. No click listeners are set here, because DrawFragment attaches its own in
 * initViews.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import iartbook.paiting.suiyi.R;

public class DrawFragment_ViewBinding implements Unbinder {
    @UiThread
    public DrawFragment_ViewBinding(DrawFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    }

    /**
     * Does nothing; the five fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}

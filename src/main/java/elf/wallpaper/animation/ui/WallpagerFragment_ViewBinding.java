/*
 * Copies the fragment's four views from the inflated layout into its fields by id. Each view must
 * exist and have the expected type, or binding fails with the quoted field name in the message.
 * unbind does nothing, so the fields keep their views.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import iartbook.paiting.suiyi.R;

public class WallpagerFragment_ViewBinding implements Unbinder {

    @UiThread
    public WallpagerFragment_ViewBinding(WallpagerFragment target, View source) {
        // The quoted field name only appears in the error raised when this id is missing or has
        // another type.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

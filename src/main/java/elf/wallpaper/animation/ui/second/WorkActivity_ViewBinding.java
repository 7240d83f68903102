/*
 * Binds WorkActivity's rv1, topBar and bannerView fields from the layout by id. Each view is
 * checked for presence and type, so a mismatch fails at bind time and names the field. unbind does
 * nothing.
 */
package elf.wallpaper.animation.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

public class WorkActivity_ViewBinding implements Unbinder {
    @UiThread
    public WorkActivity_ViewBinding(WorkActivity target, View source) {

        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

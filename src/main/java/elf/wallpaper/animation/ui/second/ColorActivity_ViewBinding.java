/*
 * Fills ColorActivity's topBar and rv fields from the layout by id. Each view must be present with
 * the stated type, or binding fails and names the field. unbind leaves both fields set.
 */
package elf.wallpaper.animation.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

public class ColorActivity_ViewBinding implements Unbinder {
    @UiThread
    public ColorActivity_ViewBinding(ColorActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Binds Pt_2Activity's rv field to the view with id rv1 and topBar to topBar. Each view must exist
 * with the stated type, or binding fails and names the field. unbind clears nothing.
 */
package elf.wallpaper.animation.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import iartbook.paiting.suiyi.R;

public class Pt_2Activity_ViewBinding implements Unbinder {
    @UiThread
    public Pt_2Activity_ViewBinding(Pt_2Activity target, View source) {

        // The id rv1 matches the @BindView on the rv field even though the names differ.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}

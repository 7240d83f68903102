/*
 * Connects the three @BindView fields of Pt_3_1Fragment to views found in source, checking each
 * against its expected class. findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import iartbook.paiting.suiyi.R;

public class Pt_3_1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Pt_3_1Fragment_ViewBinding(Pt_3_1Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Does nothing, so the bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}

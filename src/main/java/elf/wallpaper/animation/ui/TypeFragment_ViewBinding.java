/*
 * Binds TypeFragment's four view fields by id and type, and attaches its onClick method to the
 * qib1 and qib2 views. Every lookup throws if its view is missing from source.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import iartbook.paiting.suiyi.R;

public class TypeFragment_ViewBinding implements Unbinder {
  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Reuses one local variable for both button lookups.
    View view;
    view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap sends
    // one onClick and one showAd.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // qib2 goes to the same onClick, which tells the two buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Leaves the click listeners attached and the fields set.
   */
  @Override
  public void unbind() {
  }
}

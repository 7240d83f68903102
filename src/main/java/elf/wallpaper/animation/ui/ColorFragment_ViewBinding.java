/*
 * Binds a ColorFragment's grid and feed container by id and routes clicks on the four buttons qib1
 * to qib4 to its onClick. Each lookup throws if the id is missing from the layout or the view has
 * the wrong type, so the layout must hold all six views.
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

public class ColorFragment_ViewBinding implements Unbinder {

    @UiThread
    public ColorFragment_ViewBinding(final ColorFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been released, so a fast double tap reaches onClick once.
        Utils.findRequiredView(source, R.id.qib1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Does nothing; the fields and listeners set in the constructor stay assigned.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Loads each url with Glide into the R.id.iv view of a row. Subclasses may pass their own row
 * layout.
 */
package elf.wallpaper.animation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * A grid of images, given by url.
 */
public class DrawChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DrawChildAdapter(List<String> data) {
        // item_image is the default row. Any layout passed instead must contain an ImageView with
        // id iv, because convert looks it up.
        this(R.layout.item_image, data);
    }

    public DrawChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        // Calling into on the row's ImageView replaces any earlier request for that view, so a
        // recycled row does not keep loading its old url.
        Glide.with(holder.itemView).load(url).into((ImageView) holder.getView(R.id.iv));
    }
}

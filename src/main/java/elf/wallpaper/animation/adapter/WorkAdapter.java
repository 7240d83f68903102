/*
 * Lists saved works, loading each one's stored GIF file path with Glide into an item_image row.
 */
package elf.wallpaper.animation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import elf.wallpaper.animation.model.MyModel;

import iartbook.paiting.suiyi.R;

/**
 * The saved works, each shown by its image.
 */
public class WorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {

    public WorkAdapter() {
        // No list is given here, so the list starts empty and the caller supplies the works later.
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyModel model) {
        Glide.with(holder.itemView).load(model.getImg()).into((ImageView) holder.getView(R.id.iv));
    }
}

/*
 * Binds palette swatches: each row shows the model's code as text and a view painted in that
 * colour.
 */
package elf.wallpaper.animation.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import elf.wallpaper.animation.model.ColorListModel;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * Palette swatches: the colour over its code.
 */
public class CopyAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    public CopyAdapter(List<ColorListModel> data) {
        super(R.layout.item_copy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorListModel model) {
        holder.setText(R.id.tv, model.title);
        // A null or empty title paints the swatch transparent instead of reaching
        // Color.parseColor, which would throw. A title of "#FFEBEE" paints that colour.
        holder.setBackgroundColor(R.id.view_color, TextUtils.isEmpty(model.title) ? Color.TRANSPARENT : Color.parseColor(model.title));
    }
}

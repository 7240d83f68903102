/*
 * Shows each colour code as a card painted in that colour and reports a tap as the tapped code.
 */
package elf.wallpaper.animation.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * Cards filled with their colour and showing its code.
 */
public class ColorCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnColorClickListener {
        void onColorClick(String color);
    }

    public ColorCardAdapter(List<String> colors, OnColorClickListener listener) {
        super(R.layout.item_color_card, colors);
        // The listener is registered once, here. A tap passes getItem(position), so tapping the
        // third card of ColorModel.getColors reports "#9C27B0".
        setOnItemClickListener((adapter, view, position) -> listener.onColorClick(getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String color) {
        holder.setText(R.id.tv, color);
        // Color.parseColor throws for a code it cannot read, so every item must be a valid code.
        holder.setBackgroundColor(R.id.tv, Color.parseColor(color));
    }
}

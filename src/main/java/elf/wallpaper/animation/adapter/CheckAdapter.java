/*
 * Binds tab labels to item_check rows and marks the row whose position matches the selected one.
 */
package elf.wallpaper.animation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * A row of tab labels; the selected one is highlighted.
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This starts at 0, so the first label shows as selected before any call. An index outside the
     * list selects no row.
     */
    private int selectedPosition = 0;

    public CheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old selection is cleared as well as the new one set.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String title) {
        holder.setText(R.id.tv, title);
        holder.getView(R.id.tv).setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}

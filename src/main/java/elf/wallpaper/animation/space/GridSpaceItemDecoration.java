/*
 * Splits a fixed horizontal spacing across the columns of a grid so that neighbouring items are
 * that far apart with no gap at the outer edges, and puts a vertical gap above every row after the
 * first.
 */
package elf.wallpaper.animation.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    private int spanCount;

    /**
     * 边距
     */
    private int spacing;
    private int verticalSpacing;

    /**
     * Arguments come in the order span count, vertical spacing, horizontal spacing, unlike the
     * field order.
     */
    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
    }


    /**
     * 按列数平均分配水平边距，首行以外的条目设置顶部边距
     *
     * @param outRect 设置控件与控件见的边距
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example: spacing 20, span 2 gives column 0 left 0 right 10 and column 1 left 10 right 0,
        // so the inner gap is 20.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }

    }
}

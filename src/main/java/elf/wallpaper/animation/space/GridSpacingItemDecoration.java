/*
 * Spreads a horizontal spacing across grid columns for the items after the first headerCount
 * positions, which get zero offsets. Reverse mode also gives both outer edges spacing. It puts the
 * vertical gap on the first row instead of the later ones and adds spacing below every item.
 */
package elf.wallpaper.animation.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int spanCount;
    private int spacing;
    private int verticalSpacing;
    private int headerCount;
    private boolean reverse;

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, int headerCount, boolean reverse) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.headerCount = headerCount;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Counts from the first non-header item, so column 0 is the first item after the headers.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position >= 0) {
            int column = position % spanCount;
            if (!reverse) {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            } else {
                // Example: spacing 20, span 2 gives column 0 left 20 right 10 and column 1 left 10
                // right 20, so both edges and the inner gap are 20 wide.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = spacing;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}

/*
 * Reserves a gap the size of a divider drawable between list items and paints that drawable over
 * the children after they are drawn. getItemOffsets puts the gap on one side of every item after
 * the first, with the side set by the orientation. For each child on screen, onDrawOver paints a
 * strip along its left edge and a strip above its top, whatever the orientation.
 */
package elf.wallpaper.animation.space;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private Drawable divider;

    public GridItemDecoration(int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable there is nothing to size, so items keep zero offsets.
        if (divider == null) {
            return;
        }
        int position = parent.getChildLayoutPosition(view);
        // Position 0 gets no gap, and neither does NO_POSITION (-1).
        if (position < 1) {
            return;
        }

        // Vertical puts the drawable's height above the item, horizontal puts its width to the
        // left; any other value leaves the offsets untouched.
        if (orientation == GridLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == GridLayoutManager.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    /**
     * 绘制分割线
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            return;
        }

        int childCount = parent.getChildCount();
        int recyclerViewWidth = parent.getWidth();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = parent.getPaddingLeft() + child.getPaddingLeft();
            int top = child.getTop() - params.topMargin;
            int bottom = top - divider.getIntrinsicHeight();
            int right = child.getTop() + params.topMargin;
            int leftHorizontal = child.getBottom() + params.bottomMargin;
            int rightHorizontal = child.getLeft() - params.leftMargin;
            int leftVertical = rightHorizontal - divider.getIntrinsicWidth();

            // setBounds takes left, top, right, bottom, so this strip ends at the child's left
            // minus its left margin, is as wide as the drawable, and runs from top plus top margin
            // to bottom plus bottom margin.
            divider.setBounds(leftVertical, right, rightHorizontal, leftHorizontal);
            divider.draw(c);

            // Strip just above the child, from the padding start to the parent width; e.g. top
            // 100, margin 0 and height 2 give y 98 to 100.
            divider.setBounds(left, bottom, recyclerViewWidth, top);
            divider.draw(c);
        }
    }

}

/*
 * Ties itself to the section adapter on the first offset request and registers an observer that
 * rebuilds the section ranges on every data change. It converts the dp sizes to pixels once. For
 * each non-header item, getItemOffsets finds the item's section and takes its 1-based index there.
 * That index gives the column, which sets left and right, and the row, which sets top and bottom.
 */
package elf.wallpaper.animation.space;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Spaces a sectioned grid so every item takes the same total horizontal offset, which keeps
 * columns equal width. Header items get no offset, and each section's first and
 * last rows get section spacing.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Inclusive ranges of data positions between header items, in adapter order; rebuilt whole by
     * buildSections.
     */
    private List<Section> sections;

    /**
     * The adapter the observer is registered on; getItemOffsets compares it by identity to spot a
     * new adapter.
     */
    private BaseSectionQuickAdapter adapter;

    /**
     * -1 in this or the vertical value means pixels are not computed yet; computeSpacing sets all
     * four sizes together with averageGapPx.
     */
    private int horizontalSpacingPx;
    private int verticalSpacingPx;
    private int sectionSpacingPx;
    private int edgeSpacingPx;
    /**
     * Total of left plus right that every item gets, the same for each column.
     */
    private int averageGapPx;

    private float horizontalSpacingDp;
    private float verticalSpacingDp;
    private float sectionSpacingDp;
    private float edgeSpacingDp;

    private RecyclerView.AdapterDataObserver dataObserver;

    public GridSectionAverageGapItemDecoration(Context context,
                                               float horizontalSpacing, float verticalSpacing,
                                               float sectionSpacing, float edgeSpacing) {


        sections = new ArrayList<>();

        // Every change kind, whatever its range, rebuilds all sections from scratch.
        dataObserver = new SectionDataObserver() {
            @Override
            public void onChanged() {
                buildSections();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                buildSections();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                buildSections();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                buildSections();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                buildSections();
            }
        };

        horizontalSpacingPx = -1;
        verticalSpacingPx = -1;

        horizontalSpacingDp = horizontalSpacing;
        verticalSpacingDp = verticalSpacing;
        sectionSpacingDp = sectionSpacing;
        edgeSpacingDp = edgeSpacing;
    }

    /**
     * Linear scan returning the first range holding the position, or null if none does, as for a
     * header position.
     */
    private Section findSection(int adapterPos) {
        for (Section section : sections) {
            if (section.contains(adapterPos)) {
                return section;
            }
        }
        return null;
    }

    /**
     * Takes a 1-based index and the section size. Example: size 5, span 2 gives lastRowNum 1 and
     * threshold 4, so only index 5 is in the last row; size 4, span 2 gives threshold 2, so
     * indexes 3 and 4 are.
     */
    private boolean isLastRow(int adapterPos, int spanNum, int itemCount) {
        int lastRowNum = itemCount % spanNum;

        return adapterPos > itemCount - (lastRowNum != 0 ? lastRowNum : spanNum);
    }

    /**
     * Header items close the running section at i - 1 and start a new one at i + 1,
     * so they belong to no section. Example: [X, a, b, X, c] with X as those items gives ranges
     * 1..2 and 4..4. The trailing section is added after the loop.
     */
    private void buildSections() {
        // Nothing is built until an adapter has been attached.
        if (adapter != null) {
            sections.clear();

            Section section = new Section();
            int adapterItemCount = adapter.getItemCount();
            for (int i = 0; i < adapterItemCount; i++) {
                SectionEntity item = (SectionEntity) adapter.getItem(i);
                // A null item counts as a non-header, so it extends the running section.
                if (item != null && item.isHeader()) {
                    if (i != 0) {
                        section.endPos = i - 1;
                        sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i + 1;
                } else {
                    section.endPos = i;
                }
            }

            // Section does not override equals, so this checks identity, and the running section
            // is never in the list yet. An empty adapter still yields one range 0..0. A header at
            // the end yields a range starting past the end with endPos 0, which contains no
            // position.
            if (!sections.contains(section)) {
                sections.add(section);
            }
        }
    }

    /**
     * Unregistering from the old adapter first means only the current one triggers rebuilds. The
     * immediate build covers data already present, since the observer reports only later changes.
     */
    private void attachAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(dataObserver);
        buildSections();
    }

    /**
     * Below API 17 the metrics are not read from the display and stay as constructed.
     */
    private void computeSpacing(RecyclerView parent, int spanNum) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(displayMetrics);
        }

        horizontalSpacingPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, displayMetrics));
        verticalSpacingPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, displayMetrics));
        edgeSpacingPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacingDp, displayMetrics));
        sectionSpacingPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacingDp, displayMetrics));

        // Integer average of both edges plus the inner gaps over the columns. Example: edge 16,
        // horizontal 8, span 3 gives (32 + 16) / 3 = 16.
        averageGapPx = (edgeSpacingPx * 2 + horizontalSpacingPx * (spanNum - 1)) / spanNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager or adapter gets the superclass's default offsets.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        if (this.adapter != adapter) {
            attachAdapter(adapter);
        }

        int spanNum = layoutManager.getSpanCount();

        // Subtracting the header layout count turns the child position into a data index, matching
        // the positions buildSections stores.
        int preCount = this.adapter.getHeaderLayoutCount();

        int adapterPos = parent.getChildAdapterPosition(view) - preCount;

        SectionEntity t = (SectionEntity) adapter.getItem(adapterPos);
        // A null item, or a header, takes no offset. Only items that fall inside
        // a section go on.
        if (t == null || t.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }


        Section section = findSection(adapterPos);

        // Computed on the first decorated item and then kept, so a later span count change does
        // not update averageGapPx.
        if (horizontalSpacingPx < 0 || verticalSpacingPx < 0) {
            computeSpacing(parent, spanNum);
        }

        // The 1-based index makes colIndex 1 the first column and 0 the last, with any other value
        // a middle column.
        int indexInSec = adapterPos + 1 - section.startPos;
        int colIndex = indexInSec % spanNum;

        outRect.top = verticalSpacingPx;
        outRect.bottom = 0;

        // With edge 16, horizontal 8, span 3 and average 16, the columns get left/right 16/0, 8/8
        // and 0/16, so each inner gap sums to 8 and each outer edge is 16. With span 1 every index
        // falls in the 0 branch, giving the edge on both sides.
        if (colIndex == 1) {
            outRect.left = edgeSpacingPx;
            outRect.right = averageGapPx - outRect.left;
        } else if (colIndex == 0) {
            outRect.left = averageGapPx - edgeSpacingPx;
            outRect.right = averageGapPx - outRect.left;
        } else {
            outRect.left = edgeSpacingPx + (colIndex - 1) * (horizontalSpacingPx - averageGapPx);
            outRect.right = averageGapPx - outRect.left;
        }

        // Indexes 1 to spanNum form the section's first row, whose top takes section spacing
        // instead of vertical spacing.
        if (indexInSec - spanNum <= 0) {
            outRect.top = sectionSpacingPx;
        }

        // Items in the section's last row also get section spacing below.
        if (isLastRow(indexInSec, spanNum, section.size())) {
            outRect.bottom = sectionSpacingPx;
        }
    }

    /**
     * Inclusive start and end data positions; size is end - start + 1.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int adapterPos) {
            return adapterPos >= startPos && adapterPos <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }
}

/*
 * Measures the item offsets of the grid decorations. offsets builds a real activity holding a
 * RecyclerView with a GridLayoutManager of the given span count, lays it out by idling the main
 * looper, and asks the decoration for each laid-out child's Rect. Each test feeds either a
 * DrawChildAdapter of empty strings or a section adapter. It then compares the Rects, which read
 * left, top, right, bottom.
 */
package elf.wallpaper.animation.space;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import elf.wallpaper.animation.adapter.DrawChildAdapter;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Offsets each decoration gives the items of a real grid (density 1, so dp are px).
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceTest {

    private static Rect[] offsets(RecyclerView.ItemDecoration decoration, RecyclerView.Adapter<?> adapter, int spans) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, spans));
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        shadowOf(getMainLooper()).idle();
        // Only children the layout actually created get a Rect. So array index i is the i-th
        // attached child, which matches adapter position i while the list is unscrolled.
        Rect[] offsets = new Rect[grid.getChildCount()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = new Rect();
            decoration.getItemOffsets(offsets[i], grid.getChildAt(i), grid, new RecyclerView.State());
        }
        return offsets;
    }

    private static DrawChildAdapter images(int count) {
        // Only the item count and layout matter for the offsets, so the strings are empty. nCopies
        // returns an immutable list, so it is copied into an ArrayList.
        return new DrawChildAdapter(R.layout.item_hor, new ArrayList<>(Collections.nCopies(count, "")));
    }

    @Test
    public void gridSpaceSplitsTheGapBetweenColumnsAndSpacesRows() {
        // With 2 columns and the arguments 2, 10, 20, item 0 in the left column gets 10 on its
        // right and item 1 in the right column gets 10 on its left. Item 2 starts the second row
        // and also gets 10 above it, while the first row gets no top offset.
        Rect[] offsets = offsets(new GridSpaceItemDecoration(2, 10, 20), images(4), 2);
        assertEquals(new Rect(0, 0, 10, 0), offsets[0]);
        assertEquals(new Rect(10, 0, 0, 0), offsets[1]);
        assertEquals(new Rect(0, 10, 10, 0), offsets[2]);
    }

    @Test
    public void gridSpacingSkipsHeadersAndPadsOuterEdgesInReverse() {
        // Arguments 2, 20, 10, 1, false. The first item counts as a header and gets an empty Rect.
        // Item 1 gets only a right gap of 10, and item 3 adds 10 on top.
        Rect[] offsets = offsets(new GridSpacingItemDecoration(2, 20, 10, 1, false), images(4), 2);
        assertEquals(new Rect(), offsets[0]);
        assertEquals(new Rect(0, 0, 10, 0), offsets[1]);
        assertEquals(new Rect(0, 10, 10, 0), offsets[3]);

        // With a header count of 0 and the flag true, the outer edges are padded too. The left
        // column gets 20 on the left and 10 on the right, and the right column the reverse. Every
        // item gets 20 at the bottom, and only the first row gets 10 on top.
        offsets = offsets(new GridSpacingItemDecoration(2, 20, 10, 0, true), images(4), 2);
        assertEquals(new Rect(20, 10, 10, 20), offsets[0]);
        assertEquals(new Rect(10, 10, 20, 20), offsets[1]);
        assertEquals(new Rect(20, 0, 10, 20), offsets[2]);
    }

    @Test
    public void gridItemPutsTheDividerAboveItemsAfterTheFirst() {
        ShapeDrawable divider = new ShapeDrawable();
        // The intrinsic height sets the gap: item 1 gets 6 above it, and the first item gets
        // nothing.
        divider.setIntrinsicHeight(6);
        Rect[] offsets = offsets(new GridItemDecoration(GridLayoutManager.VERTICAL, divider), images(3), 1);
        assertEquals(new Rect(), offsets[0]);
        assertEquals(new Rect(0, 6, 0, 0), offsets[1]);
    }

    /**
     * Minimal SectionEntity whose header flag chooses between the header and normal item types,
     * and so which of the section adapter's two layouts an entry gets.
     */
    private static class Entry implements SectionEntity {
        final boolean header;

        Entry(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }

        @Override
        public int getItemType() {
            return header ? HEADER_TYPE : NORMAL_TYPE;
        }
    }

    @Test
    public void sectionGapSpacesEachSectionAndSkipsHeaders() {
        // Two sections: a header at 0 with four items at 1 to 4, then a header at 5 with one item
        // at 6.
        List<Entry> entries = Arrays.asList(new Entry(true), new Entry(false), new Entry(false), new Entry(false),
                new Entry(false), new Entry(true), new Entry(false));
        BaseSectionQuickAdapter<Entry, BaseViewHolder> adapter =
                new BaseSectionQuickAdapter<Entry, BaseViewHolder>(R.layout.item_hor, R.layout.item_hor, entries) {
                    @Override
                    protected void convertHeader(@NonNull BaseViewHolder holder, Entry item) {
                    }

                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, Entry item) {
                    }
                };
        // horizontal 8, vertical 4, section 12, edge 8: each item takes (8 * 2 + 8 * 3) / 4 = 10
        Rect[] offsets = offsets(new GridSectionAverageGapItemDecoration(null, 8, 4, 12, 8), adapter, 4);
        assertEquals(new Rect(), offsets[0]);
        // Across the four columns, left offsets step down 8, 6, 4, 2 and right offsets step up 2,
        // 4, 6, 8. Each item's pair sums to 10, and neighbours share 2 + 6 = 8, the horizontal
        // gap. Every item gets the section gap of 12 above and below.
        assertEquals(new Rect(8, 12, 2, 12), offsets[1]);
        assertEquals(new Rect(6, 12, 4, 12), offsets[2]);
        assertEquals(new Rect(4, 12, 6, 12), offsets[3]);
        assertEquals(new Rect(2, 12, 8, 12), offsets[4]);
        assertEquals(new Rect(), offsets[5]);
        // Item 6 starts a new section, so it gets the same offsets as the first column of the
        // first section.
        assertEquals(new Rect(8, 12, 2, 12), offsets[6]);
    }
}

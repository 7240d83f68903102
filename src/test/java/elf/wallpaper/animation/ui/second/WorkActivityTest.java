/*
 * Checks WorkActivity's list rv1 under Robolectric: works saved through LitePal come back newest
 * first, and with no saved work the list shows a single empty-state row.
 */
package elf.wallpaper.animation.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elf.wallpaper.animation.adapter.WorkAdapter;
import elf.wallpaper.animation.model.MyModel;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My works: the saved rows, newest first, or the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkActivityTest {

    @Test
    public void listsWorksNewestFirst() {
        // Saved in this order, /new.gif gets the higher autoincrement id, so it must be shown
        // first.
        for (String img : new String[]{"/old.gif", "/new.gif"}) {
            MyModel work = new MyModel();
            work.setImg(img);
            assertTrue(work.save());
        }
        RecyclerView list = Robolectric.buildActivity(WorkActivity.class).setup().get().findViewById(R.id.rv1);
        WorkAdapter adapter = (WorkAdapter) list.getAdapter();
        // setup() lays the list out, so both rows exist as children.
        assertEquals(2, list.getChildCount());
        assertEquals("/new.gif", adapter.getItem(0).getImg());
        assertEquals("/old.gif", adapter.getItem(1).getImg());
    }

    @Test
    public void showsEmptyViewWithoutWorks() {
        RecyclerView list = Robolectric.buildActivity(WorkActivity.class).setup().get().findViewById(R.id.rv1);
        // The only child is the empty view, and its first child is the TextView checked below.
        assertEquals(1, list.getChildCount());
        assertEquals("还没有作品", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}

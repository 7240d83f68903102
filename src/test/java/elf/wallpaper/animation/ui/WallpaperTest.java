/*
 * Drives the wallpaper tab that MainActivity shows first. start waits until the grid holds the
 * category WallpaperLoader gives for 动漫. Tests then tap chips, call the fragment's private
 * fetchWallpapers by reflection, or tap grid cells and the rv1 row. openedPager builds
 * TikTok2Activity from the recorded intent to read its page and data. start sets the activity and
 * grid fields that openedPager and the tests use, so it must run first.
 */
package elf.wallpaper.animation.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import elf.wallpaper.animation.Idle;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.util.WallpaperLoader;
import elf.wallpaper.animation.view.toktik.TikTok2Activity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest {

    private MainActivity activity;
    private RecyclerView grid;

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.rv);
        List<String> first = WallpaperLoader.load("动漫");
        // Both the data and a laid-out child are awaited, so later taps and scrolls find views.
        Idle.until(() -> ((DrawChildAdapter) grid.getAdapter()).getData().equals(first) && grid.getChildCount() > 0);
        return activity;
    }

    private ViewPager2 openedPager() {
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        TikTok2Activity pager = Robolectric.buildActivity(TikTok2Activity.class, started).setup().get();
        return pager.findViewById(R.id.vp);
    }

    @Test
    public void chipLoadsItsCategoryIntoTheGrid() {
        start();
        RecyclerView chips = activity.findViewById(R.id.checkList);
        chips.getChildAt(1).performClick();
        List<String> stars = WallpaperLoader.load("明星");
        Idle.until(() -> ((DrawChildAdapter) grid.getAdapter()).getData().equals(stars));
    }

    @Test
    public void loadOfAnEarlierCategoryFinishingLastLeavesTheGrid() throws Exception {
        start();
        ((RecyclerView) activity.findViewById(R.id.checkList)).getChildAt(1).performClick();
        List<String> stars = WallpaperLoader.load("明星");
        Idle.until(() -> ((DrawChildAdapter) grid.getAdapter()).getData().equals(stars));
        // fetchWallpapers is private, so it is reached by reflection. It is invoked for the
        // earlier category after the grid already shows 明星. Its result must not replace the
        // current chip's data.
        Method fetch = WallpagerFragment.class.getDeclaredMethod("fetchWallpapers", String.class);
        fetch.setAccessible(true);
        fetch.invoke(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content), "动漫");
        shadowOf(getMainLooper()).idle();
        assertEquals(stars, ((DrawChildAdapter) grid.getAdapter()).getData());
    }

    @Test
    public void tapsOpenThePagerAtTheirWallpaper() {
        start();
        List<String> category = WallpaperLoader.load("动漫");
        // Position 5 may start off screen, so the grid is scrolled and polled until its holder
        // exists.
        grid.scrollToPosition(5);
        Idle.until(() -> grid.findViewHolderForAdapterPosition(5) != null);
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        ViewPager2 pager = openedPager();
        // Tapping grid position 5 opens the pager at page 5 over the whole category.
        assertEquals(5, pager.getCurrentItem());
        assertEquals(category, ((DrawChildAdapter) pager.getAdapter()).getData());

        RecyclerView row = activity.findViewById(R.id.rv1);
        row.getChildAt(2).performClick();
        pager = openedPager();
        assertEquals(2, pager.getCurrentItem());
        // A tap on child 2 of rv1 opens with listType 1, so the pager holds items 30 to 39, and
        // page 2 there is wallpaper 32.
        assertEquals(category.subList(30, 40), ((DrawChildAdapter) pager.getAdapter()).getData());
    }
}

/*
 * Shows one category's wallpapers as vertical full-screen pages. start packs position, listType
 * and category into the intent, and initView reads them back, loads the category through
 * WallpaperLoader, optionally narrows it to a sublist, hands it to a DrawChildAdapter and jumps to
 * the requested page.
 */
package elf.wallpaper.animation.view.toktik;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.util.WallpaperLoader;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * A category's wallpapers as full-screen pages, paged vertically.
 */
public class TikTok2Activity extends AdActivity {

    /**
     * listType 1 pages through items 30 to 39 of the category (the row that shows them), any
     * other value through all of them; position is the page to open at.
     */
    public static void start(Context context, int position, int listType, String category) {
        Intent intent = new Intent(context, TikTok2Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("listType", listType);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void initView() {
        List<String> wallpapers = WallpaperLoader.load(getIntent().getStringExtra("category"));
        if (getIntent().getIntExtra("listType", 0) == 1) {
            // subList is a view of indices 30 through 39, so the category needs at least 40
            // wallpapers. Position then counts from item 30: position 2 opens wallpaper 32.
            wallpapers = wallpapers.subList(30, 40);
        }
        ViewPager2 pager = findViewById(R.id.vp);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new DrawChildAdapter(R.layout.item_page, wallpapers));
        // false jumps without the smooth-scroll animation, and the page is 0 when the extra is
        // absent.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}

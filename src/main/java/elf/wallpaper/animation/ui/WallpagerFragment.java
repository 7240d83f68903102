/*
 * Builds a wallpaper screen from three lists: a horizontal strip holding ten entries from the
 * loader's list for the starting category, a row of category choices and a two-column grid.
 * Picking a category stores it, marks it selected and reloads the grid on a new thread. The result
 * is applied on the UI thread only if that category is still current. A tap in the strip or the
 * grid records the position and its source list, then calls showAd. openPendingDetail, posted from
 * afterViews, passes that position, the list type and the category to TikTok2Activity.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.CheckAdapter;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.adapter.TypeHorAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;
import elf.wallpaper.animation.util.WallpaperLoader;
import elf.wallpaper.animation.view.toktik.TikTok2Activity;

import iartbook.paiting.suiyi.R;

import java.util.Arrays;
import java.util.List;

public class WallpagerFragment extends AdFragment {

    /**
     * Position of the last tap in the strip or the grid, or -1 when there is none.
     */
    private int clickedPosition = -1;
    private int pendingPosition = -1;
    /**
     * 1 for a strip tap, 0 for a grid tap, -1 before any tap; it is passed to TikTok2Activity with
     * the position.
     */
    private int listType = -1;
    private TypeHorAdapter typeAdapter;
    private CheckAdapter checkAdapter;
    private DrawChildAdapter drawAdapter;
    /**
     * Written and read only on the UI thread, so the check in fetchWallpapers compares against the
     * latest choice.
     */
    private String currentCategory = "动漫";
    private String[] categories = {"动漫", "明星", "3D", "小清新"};

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void initViews() {
        rv1.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // subList(30, 40) is a view of indices 30 to 39, so the loaded list must hold at least 40
        // entries; this load runs on the calling thread.
        typeAdapter = new TypeHorAdapter(WallpaperLoader.load(currentCategory).subList(30, 40));

        rv1.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeClick(adapter, view, position));

        checkList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        checkAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> onCheckClick(adapter, view, position));

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context,10), QMUIDisplayHelper.dp2px(context,15)));
        // The grid shows IconModel.getData2() until the first background load replaces it.
        drawAdapter = new DrawChildAdapter(IconModel.getData2());
        rv.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener((adapter, view, position) -> onDrawClick(adapter, view, position));

        loadWallpapersAsync(currentCategory);

        loadFeedAd(flFeed);
    }


    @Override
    protected void afterViews() {
        // post defers openPendingDetail to a later turn of the UI thread's message queue instead
        // of running it inside afterViews.
        flFeed.post(() -> openPendingDetail());
    }

    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        listType = 1;
        clickedPosition = position;
        showAd();
    }


    private void onCheckClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is marked before the reload, and tapping the current category again still
        // starts a new load.
        checkAdapter.setSelectedPosition(position);
        currentCategory = checkAdapter.getItem(position);
        loadWallpapersAsync(currentCategory);
    }

    private void onDrawClick(BaseQuickAdapter adapter, View view, int position) {
        listType = 0;
        clickedPosition = position;
        showAd();
    }

    private void loadWallpapersAsync(String category) {
        // Each call starts its own thread and none is cancelled, so loads can finish out of order.
        new Thread(() -> {
            fetchWallpapers(category);
        }).start();
    }

    private void showWallpapers(List<String> wallpapers) {
        drawAdapter.setList(wallpapers);
    }

    private void fetchWallpapers(String category) {
        List<String> wallpapers = WallpaperLoader.load(category);
        // Only the adapter update goes back to the UI thread, and only while the category is still
        // the chosen one, so an earlier load that finishes last does not replace the newer list.
        activity.runOnUiThread(() -> {
            if (category.equals(currentCategory)) showWallpapers(wallpapers);
        });
    }

    // Opens the detail screen for the item clicked before the ad was shown
    private void openPendingDetail() {
        // A grid tap at position 3 leaves clickedPosition at 3 and listType at 0, so start
        // receives 3, 0 and the current category.
        if (pendingPosition == -1 && clickedPosition != -1) {
            TikTok2Activity.start(context, clickedPosition, listType,currentCategory);
        }
        // It is cleared whether or not the screen opened, so one tap leads to at most one start.
        clickedPosition = -1;
    }

}

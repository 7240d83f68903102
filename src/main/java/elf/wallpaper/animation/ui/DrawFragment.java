/*
 * Builds the drawing screen: a banner of five images, a horizontal list of five tabs and a
 * two-column image grid whose set changes with the tab, plus a feed ad. A tap on a banner page or
 * a grid image only records selectedImage and calls showAd. When afterViews runs it posts
 * openSelectedImage, which opens the detail screen with that image and clears it so it opens once.
 */
package elf.wallpaper.animation.ui;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.CheckAdapter;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.adapter.ImageTitleAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;
import elf.wallpaper.animation.ui.second.DrawImageActivity;

import iartbook.paiting.suiyi.R;

import java.util.Arrays;

public class DrawFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    @BindView(R.id.checkList)
    RecyclerView checkList;
    private CheckAdapter checkAdapter;

    private int selectedTab = 0;

    private String[] tabTitles = {"线稿", "插画", "水墨画", "漫画", "油画"};


    /**
     * 选中的图片链接
     */
    private String selectedImage;
    private DrawChildAdapter childAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void initViews() {

        // subList(0, 5) needs at least five items from IconModel.getData(), or it throws.
        banner.setAdapter(new ImageTitleAdapter(IconModel.getData().subList(0, 5)));
        // Pages advance every 4000 ms.
        banner.setLoopTime(4000);
        //设置指示器
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener((data, position) -> {
            // Banner data items must be Strings, or this cast throws.
            selectedImage = (String) data;
            showAd();
        });


        // 横向列表
        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(tabTitles));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Highlights the tapped tab first, then replaces the grid's images with that tab's
            // set.
            checkAdapter.setSelectedPosition(position);
            selectedTab = position;
            updateChildData(position);
        });


        // 图片网格
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Arguments are span 2, then 10dp vertical and 15dp horizontal spacing.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 15)));
        // Starts with the same set that tab 0 loads, matching the initial selectedTab of 0.
        childAdapter = new DrawChildAdapter(IconModel.getData10());
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Grid items are image strings, taken directly as the selection.
            selectedImage = childAdapter.getItem(position);
            showAd();
        });

        loadFeedAd(flFeed);
    }

    /**
     * Maps tab indexes 0 to 4 to their image sets; any other index leaves the grid as it is.
     */
    private void updateChildData(int position) {
        switch (position) {
            case 0:
                childAdapter.setList(IconModel.getData10());
                break;
            case 1:
                childAdapter.setList(IconModel.getData1());
                break;
            case 2:
                childAdapter.setList(IconModel.getData9());
                break;
            case 3:
                childAdapter.setList(IconModel.getData4());
                break;
            case 4:
                childAdapter.setList(IconModel.getData3());
                break;
            default:
                break;
        }
    }


    @Override
    protected void afterViews() {
        flFeed.post(this::openSelectedImage);
    }

    /**
     * A null or empty selection opens nothing, and clearing afterwards keeps a later afterViews
     * from reopening the same image.
     */
    private void openSelectedImage() {
        if (!TextUtils.isEmpty(selectedImage)) {
            DrawImageActivity.Companion.start(context, selectedImage);
        }
        selectedImage = null;
    }
}

/*
 * Shows painting videos parsed from a bundled JSON file, with three tabs that each show a fixed
 * slice of the list. A tab tap highlights the tab and slices the list on a new thread, then hands
 * the slice back to the UI thread for the adapter. A video tap stores the model and calls showAd.
 * afterViews posts playSelectedVideo, which plays the stored video and then clears it.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.CheckAdapter;
import elf.wallpaper.animation.adapter.VideoAdapter;
import elf.wallpaper.animation.common.VideoPlayer;
import elf.wallpaper.animation.model.VideoModel;
import elf.wallpaper.animation.util.JsonUtil;

import iartbook.paiting.suiyi.R;

import java.util.Arrays;
import java.util.List;

public class Pt_3_1Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CheckAdapter checkAdapter;
    /**
     * Tab labels. A tab's index is the type that loadVideoPage switches on.
     */
    private String[] titles = {"热门视频", "绘画技巧", "绘画教学"};
    /**
     * Only used to pick the first tab's page at start-up.
     */
    private int currentType= 0;
    private VideoAdapter adapter;
    private List<VideoModel> allData;

    /**
     * Slice chosen by loadVideoPage. It is written on the worker thread and read by
     * refreshVideoList on the UI thread.
     */
    private List<VideoModel> lists;
    private VideoModel selectedModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pt_3_1;
    }

    @Override
    protected void initViews() {

        // Parsed on the UI thread during set-up. Tab 2 reads up to index 35, so the file needs at
        // least 35 entries.
        allData = JsonUtil.parseVideoList(context,"json/绘画基础.json");

        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(titles));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, v, position) -> onTabClick(adapter, v, position));

        rv.setLayoutManager(new GridLayoutManager(context, 1));
        // Starts empty, and loadVideosAsync(currentType) below fills it with tab 0.
        adapter = new VideoAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onVideoClick(quickAdapter, view, position));

        loadVideosAsync(currentType);

        loadFeedAd(flFeed);
    }

    @Override
    protected void afterViews() {
        flFeed.post(() -> playSelectedVideo());
    }
    private void onVideoClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Uses the adapter field, not the quickAdapter parameter. Nothing plays here; playback
        // waits for playSelectedVideo.
        selectedModel = adapter.getItem(position);
        showAd();
    }

    private void playSelectedVideo() {
        // Plays only when a video is pending, then clears it, so each tap plays at most once.
        if (selectedModel != null) {
            VideoPlayer.playVideo(context, selectedModel.title, selectedModel.url);
        }
        selectedModel = null;
    }


    private void onTabClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // Highlights the tab before the reload starts, so the highlight changes even while the
        // list still shows the old slice.
        checkAdapter.setSelectedPosition(position);
        loadVideosAsync(position);
    }

    private void loadVideosAsync(int type) {
        // Each call starts a new thread, and nothing stops earlier threads.
        new Thread(() -> loadVideoPage(type)).start();
    }

    private void loadVideoPage(int type) {

        // The tabs map to half-open ranges: 0 gives indices 0–9 (10 videos), 1 gives 10–19 (10),
        // and 2 gives 20–34 (15). Any other type leaves lists unchanged. subList returns a view of
        // allData, not a copy.
        switch (type){
            case 0:
                lists = allData.subList(0,10);
                break;
            case 1:
                lists = allData.subList(10,20);
                break;
            case 2:
                lists = allData.subList(20,35);
                break;
        }

        // The adapter must only be changed on the UI thread, so the refresh is posted there
        // through the host activity.
        activity.runOnUiThread(() -> refreshVideoList());
    }

    private void refreshVideoList() {
        // Replaces the adapter's whole data set with the current slice.
        adapter.setList(lists);
    }
}

/*
 * Builds a wallpaper category page from KeyboardModel data. A horizontal strip shows the first
 * eight entries, and a two-column grid shows the rest or a tab's own list, with five tabs to
 * switch the grid. Taps are stored in two pending fields: selectedPath for image items, or
 * clickedViewId for the qib1 and qib2 buttons wired by ButterKnife. Then showAd is called, though
 * image items need storage permission first. afterViews posts handlePendingClick, which acts on a
 * pending button first and otherwise previews the path, then clears both fields. A pick from
 * qib1's media picker arrives in the launcher registered in onAttach, which opens
 * GifEditorActivity.
 */
package elf.wallpaper.animation.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.select.mediaplug.MediaItem;
import com.select.mediaplug.PickerConfig;
import com.select.mediaplug.PickerMediaContract;

import lib.permission.core.PermissionManager;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.CheckAdapter;
import elf.wallpaper.animation.adapter.TypeChildAdapter;
import elf.wallpaper.animation.adapter.TypeHorAdapter;
import elf.wallpaper.animation.model.GifPicModel;
import elf.wallpaper.animation.model.KeyboardModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;
import elf.wallpaper.animation.ui.second.GifEditorActivity;
import elf.wallpaper.animation.ui.second.WorkActivity;

import iartbook.paiting.suiyi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class TypeFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private TypeHorAdapter adapter;
    private CheckAdapter checkAdapter;
    private TypeChildAdapter childAdapter;

    private String[] titles = {"动漫", "游戏", "极简", "个性", "可爱"};
    /**
     * Index of the selected tab, kept in step by onTabSelected.
     */
    private int currentType= 0;

    private String selectedPath;
    /**
     * -1 means no button click is pending. Any other value is the id of the last clicked view.
     */
    private int clickedViewId = -1;

    /**
     * Registered in onAttach and launched from handlePendingClick, so the registration must have
     * run before any qib1 click is handled.
     */
    private ActivityResultLauncher<PickerConfig> mActivityResultLauncher;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {

        rv1.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // The strip takes indices 0–7, so KeyboardModel.getData() needs at least eight items.
        adapter = new TypeHorAdapter(KeyboardModel.getData().subList(0,8));
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, v, position) -> onHorItemClick(adapter, v, position));

        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(titles));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, v, position) -> onTabSelected(adapter, v, position));

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The span count 2 matches the grid above. The gaps are 10dp and 15dp, which become 30px
        // and 45px at density 3.0.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context,10), QMUIDisplayHelper.dp2px(context,15)));
        // The grid starts at index 8. If the list has exactly eight items, the grid is empty.
        childAdapter = new TypeChildAdapter(KeyboardModel.getData().subList(8,KeyboardModel.getData().size()));
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener((adapter, v, position) -> onChildItemClick(adapter, v, position));

        loadFeedAd(flFeed);
    }

    @Override
    protected void afterViews() {
        flFeed.post(() -> handlePendingClick());
    }


    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the path before the permission check, so it stays set even when the dialog is
        // shown.
        selectedPath = childAdapter.getItem(position);
        if (PermissionManager.isGranted(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showAd();
        } else {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setTitle("使用该功能需要以下权限：");
            builder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
            builder.addAction("否", (dialog, i) -> dialog.dismiss());
            builder.addAction("是", (dialog, which) -> requestStoragePermission(dialog, which));
            builder.show();
        }
    }

    private void onHorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Works like onChildItemClick, but takes the item from the strip's adapter. this.adapter
        // is needed because the parameter has the same name.
        selectedPath = this.adapter.getItem(position);
        if (PermissionManager.isGranted(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showAd();
        } else {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setTitle("使用该功能需要以下权限：");
            builder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
            builder.addAction("否", (dialog, i) -> dialog.dismiss());
            builder.addAction("是", (dialog, which) -> requestStoragePermissionFromDialog(dialog, which));
            builder.show();
        }
    }

    /**
     * The annotation lists no ids. The generated binding class attaches this method to qib1 and
     * qib2.
     */
    @OnClick
    public void onClick(View view) {
        clickedViewId = view.getId();
        showAd();
    }

    private void handlePendingClick() {
        // A pending button click wins, but selectedPath is still cleared below. So a path stored
        // before a button tap is dropped without a preview.
        if (clickedViewId != -1) {
            switch (clickedViewId) {
                case R.id.qib1:
                    // Asks the picker for images only, with at most one item.
                    PickerConfig cfg = new PickerConfig();
                    cfg.selectImages();
                    cfg.setMaxCount(1);
                    mActivityResultLauncher.launch(cfg);

                    break;
                case R.id.qib2:
                    startActivity(new Intent(context, WorkActivity.class));
                    break;
            }
        } else if (!TextUtils.isEmpty(selectedPath)) {
            ImagePreview imagePreview = ImagePreview.getInstance();
            imagePreview.setContext(requireContext());
            imagePreview.setImage(selectedPath);
            imagePreview.H(true);
            imagePreview.I(true);
            imagePreview.start();
        }
        // Both pending fields are reset on every run, including when the id matched neither case.
        selectedPath = null;
        clickedViewId = -1;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered during attach, early in the lifecycle as AndroidX requires for result
        // launchers.
        mActivityResultLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isSuccess()) {
                ArrayList<GifPicModel> lists = new ArrayList<>();
                for (MediaItem data : result.getItems()) {
                    // Skips picked items whose files no longer exist. If all are skipped, the
                    // editor still opens with an empty list.
                    if (new File(data.getPath()).exists()){
                        lists.add(new GifPicModel(data.getPath(),System.currentTimeMillis()));
                    }
                }
                // this.context is the fragment's field. A plain context inside this lambda would
                // mean the onAttach parameter.
                GifEditorActivity.Companion.start(this.context, lists,1);
            }
        });
    }

    private void onTabSelected(BaseQuickAdapter quickAdapter, View v, int position) {
        checkAdapter.setSelectedPosition(position);
        currentType=position;
        // Replaces the grid's data right away on the UI thread, with no threading, unlike
        // Pt_3_1Fragment.
        updateChildData(currentType);
    }

    private void updateChildData(int type) {

        switch (type){
            case 0:
                // Tab 0 rebuilds the same index-8-onward slice shown at start-up. Values outside
                // 0–4 leave the grid unchanged.
                childAdapter.setList(KeyboardModel.getData().subList(8,KeyboardModel.getData().size()));
                break;
            case 1:
                childAdapter.setList(KeyboardModel.getData2());
                break;
            case 2:
                childAdapter.setList(KeyboardModel.getData3());
                break;
            case 3:
                childAdapter.setList(KeyboardModel.getData4());
                break;
            case 4:
                childAdapter.setList(KeyboardModel.getData5());
                break;
        }
    }

    /**
     * Requests storage permission and dismisses the dialog. The stored path is not acted on here.
     */
    private void requestStoragePermission(QMUIDialog dialog, int which) {
        PermissionManager.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }
    /**
     * Does the same as requestStoragePermission, for the strip's dialog.
     */
    private void requestStoragePermissionFromDialog(QMUIDialog dialog, int which) {
        PermissionManager.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }
}

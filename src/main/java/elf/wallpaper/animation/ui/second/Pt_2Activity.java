/*
 * Shows a three-column wallpaper grid whose title and contents depend on the int extra "tx". A tap
 * stores the item's path and opens it in ImagePreview when write access to external storage is
 * granted. Otherwise a dialog offers to request that permission. The request does not reopen the
 * item.
 */
package elf.wallpaper.animation.ui.second;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import lib.permission.core.PermissionManager;

import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;

import iartbook.paiting.suiyi.R;

public class Pt_2Activity extends AdActivity {

    private String selectedPath;
    private DrawChildAdapter adapter;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt_3;
    }

    @Override
    protected void initView() {

        // With no extra, tx is 0, which like any value outside 1 to 4 keeps the getData10 list and
        // sets no title.
        int tx = getIntent().getIntExtra("tx", 0);

        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        // This list stays only when no case below matches.
        adapter = new DrawChildAdapter(IconModel.getData10());
        rv.setAdapter(adapter);
        // The listener reads this.adapter when tapped, so registering it before setList in the
        // switch is fine.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Cases map 1 to getData1, 2 to getData9, 3 to getData4 and 4 to getData3; for example, tx
        // 3 shows getData4 with the third title.
        switch (tx){
            case 1:
                topBar.setTitle("我的热门壁纸");
                adapter.setList(IconModel.getData1());
                break;
            case 2:
                topBar.setTitle("我的人气壁纸");
                adapter.setList(IconModel.getData9());
                break;
            case 3:
                topBar.setTitle("我的收藏壁纸");
                adapter.setList(IconModel.getData4());
                break;
            case 4:
                topBar.setTitle("我的其他壁纸");
                adapter.setList(IconModel.getData3());
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is a path string, which setImage uses below.
        selectedPath = this.adapter.getItem(position);
        // The preview opens only when WRITE_EXTERNAL_STORAGE is granted. Otherwise a dialog
        // explains why storage access is needed.
        if (PermissionManager.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The preview is given the context and the tapped path, then started.
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(context);
            preview.setImage(selectedPath);
            preview.H(true);
            preview.I(true);
            preview.start();
        } else {
            // The first action only closes the dialog, and the second calls
            // requestStoragePermission.
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> requestStoragePermission(dialog, index))
                    .show();
        }
    }

    /**
     * The dialog closes right after the permission is requested. The tapped item is not opened
     * again, so the user has to tap it once more.
     */
    private void requestStoragePermission(QMUIDialog dialog, int index) {
        PermissionManager.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }
}

/*
 * Builds a drawing-themed page with four parts: a looping banner of four images, four image
 * buttons, a three-column image grid and a feed ad in flFeed. Each image button starts
 * Pt_2Activity with an int extra "tx" from 1 to 4. The banner and grid handlers both store their
 * image in selectedImage. A banner tap then calls the inherited showAd. A grid tap opens a
 * full-screen preview straight away if storage permission is granted, and otherwise asks for it.
 * afterViews posts openPendingImage, which opens DrawImageActivity for a stored image and then
 * clears selectedImage.
 */
package elf.wallpaper.animation.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import lib.permission.core.PermissionManager;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.adapter.ImageTitleAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;
import elf.wallpaper.animation.ui.second.DrawImageActivity;
import elf.wallpaper.animation.ui.second.Pt_2Activity;

import iartbook.paiting.suiyi.R;

public class Pt_2DrawFragment extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.view_1)
    ImageView view1;
    @BindView(R.id.view_2)
    ImageView view2;
    @BindView(R.id.view3)
    ImageView view3;
    @BindView(R.id.view4)
    ImageView view4;
    @BindView(R.id.rv)
    RecyclerView rv;
    private DrawChildAdapter adapter;

    /**
     * Image path from the last banner or grid tap. openPendingImage reads it and then resets it to
     * null, so null or empty means nothing is pending.
     */
    private String selectedImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pt_2;
    }

    @Override
    protected void initViews() {

        // Takes the first four entries of IconModel.getData(), so that list needs at least four
        // items or subList throws IndexOutOfBoundsException.
        banner.setAdapter(new ImageTitleAdapter(IconModel.getData().subList(0,4)));
        // The banner moves to the next page every 4000 ms, which is 4 seconds.
        banner.setLoopTime(4000L);
        // The false flag is the library's attach-to-banner option, so the indicator stays where
        // the layout placed it instead of being added inside the banner.
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener((data, position) -> onBannerSelected(data, position));

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The span count 3 must match the GridLayoutManager above. Both gaps are converted from
        // 10dp to pixels, so a screen with density 3.0 gets 30px.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context,10), QMUIDisplayHelper.dp2px(context,10)));
        adapter = new DrawChildAdapter(IconModel.getData10());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));
        // The four listeners differ only in the "tx" value they put on the Intent: 1, 2, 3 or 4,
        // which matches view1 to view4.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Pt_2Activity.class);
                intent.putExtra("tx",1);
                startActivity(intent);
            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Pt_2Activity.class);
                intent.putExtra("tx",2);
                startActivity(intent);
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Pt_2Activity.class);
                intent.putExtra("tx",3);
                startActivity(intent);
            }
        });
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Pt_2Activity.class);
                intent.putExtra("tx",4);
                startActivity(intent);
            }
        });

        // Passes flFeed as the container to the inherited feed-ad loader.
        loadFeedAd(flFeed);
    }

    @Override
    protected void afterViews() {
        // post queues the check on flFeed's message queue, so it runs after the current layout
        // pass and not during initialisation.
        flFeed.post(() -> openPendingImage());
    }

    /**
     * Opens the pending image at most once, because the field is cleared whether or not anything
     * was opened.
     */
    private void openPendingImage() {
        if (!TextUtils.isEmpty(selectedImage)) {
            DrawImageActivity.Companion.start(context, selectedImage);
        }
        selectedImage = null;
    }

    private void onBannerSelected(Object data, int position) {
        // The banner adapter's items must be Strings here, or this cast throws ClassCastException.
        // The image is only stored, and showAd is called next.
        selectedImage = (String) data;
        showAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the lambda parameter named adapter hides the field.
        selectedImage = this.adapter.getItem(position);
        // With the permission, the preview opens right away. Without it, a dialog explains the
        // storage need: "否" (no) only dismisses it, and "是" (yes) calls requestStoragePermission.
        if (PermissionManager.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImagePreview imagePreview = ImagePreview.getInstance();
            imagePreview.setContext(requireContext());
            imagePreview.setImage(selectedImage);
            imagePreview.H(true);
            imagePreview.I(true);
            imagePreview.start();
        } else {
            QMUIDialog.MessageDialogBuilder permissionBuilder = new QMUIDialog.MessageDialogBuilder(context);
            permissionBuilder.setTitle("使用该功能需要以下权限：");
            permissionBuilder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
            permissionBuilder.addAction("否", (dialog, which) -> dialog.dismiss());
            permissionBuilder.addAction("是", (dialog, which) -> requestStoragePermission(dialog, which));
            permissionBuilder.show();
        }
    }

    private void requestStoragePermission(QMUIDialog dialog, int which) {
        // Asks for the permission and closes the dialog. The tapped image is not previewed here,
        // and selectedImage keeps its value.
        PermissionManager.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

}

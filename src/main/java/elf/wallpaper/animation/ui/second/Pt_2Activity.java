package elf.wallpaper.animation.ui.second;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.d.a.k;

import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;

import iartbook.paiting.suiyi.R;

public class Pt_2Activity extends AdActivity {

    private String savedPath;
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

        // tx 1 to 4 chooses the title and list. 0 when the extra is missing.
        int tx = getIntent().getIntExtra("tx", 0);

        topBar.g().setOnClickListener(v -> onBackClick(v));

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, f_2.a(activity, 10), f_2.a(activity, 10)));
        // These getData10 items stay when tx is outside 1 to 4, and no title is set then.
        adapter = new DrawChildAdapter(IconModel.getData10());
        rv.setAdapter(adapter);
        // Registered before the switch. Clicks read this.adapter, so they always use the list
        // currently shown.
        adapter.V((adapter, view, position) -> onItemClick(adapter, view, position));
        switch (tx){
            case 1:
                topBar.l("我的热门壁纸");
                adapter.R(IconModel.getData1());
                break;
            case 2:
                topBar.l("我的人气壁纸");
                adapter.R(IconModel.getData9());
                break;
            case 3:
                topBar.l("我的收藏壁纸");
                adapter.R(IconModel.getData4());
                break;
            case 4:
                topBar.l("我的其他壁纸");
                adapter.R(IconModel.getData3());
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        savedPath = this.adapter.getItem(position);
        // The preview opens only when k.d returns true for WRITE_EXTERNAL_STORAGE. Otherwise a
        // dialog explains why storage access is needed.
        if (k.d(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            a preview = a.l();
            preview.F(context);
            preview.G(savedPath);
            preview.H(true);
            preview.I(true);
            preview.J();
        } else {
            new QMUIDialog.a(activity)
                    .t("使用该功能需要以下权限：")
                    .A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, index) -> dialog.dismiss())
                    .c("是", (dialog, index) -> grantPermission(dialog, index))
                    .u();
        }
    }

    /**
     * The dialog closes right after k.n. The tapped item is not opened again, so the user has to
     * tap it once more.
     */
    private void grantPermission(QMUIDialog dialog, int index) {
        k.n(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }
}

/*
 * Lists saved MyModel records from the LitePal database, highest id first, in a two-column grid.
 * Tapping a record opens its image in ImagePreview. The query runs once in initView, so records
 * saved later appear only when the screen is built again.
 */
package elf.wallpaper.animation.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.WorkAdapter;
import elf.wallpaper.animation.model.MyModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;

import iartbook.paiting.suiyi.R;

import java.util.List;

import org.litepal.LitePal;

public class WorkActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private WorkAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的键盘皮肤");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 19)));
        // The query runs on the UI thread, and "id desc" puts the newest record first.
        List<MyModel> myModels = LitePal.order("id desc").find(MyModel.class);
        adapter = new WorkAdapter();
        rv1.setAdapter(adapter);
        adapter.setList(myModels);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The empty_view layout shows in place of the grid when the query returns no records.
        adapter.setEmptyView(R.layout.empty_view);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(context);
        // The image passed to the preview comes from the tapped record's getImg.
        preview.setImage(this.adapter.getItem(position).getImg());
        preview.H(true);
        preview.I(false);
        preview.start();
    }
}

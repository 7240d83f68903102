package elf.wallpaper.animation.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.WorkAdapter;
import elf.wallpaper.animation.model.MyModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;

import iartbook.paiting.suiyi.R;

import java.util.List;

import org.litepal.LitePal;

/**
 * Lists the user's saved MyModel rows in a two-column grid and previews an image when a row is
 * tapped.
 */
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
        topBar.l("我的键盘皮肤");
        topBar.g().setOnClickListener(v -> onBackClick(v));

        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, f_2.a(context, 20), f_2.a(context, 19)));
        // Read on the UI thread during initView. "id desc" puts the newest rows first.
        List<MyModel> myModels = LitePal.order("id desc").find(MyModel.class);
        adapter = new WorkAdapter();
        rv1.setAdapter(adapter);
        adapter.R(myModels);
        adapter.V((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.O(R.layout.empty_view);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        a preview = a.l();
        preview.F(context);
        // The preview shows the getImg value of the tapped row.
        preview.G(this.adapter.getItem(position).getImg());
        preview.H(true);
        preview.I(false);
        preview.J();
    }
}

/*
 * Shows a two-column grid of colour entries picked by the int extra "type". Tapping an entry
 * passes its title to App's copyText and shows a toast. start is the entry point that puts the
 * extra under the same key that initView reads.
 */
package elf.wallpaper.animation.ui.second;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import elf.wallpaper.animation.App;
import elf.wallpaper.animation.ad.AdActivity;
import elf.wallpaper.animation.adapter.CopyAdapter;
import elf.wallpaper.animation.model.ColorListModel;
import elf.wallpaper.animation.model.ColorModel;

import iartbook.paiting.suiyi.R;

public class ColorActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private int colorType;
    private CopyAdapter adapter;

    /**
     * The "type" key must match the getIntExtra call in initView, or the grid stays empty.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ColorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color;
    }

    @Override
    protected void initView() {
        topBar.setTitle("色卡详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter starts with null data, and the switch below fills it.
        adapter = new CopyAdapter(null);
        rv.setAdapter(adapter);

        colorType = getIntent().getIntExtra("type", -1);
        // Types 0 to 9 map one step up, so type 4 loads colors5() and type 9 loads colors10().
        switch (colorType){
            case 0:
                adapter.setList( ColorModel.colors1());
                break;
            case 1:
                adapter.setList(ColorModel.colors2());
                break;
            case 2:
                adapter.setList(ColorModel.colors3());
                break;
            case 3:
                adapter.setList(ColorModel.colors4());
                break;
            case 4:
                adapter.setList(ColorModel.colors5());
                break;
            case 5:
                adapter.setList( ColorModel.colors6());
                break;
            case 6:
                adapter.setList( ColorModel.colors7());
                break;
            case 7:
                adapter.setList( ColorModel.colors8());
                break;
            case 8:
                adapter.setList( ColorModel.colors9());
                break;
            case 9:
                adapter.setList( ColorModel.colors10());
                break;
            // Any other value, including the -1 used when the extra is absent, leaves the grid
            // empty.
            default:
                break;
        }
        adapter.setOnItemClickListener((adapter,view,position) -> onItemClick(adapter,view,position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter of the same name hides the field.
        ColorListModel model = this.adapter.getItem(position);
        // An entry whose title is null or empty is skipped with no copy and no toast.
        if(!TextUtils.isEmpty(model.title)){
            App.getInstance().copyText(model.title);
            Toast.makeText(context,"复制成功~",Toast.LENGTH_SHORT).show();
        }
    }
}

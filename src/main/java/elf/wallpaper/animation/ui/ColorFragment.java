/*
 * Shows a two-column grid of color cards, four buttons and a feed ad. A card or button tap only
 * records the choice and calls showAd. When afterViews runs it posts openPendingSelection, which
 * acts on what was recorded and then clears both fields, so each choice is handled once.
 */
package elf.wallpaper.animation.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import elf.wallpaper.animation.App;
import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.adapter.ColorCardAdapter;
import elf.wallpaper.animation.model.ColorModel;
import elf.wallpaper.animation.space.GridSpaceItemDecoration;
import elf.wallpaper.animation.ui.second.ColorActivity;

import iartbook.paiting.suiyi.R;

public class ColorFragment extends AdFragment {


    /**
     * 选中的按钮
     */
    private int selectedButton = -1;

    /**
     * 选中的颜色
     */
    private String selectedColor;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ColorCardAdapter colorAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_color;
    }

    @Override
    protected void initViews() {

        loadFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Arguments are span 2, then 20dp vertical and 20dp horizontal spacing.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context,20), QMUIDisplayHelper.dp2px(context, 20)));

        colorAdapter = new ColorCardAdapter(ColorModel.getColors(), new ColorCardAdapter.OnColorClickListener() {
            @Override
            public void onColorClick(String color) {
                // Kept until openPendingSelection applies it.
                selectedColor = color;
                showAd();
            }
        });
        rv.setAdapter(colorAdapter);
    }

    @Override
    protected void afterViews() {
        // View.post queues the handler on the UI thread, so it runs after the current work rather
        // than inside afterViews.
        flFeed.post(this::openPendingSelection);
    }

    private void openPendingSelection() {
        // -1 means no button; a recorded button takes priority over a recorded color, and that
        // color is then dropped.
        if (selectedButton != -1) {
            ColorActivity.start(context,selectedButton);
        } else if (selectedColor != null)  {
            App.getInstance().applyColor(selectedColor);
        }

        selectedColor = null;
        selectedButton = -1;
    }


    /**
     * No ids here; the view binding wires buttons qib1 to qib4 to this method.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                selectedButton = 1;
                break;
            case R.id.qib2:
                selectedButton = 2;
                break;
            case R.id.qib3:
                selectedButton = 3;
                break;
            case R.id.qib4:
                selectedButton = 4;
                break;
            // An unmatched id leaves any earlier button choice in place but still calls showAd.
            default:
                break;
        }
        showAd();
    }

}

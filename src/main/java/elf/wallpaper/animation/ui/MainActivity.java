/*
 * Builds the launcher screen's tab bar from titles, one equal-width button per title, and shows
 * the fragment at the same index in the content area. Tapping a button disables it and enables the
 * rest, sets the top bar title and swaps in that fragment.
 */
package elf.wallpaper.animation.ui;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import elf.wallpaper.animation.ad.AdActivity;

import iartbook.paiting.suiyi.R;

/**
 * The launcher screen: one tab at a time, chosen from a row of buttons.
 */
public class MainActivity extends AdActivity {

    private final String[] titles = {"壁纸", "键盘", "色卡", "绘画", "海报", "图集", "视频"};
    /**
     * This array runs parallel to titles by index. Each fragment is made once, with the activity,
     * and the same instance is reused every time its tab is shown.
     */
    private final Fragment[] fragments = {new WallpagerFragment(), new TypeFragment(), new ColorFragment(),
            new DrawFragment(), new PtFragment(), new Pt_2DrawFragment(), new Pt_3_1Fragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < titles.length; i++) {
            // The lambda cannot capture the changing loop variable, so it gets a copy made in each
            // iteration.
            int index = i;
            Button tab = new Button(this);
            tab.setText(titles[i]);
            tab.setPadding(0, 0, 0, 0);
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 splits the bar equally among the seven buttons.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Shows the first tab at start. Without this call the content area stays empty until a
        // tap.
        showTab(0);
    }

    /**
     * The shown tab's button is disabled, which also marks it.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setEnabled(i != index);
        }
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(titles[index]);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
    }
}

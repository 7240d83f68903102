/*
 * Base screen: onCreate sets the shared context fields, shows the subclass layout, binds its views
 * and then calls initView, so initView can use every bound view. It also offers a banner slot and
 * a tip dialog that closes itself.
 */
package elf.wallpaper.animation.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ads.standin.Ads;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Shows getLayoutId, binds the views and runs initView.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are set before setContentView, so initView and anything it starts can already use
        // context and activity.
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding needs the content view in place, so it comes after setContentView and before
        // initView.
        ButterKnife.bind(this);
        initView();
    }

    protected void showBanner(FrameLayout container, View bannerView) {
        Ads.loadBanner(container, bannerView);
    }

    /**
     * Shows the tip for a moment; anchor is any view of this screen.
     */
    protected void displayTip(View anchor, String tip) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip)
                .create();
        dialog.show();
        // The same dialog is dismissed 1500 ms later. The delay is posted on the anchor view, not
        // on the dialog.
        anchor.postDelayed(dialog::dismiss, 1500);
    }
}

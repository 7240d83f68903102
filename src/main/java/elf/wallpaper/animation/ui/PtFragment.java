/*
 * Shows a poster image and a feed ad. imageUrl starts as IMAGE_URL, so the first openImage, posted
 * when afterViews runs, opens the detail screen with that image. It then clears the field, so
 * later runs open nothing.
 */
package elf.wallpaper.animation.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import elf.wallpaper.animation.ad.AdFragment;
import elf.wallpaper.animation.ui.second.DrawImageActivity;

import iartbook.paiting.suiyi.R;

public class PtFragment extends AdFragment {


    @BindView(R.id.Hb_1)
    ImageView poster;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * 大图图片链接
     */
    private static final String IMAGE_URL = "https://gss0.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=0522dd202e2eb938ec3872f6e052a903/21a4462309f79052c9e799ff0df3d7ca7acbd573.jpg";
    /**
     * Per-instance copy that openImage consumes; the constant itself stays for poster taps.
     */
    private String imageUrl = IMAGE_URL;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pt;
    }

    @Override
    protected void initViews() {

        // A tap opens the detail screen with the big image, which openImage's clearing leaves in place.
        poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到详情ui
                DrawImageActivity.Companion.start(context,IMAGE_URL);
            }
        });


        loadFeedAd(flFeed);
    }

    @Override
    protected void afterViews() {
        flFeed.post(this::openImage);
    }


    private void openImage() {
        // After the first run this is null, so the check skips the start call.
        if (!TextUtils.isEmpty(imageUrl)) {
            DrawImageActivity.Companion.start(context, imageUrl);
        }
        imageUrl = null;
    }

}

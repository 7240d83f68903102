package com.ads.standin;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service the app shows its ads through, which no registry serves: no ad
 * ever shows. An interstitial reports closed at once; feed and banner slots stay empty.
 */
public final class Ads {

    private Ads() {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void loadFeed(FrameLayout container) {
    }

    public static void loadBanner(FrameLayout container, View bannerView) {
    }
}

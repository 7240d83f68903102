/*
 * Base fragment whose view comes from getLayoutId. After onViewCreated binds that view, initViews
 * and then afterViews run, in that order. context and activity are set in onAttach, so both hooks
 * can use them. showAd shows an interstitial and loadFeedAd fills a container with a feed ad.
 */
package elf.wallpaper.animation.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ads.standin.Ads;

/**
 * Inflates getLayoutId, binds the views, then runs initViews and afterViews. afterViews runs again
 * each time an interstitial started by showAd closes.
 */
public abstract class AdFragment extends Fragment {

    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void afterViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity cannot fail here, since the fragment is attached when onAttach runs.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews();
        afterViews();
    }

    protected void showAd() {
        // afterViews is passed as the close callback, so it must tolerate running more than once.
        Ads.showInterstitial(activity, this::afterViews);
    }

    protected void loadFeedAd(FrameLayout container) {
        Ads.loadFeed(container);
    }
}

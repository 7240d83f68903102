/*
 * Feeds a Banner with image urls, loading each page's url with Glide into the holder's image view.
 */
package elf.wallpaper.animation.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages, one image url each.
 */
public class ImageTitleAdapter extends BannerImageAdapter<String> {

    public ImageTitleAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}

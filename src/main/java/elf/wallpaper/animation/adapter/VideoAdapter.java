/*
 * Binds each VideoModel to an item_video row: its title and duration go into the text views and
 * its img is loaded with Glide as the thumbnail. The row layout must contain the tv, tv_duration
 * and iv views that convert looks up.
 */
package elf.wallpaper.animation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import elf.wallpaper.animation.model.VideoModel;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * Videos: thumbnail, title and duration.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel video) {
        holder.setText(R.id.tv, video.title);
        holder.setText(R.id.tv_duration, video.duration);
        Glide.with(holder.itemView).load(video.img).into((ImageView) holder.getView(R.id.iv));
    }
}

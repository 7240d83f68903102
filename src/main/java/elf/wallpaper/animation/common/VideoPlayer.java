/*
 * Opens a video url in whatever installed app handles video, passing the title along.
 */
package elf.wallpaper.animation.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a video to the device's player.
 */
public class VideoPlayer {

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // startActivity throws ActivityNotFoundException when no app accepts the video.
        context.startActivity(intent);
    }
}

/*
 * Reads text assets and turns a video list asset into models through VideoModel.arrayJson.
 */
package elf.wallpaper.animation.util;

import android.content.Context;

import elf.wallpaper.animation.model.VideoModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class JsonUtil {

    public static String readAsset(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the asset in 8 KB chunks until read returns -1. Decoding waits for all the
            // bytes, so a UTF-8 character split across two chunks stays whole.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception that carries the path. By then
            // try-with-resources has already closed the stream.
            throw new IllegalStateException("Cannot read asset " + assetPath, e);
        }
    }

    public static List<VideoModel> parseVideoList(Context context, String assetPath) {
        return VideoModel.arrayJson(readAsset(context, assetPath));
    }
}

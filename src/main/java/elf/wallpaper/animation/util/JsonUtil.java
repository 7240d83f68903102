package elf.wallpaper.animation.util;

import android.content.Context;

import elf.wallpaper.animation.model.VideoModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class JsonUtil {

    public static String readAsset(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + assetPath, e);
        }
    }

    public static List<VideoModel> parseVideoList(Context context, String assetPath) {
        return VideoModel.arrayJson(readAsset(context, assetPath));
    }
}

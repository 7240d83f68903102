/*
 * Parses the wallpaper json into lists of images by category and returns one category as asset
 * urls.
 */
package elf.wallpaper.animation.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import elf.wallpaper.animation.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the wallpapers of a category from assets/json/wallpaper.json, which names their images in
 * assets. It reads a file, so callers keep it off the main thread where they can.
 */
public class WallpaperLoader {

    public static List<String> load(String category) {
        // Every call reads and parses the whole file again, because nothing is cached.
        String json = JsonUtil.readAsset(App.getInstance(), "json/wallpaper.json");
        Map<String, List<String>> categories = new Gson().fromJson(json, new TypeToken<Map<String, List<String>>>() {
        }.getType());
        List<String> wallpapers = new ArrayList<>();
        for (String image : categories.get(category)) {
            wallpapers.add("file:///android_asset/" + image);
        }
        return wallpapers;
    }
}

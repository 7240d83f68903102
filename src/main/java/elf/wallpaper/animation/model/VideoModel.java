/*
 * Holds one video entry as four public string fields and builds lists of entries, either by
 * parsing a JSON array with Gson or as a fixed two-entry list.
 */
package elf.wallpaper.animation.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {

    public String title;
    public String img;
    public String duration;
    public String url;

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }

    public static List<VideoModel> arrayJson(String s) {
        // The anonymous TypeToken subclass keeps the ArrayList<VideoModel> type argument at
        // runtime, so Gson builds VideoModel elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        return new Gson().fromJson(s, listType);
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("", "", "", ""));
        list.add(new VideoModel("", "", "", ""));
        return list;
    }
}

package com.select.mediaplug;

/**
 * Stand-in for the media picker library (see PickerConfig): one picked file.
 */
public class MediaItem {

    private final String path;

    MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

package com.select.mediaplug;

import java.util.List;

/**
 * Stand-in for the media picker library (see PickerConfig): what the user picked.
 */
public class PickerResult {

    private final boolean success;
    private final List<MediaItem> items;

    PickerResult(boolean success, List<MediaItem> items) {
        this.success = success;
        this.items = items;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<MediaItem> getItems() {
        return items;
    }
}

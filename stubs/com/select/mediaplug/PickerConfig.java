package com.select.mediaplug;

/**
 * Stand-in for the media picker library (com.select.mediaplug), which no registry serves: what
 * PickerMediaContract is to pick. The stand-in picks images only.
 */
public class PickerConfig {

    int maxCount = 1;

    public PickerConfig selectImages() {
        return this;
    }

    public PickerConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
}

package com.zero.magicshow.b.b.c;

/**
 * Stand-in for the filter type of the photo-filter library (com.zero.magicshow), which no
 * registry serves, under the name the app uses; the stand-in renders no filter.
 */
public enum b {
    IMAGE_ADJUST
}

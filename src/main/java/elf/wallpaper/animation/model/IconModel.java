/*
 * Builds lists of asset image urls for the painting screens. Each list is a run of the placeholder
 * pictures that wraps around after the last one.
 */
package elf.wallpaper.animation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Painting images. Every call builds a fresh list: adapters clear and refill the list they hold.
 */
public class IconModel {

    /**
     * The placeholder pictures shipped in assets/img, 1.png to 8.png.
     */
    private static final int PICTURES = 8;

    /**
     * count picture urls, starting at picture first and going round the placeholders.
     */
    static List<String> images(int first, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example: images(1, 12) gives 2.png up to 8.png for i from 0 to 6, then 1.png at i =
            // 7, since (1 + 7) % 8 + 1 is 1. A count of 0 gives an empty list.
            list.add("file:///android_asset/img/" + ((first + i) % PICTURES + 1) + ".png");
        }
        return list;
    }

    public static List<String> getData() {
        return images(0, 8);
    }

    public static List<String> getData1() {
        return images(1, 12);
    }

    public static List<String> getData2() {
        return images(2, 10);
    }

    public static List<String> getData3() {
        return images(3, 14);
    }

    public static List<String> getData4() {
        return images(4, 9);
    }

    public static List<String> getData9() {
        return images(5, 11);
    }

    public static List<String> getData10() {
        return images(6, 15);
    }
}

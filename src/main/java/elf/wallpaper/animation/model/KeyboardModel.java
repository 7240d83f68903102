/*
 * Builds keyboard skin url lists through IconModel.images, each call naming its first picture and
 * its count.
 */
package elf.wallpaper.animation.model;

import java.util.List;

/**
 * Keyboard skin images; fresh lists, as IconModel's.
 */
public class KeyboardModel {

    public static List<String> getData() {
        // Twenty urls starting at 8.png, so the eight pictures repeat: 8.png, 1.png, 2.png and
        // onward.
        return IconModel.images(7, 20);
    }

    public static List<String> getData2() {
        return IconModel.images(1, 10);
    }

    public static List<String> getData3() {
        return IconModel.images(3, 8);
    }

    public static List<String> getData4() {
        return IconModel.images(5, 12);
    }

    public static List<String> getData5() {
        return IconModel.images(0, 9);
    }
}

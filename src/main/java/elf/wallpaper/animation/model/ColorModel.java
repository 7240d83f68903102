/*
 * Supplies the colour codes for the colour screens: fourteen cards from getColors and ten
 * six-swatch palettes from colors1 to colors10. Each call builds new objects, so a caller can
 * change or clear what it gets without affecting later calls.
 */
package elf.wallpaper.animation.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Colour cards and the ten palettes; every call builds a fresh list.
 */
public class ColorModel {

    public static List<String> getColors() {
        // Arrays.asList alone gives a fixed-size list. Copying it into an ArrayList lets callers
        // add and remove items.
        return new ArrayList<>(Arrays.asList("#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
                "#03A9F4", "#009688", "#4CAF50", "#CDDC39", "#FFC107", "#FF5722", "#795548", "#607D8B"));
    }

    /**
     * Each code, in the order given, is wrapped in its own ColorListModel. Passing no codes gives
     * an empty list.
     */
    private static List<ColorListModel> palette(String... codes) {
        List<ColorListModel> list = new ArrayList<>();
        for (String code : codes) {
            list.add(new ColorListModel(code));
        }
        return list;
    }

    public static List<ColorListModel> colors1() {
        // Each palette lists six codes in a fixed order. Several palettes end in one of the
        // getColors cards; this one ends in "#F44336", the first card.
        return palette("#FFEBEE", "#FFCDD2", "#EF9A9A", "#E57373", "#EF5350", "#F44336");
    }

    public static List<ColorListModel> colors2() {
        return palette("#FCE4EC", "#F8BBD0", "#F48FB1", "#F06292", "#EC407A", "#E91E63");
    }

    public static List<ColorListModel> colors3() {
        return palette("#E8EAF6", "#C5CAE9", "#9FA8DA", "#7986CB", "#5C6BC0", "#3F51B5");
    }

    public static List<ColorListModel> colors4() {
        return palette("#E3F2FD", "#BBDEFB", "#90CAF9", "#64B5F6", "#42A5F5", "#2196F3");
    }

    public static List<ColorListModel> colors5() {
        return palette("#E0F2F1", "#B2DFDB", "#80CBC4", "#4DB6AC", "#26A69A", "#009688");
    }

    public static List<ColorListModel> colors6() {
        return palette("#E8F5E9", "#C8E6C9", "#A5D6A7", "#81C784", "#66BB6A", "#4CAF50");
    }

    public static List<ColorListModel> colors7() {
        return palette("#FFFDE7", "#FFF9C4", "#FFF59D", "#FFF176", "#FFEE58", "#FFEB3B");
    }

    public static List<ColorListModel> colors8() {
        return palette("#FFF3E0", "#FFE0B2", "#FFCC80", "#FFB74D", "#FFA726", "#FF9800");
    }

    public static List<ColorListModel> colors9() {
        return palette("#EFEBE9", "#D7CCC8", "#BCAAA4", "#A1887F", "#8D6E63", "#795548");
    }

    public static List<ColorListModel> colors10() {
        return palette("#FAFAFA", "#EEEEEE", "#BDBDBD", "#9E9E9E", "#616161", "#212121");
    }
}

/*
 * Holds one swatch's colour code in a public mutable field, which CopyAdapter reads.
 */
package elf.wallpaper.animation.model;

/**
 * One swatch of a palette; the title is its colour code.
 */
public class ColorListModel {

    public String title;

    public ColorListModel(String title) {
        this.title = title;
    }
}

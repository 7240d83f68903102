/*
 * Gives the same grid as DrawChildAdapter, using its default item_image row.
 */
package elf.wallpaper.animation.adapter;

import java.util.List;

/**
 * The grid of keyboard skins.
 */
public class TypeChildAdapter extends DrawChildAdapter {

    public TypeChildAdapter(List<String> data) {
        super(data);
    }
}

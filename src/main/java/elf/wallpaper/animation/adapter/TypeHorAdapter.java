/*
 * Builds DrawChildAdapter rows from item_hor, so that layout must hold an ImageView with id iv.
 */
package elf.wallpaper.animation.adapter;

import iartbook.paiting.suiyi.R;

import java.util.List;

/**
 * A horizontal row of small images, given by url.
 */
public class TypeHorAdapter extends DrawChildAdapter {

    public TypeHorAdapter(List<String> data) {
        super(R.layout.item_hor, data);
    }
}

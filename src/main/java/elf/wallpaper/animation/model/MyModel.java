/*
 * One LitePal table row holding a work's image path. LitePalSupport supplies save and the other
 * database calls.
 */
package elf.wallpaper.animation.model;

import org.litepal.crud.LitePalSupport;

/**
 * A saved work: img is the path of its GIF file.
 */
public class MyModel extends LitePalSupport {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

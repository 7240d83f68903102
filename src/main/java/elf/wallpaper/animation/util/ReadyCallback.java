/*
 * Lets a caller trigger a panel slide-out without knowing what performs it.
 */
package elf.wallpaper.animation.util;

/**
 * An action that slides a panel of the editor out of view.
 */
public interface ReadyCallback {

    void slideOutPanel();
}

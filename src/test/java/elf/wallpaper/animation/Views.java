/*
 * Searches a view tree depth-first for a TextView whose text equals the string exactly. The root
 * is checked before its children, children go in index order, and the first match is returned.
 * Tests use it to find buttons and tips inside dialogs.
 */
package elf.wallpaper.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Views {

    /**
     * The first view under root that shows text, or null.
     */
    public static View withText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches its
        // plain characters too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

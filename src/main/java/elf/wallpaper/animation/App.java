/*
 * Holds the single application object, starts LitePal and offers two device actions: filling the
 * wallpaper with one colour and putting text on the clipboard. onCreate must run before
 * getInstance is used; until then getInstance returns null.
 */
package elf.wallpaper.animation;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;

import org.litepal.LitePal;

import java.io.IOException;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This must come before any LitePal save, such as the work the GIF editor stores.
        LitePal.initialize(this);
    }

    /**
     * Sets a screen-sized bitmap filled with the colour (e.g. "#FF5722") as the device wallpaper.
     */
    public void applyColor(String color) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // Color.parseColor throws IllegalArgumentException for a code it cannot read, so a bad
        // code stops here and the wallpaper is left alone.
        bitmap.eraseColor(Color.parseColor(color));
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap);
        } catch (IOException e) {
            // If setting the wallpaper fails, the trace is printed and the old wallpaper stays.
            e.printStackTrace();
        }
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}

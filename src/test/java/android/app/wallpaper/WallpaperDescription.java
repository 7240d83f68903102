package android.app.wallpaper;

/**
 * WallpaperManager of android-all 35 names this API-36 class; its loading fails without it.
 */
public class WallpaperDescription {
}

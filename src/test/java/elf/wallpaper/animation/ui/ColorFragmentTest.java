/*
 * Drives the colour tab of MainActivity (tab index 2) and its palette screen. One test taps a
 * colour card and reads the pixel that the shadow WallpaperManager received. One follows the
 * palette button into ColorActivity and compares its swatch titles. One taps swatches and checks
 * the clipboard and the toast. openColorTab builds the activity, clicks the tab and idles, so the
 * fragment transaction has run before views are looked up.
 */
package elf.wallpaper.animation.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import elf.wallpaper.animation.Idle;
import elf.wallpaper.animation.adapter.CopyAdapter;
import elf.wallpaper.animation.model.ColorListModel;
import elf.wallpaper.animation.model.ColorModel;
import elf.wallpaper.animation.ui.second.ColorActivity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ColorFragmentTest {

    private MainActivity openColorTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static List<String> titles(List<ColorListModel> models) {
        // Only titles are compared, so expected and actual models need not be the same instances.
        return models.stream().map(model -> model.title).collect(Collectors.toList());
    }

    @Test
    public void cardTapSetsTheWallpaperToItsColour() {
        MainActivity activity = openColorTab();
        RecyclerView cards = activity.findViewById(R.id.rv);
        // At least two children must be laid out, because the card at index 1 is tapped.
        Idle.until(() -> cards.getChildCount() > 1);
        cards.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        // The shadow keeps the bitmap set as the system wallpaper. Its top-left pixel must be the
        // card's colour, which is the string at the same index in ColorModel.getColors(), parsed.
        int pixel = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
        assertEquals(Color.parseColor(ColorModel.getColors().get(1)), pixel);
    }

    @Test
    public void paletteButtonOpensItsPalette() {
        MainActivity activity = openColorTab();
        activity.findViewById(R.id.qib2).performClick();
        shadowOf(getMainLooper()).idle();
        // Robolectric records the launch instead of performing it. The recorded intent is replayed
        // through buildActivity, so the extras the button attached reach ColorActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), started.getComponent().getClassName());
        ColorActivity palette = Robolectric.buildActivity(ColorActivity.class, started).setup().get();
        CopyAdapter adapter = (CopyAdapter) ((RecyclerView) palette.findViewById(R.id.rv)).getAdapter();
        // The palette button's extras are expected to select colors3.
        assertEquals(titles(ColorModel.colors3()), titles(adapter.getData()));
    }

    @Test
    public void swatchTapCopiesItsTitleUnlessEmpty() {
        // Type 0 is expected to load colors1, the list whose first title is checked below.
        Intent intent = new Intent().putExtra("type", 0);
        ColorActivity palette = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        RecyclerView swatches = palette.findViewById(R.id.rv);
        ((CopyAdapter) swatches.getAdapter()).addData(new ColorListModel(""));
        Idle.until(() -> swatches.getChildCount() == 7);
        ClipboardManager clipboard = (ClipboardManager) palette.getSystemService(Context.CLIPBOARD_SERVICE);

        swatches.getChildAt(0).performClick();
        assertEquals(ColorModel.colors1().get(0).title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        // Tapping the empty swatch leaves the previous title on the clipboard, so an empty title
        // is never copied.
        swatches.getChildAt(6).performClick();
        assertEquals(ColorModel.colors1().get(0).title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

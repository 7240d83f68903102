/*
 * Covers the drawing tabs at indices 3, 4 and 5 of MainActivity and the screens they open. Each
 * test opens a tab through openTab, taps a view and reads the intent Robolectric recorded instead
 * of a real launch. Where needed, it builds the target activity from that intent. Image checks
 * compare the first pixel of the loaded bitmap with the first pixel of the bundled asset, as
 * decoded by colourOf. Native graphics mode provides the real pixel data.
 */
package elf.wallpaper.animation.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import elf.wallpaper.animation.Idle;
import elf.wallpaper.animation.Views;
import elf.wallpaper.animation.adapter.DrawChildAdapter;
import elf.wallpaper.animation.model.IconModel;
import elf.wallpaper.animation.ui.second.DrawImageActivity;
import elf.wallpaper.animation.ui.second.Pt_2Activity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {

    private MainActivity openTab(int index) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The colour of the placeholder picture behind an asset url.
     */
    private static int colourOf(String url) throws IOException {
        String asset = url.substring("file:///android_asset/".length());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    @Test
    public void tabSwapsTheGridAndATapOpensTheImage() throws IOException {
        MainActivity activity = openTab(3);
        RecyclerView tabs = activity.findViewById(R.id.checkList);
        RecyclerView grid = activity.findViewById(R.id.rv);
        // All five category chips must be laid out before the second one is tapped.
        Idle.until(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // Chip 1 replaces the grid's data with IconModel.getData1(); list equality checks both
        // contents and order.
        assertEquals(IconModel.getData1(), ((DrawChildAdapter) grid.getAdapter()).getData());

        grid.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        String url = IconModel.getData1().get(1);
        // The tapped cell's url arrives in the url extra, taken from the same index of getData1.
        assertEquals(url, started.getStringExtra("url"));
        ImageView image = Robolectric.buildActivity(DrawImageActivity.class, started).setup().get().findViewById(R.id.iv);
        // The image is loaded asynchronously, so the test polls until a drawable arrives.
        Idle.until(() -> image.getDrawable() != null);
        assertEquals(colourOf(url), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void posterOpensOnceByItselfAndThenOnEveryTap() {
        MainActivity activity = openTab(4);
        // Opening tab 4 has already started an activity with a url, before any tap, so the first
        // recorded intent is that one.
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(url.startsWith("https://"));
        activity.findViewById(R.id.Hb_1).performClick();
        // A tap on Hb_1 starts the same url again.
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void pictureSetTapPreviewsOnlyWithStoragePermission() throws IOException {
        MainActivity activity = openTab(5);
        RecyclerView grid = activity.findViewById(R.id.rv);
        Idle.until(() -> grid.getChildCount() > 1);

        grid.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        // Without the permission, the first tap shows a dialog. Pressing its button with the text
        // 是 leads to a request for WRITE_EXTERNAL_STORAGE.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Once the permission is granted, the next tap skips the question and shows a preview
        // dialog straight away. The first child of its content view is the image.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.getChildAt(1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        Idle.until(() -> image.getDrawable() != null);
        // The preview for cell 1 shows IconModel.getData10().get(1), so tab 5's grid is expected
        // to hold that list.
        int expected = colourOf(IconModel.getData10().get(1));
        assertEquals(expected, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void shortcutOpensItsPictureSet() {
        MainActivity activity = openTab(5);
        // view3 starts Pt_2Activity, whose top bar must carry the title in the assert and whose
        // rv1 must hold IconModel.getData4().
        activity.findViewById(R.id.view3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        Pt_2Activity set = Robolectric.buildActivity(Pt_2Activity.class, started).setup().get();
        assertEquals("我的收藏壁纸", ((QMUITopBarLayout) set.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        RecyclerView list = set.findViewById(R.id.rv1);
        assertEquals(IconModel.getData4(), ((DrawChildAdapter) list.getAdapter()).getData());
    }
}

/*
 * Resolves the launcher activity through the package manager and starts it with Robolectric. It
 * then clicks each of the seven tabs in ll_tabs in order and checks that fl_content holds the
 * matching fragment with its content loaded. After every tab, and once for YsbjActivity,
 * screenshot idles the looper briefly, draws the decor view into a bitmap and writes it as a PNG.
 * Native graphics mode and the fixed 360x640 dp xhdpi qualifier give the views real pixels and a
 * fixed size to draw into.
 */
package elf.wallpaper.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import elf.wallpaper.animation.ui.ColorFragment;
import elf.wallpaper.animation.ui.DrawFragment;
import elf.wallpaper.animation.ui.PtFragment;
import elf.wallpaper.animation.ui.Pt_2DrawFragment;
import elf.wallpaper.animation.ui.Pt_3_1Fragment;
import elf.wallpaper.animation.ui.TypeFragment;
import elf.wallpaper.animation.ui.WallpagerFragment;
import elf.wallpaper.animation.ui.YsbjActivity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app from its launcher entry and opens every tab; each screen is also written as a
 * PNG into target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsEveryTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> main = (Class<? extends FragmentActivity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(main, launch).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.ll_tabs);
        assertEquals(7, tabs.getChildCount());
        Class<?>[] expected = {WallpagerFragment.class, TypeFragment.class, ColorFragment.class, DrawFragment.class,
                PtFragment.class, Pt_2DrawFragment.class, Pt_3_1Fragment.class};
        // Order matters: child i of ll_tabs must show expected[i].
        for (int i = 0; i < expected.length; i++) {
            tabs.getChildAt(i).performClick();
            // Idling runs the fragment transaction that the click posted, so findFragmentById then
            // sees the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            assertTrue(expected[i].isInstance(shown));
            View content = shown.requireView();
            // PtFragment shows a single image in Hb_1 instead of a list, so only its drawable is
            // checked. Every other tab is polled until its rv has data and at least one laid-out
            // child.
            if (shown instanceof PtFragment) {
                assertTrue(((ImageView) content.findViewById(R.id.Hb_1)).getDrawable() != null);
            } else {
                RecyclerView list = content.findViewById(R.id.rv);
                Idle.until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
            }
            screenshot(activity, "tab" + (i + 1));
        }
        screenshot(Robolectric.buildActivity(YsbjActivity.class).setup().get(), "ysbj");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Idles repeatedly for 300 ms rather than once, so work posted during idling, such as
        // image loads and layout passes, has run before the draw.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The result of mkdirs is ignored. An existing directory is fine, and a failure shows up
        // when the stream opens.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

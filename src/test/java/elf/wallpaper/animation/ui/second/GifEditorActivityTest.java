/*
 * Drives GifEditorActivity under Robolectric. Before each test it writes three one-colour PNGs and
 * opens the editor with the intent that GifEditorActivity.Companion.start sends from a host
 * activity. The preview test samples pixel (0,0) of the shown frame until all three colours have
 * appeared, then checks that closing the dialog also ends the playback thread. The other tests
 * check that a tool hides the editor until back is pressed, and that saving writes a three-frame
 * GIF and one MyModel row.
 */
package elf.wallpaper.animation.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.zero.magicshow.b.b.c.b;
import com.zero.magicshow.core.widget.MagicImageView;

import elf.wallpaper.animation.Idle;
import elf.wallpaper.animation.Views;
import elf.wallpaper.animation.model.GifPicModel;
import elf.wallpaper.animation.model.MyModel;

import iartbook.paiting.suiyi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The GIF editor with three one-colour pictures: preview, tool panels and save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// xxxhdpi: preview frames outgrow Glide's memory cache, so a frame Glide frees is recycled at once
@Config(qualifiers = "w360dp-h640dp-xxxhdpi")
public class GifEditorActivityTest {

    /**
     * The colours are opaque and distinct, so pixel (0,0) of a frame tells which picture it shows.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    private GifEditorActivity activity;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<GifPicModel> pictures = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(app.getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(new GifPicModel(file.getPath(), i));
        }
        // Robolectric records the intent that start() sends instead of launching it, and the next
        // line builds the editor from that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GifEditorActivity.Companion.start(host, pictures, 0);
        activity = Robolectric.buildActivity(GifEditorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void previewPlaysFramesUntilClosed() throws Exception {
        ((SeekBar) activity.findViewById(R.id.sb_editor)).setProgress(0);
        Views.withText(activity.getWindow().getDecorView(), "预览").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView gif = dialog.findViewById(R.id.iv_gif);
        Set<Integer> shown = new HashSet<>();
        Idle.until(() -> {
            // A null drawable fails instanceof and is skipped.
            if (gif.getDrawable() instanceof BitmapDrawable) {
                // getPixel also fails if the frame on screen has a recycled bitmap
                shown.add(((BitmapDrawable) gif.getDrawable()).getBitmap().getPixel(0, 0));
            }
            // The set holds only distinct colours, so its size reaches 3 once every picture has
            // been shown, however often frames repeat.
            return shown.size() == COLORS.length;
        });
        // The thread is found while the preview still runs, and get() throws, failing the test, if
        // no live thread has a GifPlaybackTask frame on its stack.
        Thread playback = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> List.of(t.getStackTrace()).stream().anyMatch(e -> e.getClassName().equals(GifPlaybackTask.class.getName())))
                .findFirst().get();
        Views.withText(dialog.getWindow().getDecorView(), "关闭").performClick();
        // Runs the main-thread work that the close click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Waits at most 3 s for the playback thread to end after closing.
        playback.join(3000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void toolsHideEditorUntilBack() {
        View editor = activity.findViewById(R.id.cl_editor);
        View panel = activity.getBottomPanel();
        activity.findViewById(R.id.cl_graffiti).performClick();
        // Lets 300 ms of main-thread time pass so that delayed work from the click runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, editor.getVisibility());
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graffiti_view).getVisibility());

        // Back with a tool open restores the editor and the panel instead of finishing.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.cl_adjust).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The MagicImageView stub keeps the filter it is given, so it can be read back here.
        assertEquals(b.IMAGE_ADJUST, ((MagicImageView) activity.findViewById(R.id.magic_image_view)).getFilter());
    }

    @Test
    public void saveWritesGifAndWork() throws Exception {
        Views.withText(activity.getWindow().getDecorView(), "保存").performClick();
        // Saving ends by finishing the activity, so this waits for the whole save.
        Idle.until(activity::isFinishing);
        List<MyModel> works = LitePal.order("id desc").find(MyModel.class);
        assertEquals(1, works.size());
        File gif = new File(works.get(0).getImg());
        assertEquals(activity.getFilesDir(), gif.getParentFile());
        // Glide's GifHeaderParser counts the frames in the saved file: one per picture, so 3.
        assertEquals(COLORS.length, new GifHeaderParser().setData(Files.readAllBytes(gif.toPath())).parseHeader().getNumFrames());
    }
}

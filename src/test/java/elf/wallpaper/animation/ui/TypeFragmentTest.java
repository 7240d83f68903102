/*
 * Opens tab 1 of MainActivity, taps qib1 and answers the recorded ACTION_PICK request with a
 * ClipData of three file uris. One of those uris points to a file that was never created. The test
 * then expects GifEditorActivity to start with only the existing files, in pick order.
 * receiveResult hands the result to the activity as the system would after startActivityForResult.
 */
package elf.wallpaper.animation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import elf.wallpaper.animation.model.GifPicModel;
import elf.wallpaper.animation.ui.second.GifEditorActivity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest {

    @Test
    public void pickedFilesOnDiskOpenTheEditor() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File a = new File(activity.getCacheDir(), "a.png");
        File b = new File(activity.getCacheDir(), "b.png");
        // Only a and b are created, so missing.png is picked as a uri but does not exist on disk.
        a.createNewFile();
        b.createNewFile();
        File missing = new File(activity.getCacheDir(), "missing.png");

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.qib1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // newRawUri with a null label holds the first uri, and the other two are appended as
        // further items, giving the order a, missing, b.
        ClipData clip = ClipData.newRawUri(null, Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(missing)));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        Intent result = new Intent();
        result.setClipData(clip);
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadow.getNextStartedActivity();
        assertEquals(GifEditorActivity.class.getName(), editor.getComponent().getClassName());
        List<String> paths = new ArrayList<>();
        for (GifPicModel model : editor.<GifPicModel>getParcelableArrayListExtra("paramsImageList")) {
            paths.add(model.getPath());
        }
        // missing.png is dropped, while a and b keep their order.
        assertEquals(List.of(a.getPath(), b.getPath()), paths);
    }
}

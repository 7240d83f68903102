/*
 * Checks GifFrameActivity, which receives its frames as GifPicModel objects under paramsImageList.
 * start packs the given paths into that extra and builds the activity, and paths turns models back
 * into a list of paths for comparison. The tick button returns the frames as an OK result only
 * when there are at least two. A long-press drag of a frame below the list deletes it. Starting
 * without the extra shows a toast and finishes.
 */
package elf.wallpaper.animation.ui;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elf.wallpaper.animation.Views;
import elf.wallpaper.animation.adapter.GifFrameAdapter;
import elf.wallpaper.animation.model.GifPicModel;
import elf.wallpaper.animation.ui.second.GifFrameActivity;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GifFrameActivityTest {

    @Test
    public void tickWithOneFrameShowsTipAndStays() {
        // One frame is not enough: the tick opens a dialog with a tip, and the activity keeps
        // running.
        GifFrameActivity activity = start("/a.png");
        activity.findViewById(R.id.top_bar_right_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "至少两张图片！"));
    }

    @Test
    public void tickWithTwoFramesReturnsThem() {
        GifFrameActivity activity = start("/a.png", "/b.png");
        activity.findViewById(R.id.top_bar_right_image).performClick();
        // With two frames the tick finishes at once, so no idle is needed before checking. The
        // result carries the same paths in the same order.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of("/a.png", "/b.png"), paths(shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("paramsImageList")));
    }

    @Test
    public void frameDroppedOnDeleteAreaIsRemoved() {
        GifFrameActivity activity = start("/a.png", "/b.png");
        RecyclerView list = activity.findViewById(R.id.recycler_gif_frame);
        View delete = activity.findViewById(R.id.fl_gif_frame_delete);
        View item = list.getChildAt(0);
        // The touch point is the centre of the first frame. Item x and y are relative to their
        // parent, so the point is in the list's own coordinates.
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        // A y equal to the list height plus one item height lies past the list's bottom edge. The
        // frame is dragged there to land on the delete area.
        float below = list.getHeight() + item.getHeight();
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock past the long-press timeout, plus a 100 ms margin, fires the long
        // press that starts the drag and shows the delete area.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, MILLISECONDS);
        assertEquals(View.VISIBLE, delete.getVisibility());
        long now = SystemClock.uptimeMillis();
        // The first move only lets the ItemTouchHelper intercept; the second one moves the frame.
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, below, 0));
        // ItemTouchHelper calls its callback's onChildDraw while the list draws. Drawing into a
        // throwaway bitmap lets the callback see the dragged position and update the delete text
        // before it is read.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals("松手即可删除", ((TextView) activity.findViewById(R.id.tv_gif_frame_delete)).getText().toString());
        // Releasing below the list removes the first frame and hides the delete area again,
        // leaving only /b.png.
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, below, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(List.of("/b.png"), paths(((GifFrameAdapter) list.getAdapter()).getImageList()));
    }

    @Test
    public void noListToastsAndFinishes() {
        // With no paramsImageList extra, the activity toasts and finishes during setup.
        GifFrameActivity activity = Robolectric.buildActivity(GifFrameActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("图片错误！", ShadowToast.getTextOfLatestToast());
    }

    private static GifFrameActivity start(String... paths) {
        ArrayList<GifPicModel> pictures = new ArrayList<>();
        for (String path : paths) {
            // Every frame gets 0 as the second argument; only the paths are compared.
            pictures.add(new GifPicModel(path, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GifFrameActivity.class)
                .putExtra("paramsImageList", pictures);
        return Robolectric.buildActivity(GifFrameActivity.class, intent).setup().get();
    }

    private static List<String> paths(List<GifPicModel> models) {
        return models.stream().map(GifPicModel::getPath).collect(java.util.stream.Collectors.toList());
    }
}

package elf.wallpaper.animation.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import elf.wallpaper.animation.Idle;
import elf.wallpaper.animation.adapter.VideoAdapter;
import elf.wallpaper.animation.model.VideoModel;
import elf.wallpaper.animation.util.JsonUtil;

import iartbook.paiting.suiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static List<String> titles(List<VideoModel> videos) {
        return videos.stream().map(video -> video.title).collect(Collectors.toList());
    }

    @Test
    public void thirdTabListsVideos20To34AndATapPlaysOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(6).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(R.id.checkList);
        RecyclerView list = activity.findViewById(R.id.rv);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        Idle.until(() -> adapter.getData().size() == 10 && tabs.getChildCount() == 3);

        tabs.getChildAt(2).performClick();
        // The test parses the file itself, so the expected slice does not come from the adapter it
        // is checked against.
        List<VideoModel> all = JsonUtil.parseVideoList(activity, "json/绘画基础.json");
        Idle.until(() -> adapter.getData().size() == 15 && list.getChildCount() > 1);
        // subList(20, 35) has 35 - 20 = 15 entries, the size awaited above.
        assertEquals(titles(all.subList(20, 35)), titles(adapter.getData()));

        list.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        // Child 1 is position 1 of the slice, which is entry 20 + 1 = 21 of the full file.
        assertEquals(Uri.parse(all.get(21).url), player.getData());
        assertEquals(all.get(21).title, player.getStringExtra(Intent.EXTRA_TITLE));
    }
}

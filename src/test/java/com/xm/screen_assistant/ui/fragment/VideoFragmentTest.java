/*
 * Tests the recordings list (R.id.myRcy) in MainActivity, which is built from the files in
 * ScreenFileUtils' video folder. Files are written with video, and the page is opened with open.
 * The list is read through rows, rowName and tap, each of which lays the list out first so its row
 * views exist. The tests cover the empty placeholder and the rescan on MessageEvent 107, opening
 * PlayerActivity on a row's path or showing a toast when a row has none, the ad switch, and
 * deleting a file with a success or failure toast.
 */
package com.xm.screen_assistant.ui.fragment;

import static com.xm.screen_assistant.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.screenrecorder.helper.MediaBean;
import com.android.screenrecorder.helper.ScreenFileUtils;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.screen_assistant.MainActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.TestSupport;
import com.xm.screen_assistant.adapter.VideoAdapter;
import com.xm.screen_assistant.ui.activity.player.PlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    private MainActivity activity;
    private RecyclerView list;

    private File video(String name) throws Exception {
        File file = new File(ScreenFileUtils.INSTANCE.getVIDEO_URL(), name);
        // Four bytes are enough: the list only needs the file to exist, not to play.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        return file;
    }

    private void open() throws Exception {
        activity = TestSupport.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        list = activity.findViewById(R.id.myRcy);
    }

    /** Lays the list out as a frame does and returns its rows. */
    private int rows() {
        return TestSupport.layOut(list);
    }

    private String rowName(int row) {
        rows();
        // The row index is a child position, so it only counts rows currently laid out on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.video_name)).getText().toString();
    }

    private void tap(int row, int viewId) {
        rows();
        list.getChildAt(row).findViewById(viewId).performClick();
    }

    @Test
    public void listsTheRecordersVideosAndRescansOnEvent107() throws Exception {
        open();
        // An empty folder yields one row with no video_name, which is the placeholder.
        until(() -> rows() == 1 && list.getChildAt(0).findViewById(R.id.video_name) == null);
        View empty = ((FrameLayout) list.getChildAt(0)).getChildAt(0);
        // The placeholder row is a FrameLayout whose first child is a group holding the text.
        assertEquals("暂无录屏视频", ((TextView) ((android.view.ViewGroup) empty).getChildAt(0)).getText().toString());

        video("a.mp4");
        // notes.txt is added alongside the video, and the list still has a single row after the
        // rescan, so files that are not videos are left out.
        new File(ScreenFileUtils.INSTANCE.getVIDEO_URL(), "notes.txt").createNewFile();
        EventBus.getDefault().post(new MessageEvent(107));
        until(() -> rows() == 1 && list.getChildAt(0).findViewById(R.id.video_name) != null);
        assertEquals("a.mp4", rowName(0));
        // The duration line starts with "时长" even for this unplayable file.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.hold_time)).getText().toString().startsWith("时长"));
    }

    @Test
    public void playOpensThePlayerOnTheRowsPath() throws Exception {
        File file = video("a.mp4");
        open();
        until(() -> rows() == 1 && list.getChildAt(0).findViewById(R.id.play) != null);
        tap(0, R.id.play);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player receives the file's absolute path in its "path" extra.
        assertEquals(file.getAbsolutePath(), started.getStringExtra("path"));

        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        // The data is swapped for a bean built with null fields, so tapping play now shows a toast
        // instead of opening the player.
        adapter.replaceData(Collections.singletonList(new MediaBean("lost.mp4", null, 0, 0, null)));
        tap(0, R.id.play);
        assertEquals("暂无该播放地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheAdSwitchOnTheAdsRunAndThePlayerOpensAfterTheVideoAd() throws Exception {
        // With the switch on, the test only checks that the ad container starts empty and that the
        // player still opens once the video ad step is done.
        MMKVUtils.put("editiongg", 1);
        File file = video("a.mp4");
        open();
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.express_container)).getChildCount());
        until(() -> rows() == 1 && list.getChildAt(0).findViewById(R.id.play) != null);
        tap(0, R.id.play);
        assertEquals(file.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        // The switch is set back to 0 so later tests start with ads off.
        MMKVUtils.put("editiongg", 0);
    }

    @Test
    public void deleteRemovesTheFileOrSaysItFailed() throws Exception {
        File kept = video("a.mp4");
        File removed = video("b.mp4");
        // b.mp4 is given a modified time 5000 ms later, and it shows first, so the list puts the
        // newest file on top.
        removed.setLastModified(kept.lastModified() + 5000);
        open();
        until(() -> rows() == 2 && list.getChildAt(0).findViewById(R.id.video_name) != null);
        assertEquals("b.mp4", rowName(0));
        tap(0, R.id.iv_delete);
        assertFalse(removed.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After a successful delete, the list refreshes to show only the remaining file.
        until(() -> rows() == 1 && "a.mp4".equals(rowName(0)));

        // The file was turned into a folder that can't be emptied: the delete fails and says so.
        assertTrue(kept.delete() && kept.mkdir());
        // The link points nowhere, but it still counts as an entry, so the folder is not empty.
        Files.createSymbolicLink(new File(kept, "link").toPath(), Paths.get("/nonexistent"));
        tap(0, R.id.iv_delete);
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // When the delete fails, the file is kept and a failure toast is shown.
        assertTrue(kept.exists());
    }
}

/*
 * Opens PlayerActivity with a "path" extra and follows the GSY player through the page's
 * lifecycle. The VideoView inside the player is read through its Robolectric shadow, which records
 * its path and play state. The test checks playback when the page opens, pause and resume with the
 * page, the switch to landscape and back, and the stop when the page is destroyed.
 */
package com.xm.screen_assistant.ui.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xm.screen_assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playsThePathPausesWithThePageRotatesAndReleases() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("path", "/sdcard/a.mp4");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();
        StandardGSYVideoPlayer player = activity.findViewById(R.id.video_player);
        // The test expects the player's first child to be a VideoView, which the shadow is taken
        // from.
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The player shows a fixed title, and both the title and the back button are visible.
        assertEquals("录屏视频", player.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, player.getTitleTextView().getVisibility());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());

        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The fullscreen button asks for landscape orientation.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // In landscape, back only returns to portrait and leaves the page open; a second back
        // finishes it.
        player.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());

        // The steps follow the lifecycle order, and the video must be stopped once the page is
        // destroyed.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}

/*
 * Plays one video file in a player screen, taking the file path from the launching intent's "path"
 * extra. startAct packs the path, beforeViews reads it back, and afterViews hands it to the player
 * and starts playback. Playback is paused and resumed with the activity and released when it is
 * destroyed. A single OrientationUtils instance is shared by the fullscreen button and by back
 * handling, so that back first rotates out of landscape before the screen closes.
 */
package com.xm.screen_assistant.ui.activity.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.xm.screen_assistant.databinding.ActivityPlayerBinding;

public class PlayerActivity extends BaseActivity {
    private ActivityPlayerBinding playerBinding;
    OrientationUtils orientationUtils;
    private String path;

    /**
     * The "path" key must match the one beforeViews reads; a null path is stored and passed on as
     * is.
     */
    public static void startAct(Activity activity, String path) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        path = getIntent().getStringExtra("path");
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the inflated binding in playerBinding, which afterViews and every lifecycle method
        // below dereference, so it must be set before they run.
        return playerBinding = ActivityPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        //设置播放地址和标题
        playerBinding.videoPlayer.setUp(path, true, "录屏视频");

        //增加title
        playerBinding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回按键功能
        playerBinding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, playerBinding.videoPlayer);

        //设置全屏按键功能,这是使用的是旋转屏幕，而不是全屏
        playerBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the screen through orientationUtils instead of switching the player into
                // its own full-screen mode.
                orientationUtils.resolveByClick();
            }
        });

        //是否可以拖动
        playerBinding.videoPlayer.setIsTouchWiget(true);
        //设置返回键
        playerBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        playerBinding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerBinding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // GSYVideoManager is static, so releasing here keeps playback from outliving this screen.
        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        //横屏时先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            playerBinding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //清除播放回调
        playerBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}

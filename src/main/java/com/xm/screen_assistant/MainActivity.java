/*
 * Hosts VideoFragment in a FrameLayout built in code, which serves as the page's content.
 */
package com.xm.screen_assistant;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.screen_assistant.ui.fragment.VideoFragment;

/**
 * The home page: shows the recorded videos.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected ViewBinding getViewBinding() {
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transaction find the container.
        container.setId(R.id.main_container);
        // ViewBinding has one method, getRoot, so a lambda that returns the container works as the
        // binding.
        return () -> container;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, VideoFragment.createFragment())
                .commit();
    }
}

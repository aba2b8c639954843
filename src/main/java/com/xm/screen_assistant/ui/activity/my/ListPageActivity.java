/*
 * Shared list page that inflates activity_list as its content. In afterViews it sets the title
 * from pageTitle, makes the back button call finish, and fills the RecyclerView with the adapter
 * from createAdapter.
 */
package com.xm.screen_assistant.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.databinding.TitleBarBaseBinding;

/**
 * A page with the title bar (its back button closes the page) over one list.
 */
abstract class ListPageActivity extends BaseActivity {
    private View root;

    protected abstract String pageTitle();

    protected abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field because afterViews, which BaseActivity runs after setContentView, looks
        // the views up under it.
        root = getLayoutInflater().inflate(R.layout.activity_list, null);
        return () -> root;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        TitleBarBaseBinding title = TitleBarBaseBinding.bind(root.findViewById(R.id.base_title));
        title.tvTitle.setText(pageTitle());
        title.imgBack.setOnClickListener(v -> finish());
        RecyclerView recyclerView = root.findViewById(R.id.mRcy);
        // A RecyclerView shows nothing without a layout manager; this one stacks the rows
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(createAdapter());
    }
}

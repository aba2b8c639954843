package com.xm.screen_assistant.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.base.BaseActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.bean.CommonProblemBean;
import com.xm.screen_assistant.databinding.TitleBarBaseBinding;
import com.xm.screen_assistant.http.AppDataSourse;

/**
 * Common questions; a tap on a question shows or hides its answer.
 */
public class CommonProblemActivity extends BaseActivity {
    private View root;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, CommonProblemActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.activity_list, null);
        return () -> root;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        TitleBarBaseBinding title = TitleBarBaseBinding.bind(root.findViewById(R.id.base_title));
        title.tvTitle.setText("常见问题");
        title.imgBack.setOnClickListener(v -> finish());
        BaseQuickAdapter<CommonProblemBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonProblemBean, BaseViewHolder>(R.layout.item_problem, AppDataSourse.getCommonProblem()) {
            @Override
            protected void convert(BaseViewHolder helper, CommonProblemBean item) {
                helper.setText(R.id.tv_issue, item.getIssue())
                        .setText(R.id.tv_answer, item.getAnswer())
                        .setGone(R.id.tv_answer, item.isOpen());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            CommonProblemBean bean = adapter.getItem(position);
            bean.setOpen(!bean.isOpen());
            adapter.notifyItemChanged(position);
        });
        RecyclerView recyclerView = root.findViewById(R.id.mRcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}

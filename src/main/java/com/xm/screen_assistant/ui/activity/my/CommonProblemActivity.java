/*
 * Lists the common questions from AppDataSourse in the shared list page. Each row shows a question
 * and its answer, and a tap toggles that question's open flag and redraws the row.
 */
package com.xm.screen_assistant.ui.activity.my;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.bean.CommonProblemBean;
import com.xm.screen_assistant.http.AppDataSourse;

/**
 * Common questions; a tap on a question shows or hides its answer.
 */
public class CommonProblemActivity extends ListPageActivity {

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, CommonProblemActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "常见问题";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<CommonProblemBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonProblemBean, BaseViewHolder>(R.layout.item_problem, AppDataSourse.getCommonProblem()) {
            @Override
            protected void convert(BaseViewHolder helper, CommonProblemBean item) {
                // The answer's visibility is taken from the bean's open flag on every bind, so the
                // row is redrawn from data and never toggled on the view itself.
                helper.setText(R.id.tv_issue, item.getIssue())
                        .setText(R.id.tv_answer, item.getAnswer())
                        .setGone(R.id.tv_answer, item.isOpen());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            CommonProblemBean bean = adapter.getItem(position);
            bean.setOpen(!bean.isOpen());
            // Only the tapped row is rebound. The flag lives in the bean, so the state survives
            // the row being recycled.
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }
}

/*
 * Fills the shared list page with AppDataSourse's privilege items under a fixed title.
 */
package com.xm.screen_assistant.ui.activity.my;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.bean.MineBean;
import com.xm.screen_assistant.http.AppDataSourse;

/**
 * The VIP page: what membership gives.
 */
public class MemberCenterActivity extends ListPageActivity {

    /**
     * Callers start the page through this method instead of building the intent themselves.
     */
    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MemberCenterActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "会员中心";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each row shows the MineBean's drawable icon, its title in tv1 and its content in tv2.
        // This list has no click handling.
        return new BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.item_privilege, AppDataSourse.getPrivilege()) {
            @Override
            protected void convert(BaseViewHolder helper, MineBean item) {
                helper.setImageResource(R.id.icon, item.getIcon())
                        .setText(R.id.tv1, item.getTitle())
                        .setText(R.id.tv2, item.getContent());
            }
        };
    }
}

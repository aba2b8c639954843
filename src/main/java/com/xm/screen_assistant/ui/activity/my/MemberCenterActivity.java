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
import com.xm.screen_assistant.bean.MineBean;
import com.xm.screen_assistant.databinding.TitleBarBaseBinding;
import com.xm.screen_assistant.http.AppDataSourse;

/**
 * The VIP page: what membership gives.
 */
public class MemberCenterActivity extends BaseActivity {
    private View root;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MemberCenterActivity.class));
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
        title.tvTitle.setText("会员中心");
        title.imgBack.setOnClickListener(v -> finish());
        RecyclerView recyclerView = root.findViewById(R.id.mRcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.item_privilege, AppDataSourse.getPrivilege()) {
            @Override
            protected void convert(BaseViewHolder helper, MineBean item) {
                helper.setImageResource(R.id.icon, item.getIcon())
                        .setText(R.id.tv1, item.getTitle())
                        .setText(R.id.tv2, item.getContent());
            }
        });
    }
}

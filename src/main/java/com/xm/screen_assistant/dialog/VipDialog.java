/*
 * Shows a full-screen membership prompt with a button that opens the member centre and an image
 * that closes the prompt. The constructor removes the title bar, inflates the layout, stretches
 * the window and then wires the two click targets to onClick.
 */
package com.xm.screen_assistant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.roundview.RoundTextView;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.ui.activity.my.MemberCenterActivity;

public class VipDialog extends Dialog implements View.OnClickListener {

    public VipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        changeDialogStyle();
        initView();
    }

    /**
     * Defaults to the SystemDialog style, the same style the privacy dialog uses.
     */
    public VipDialog(Context context){
        this(context, R.style.SystemDialog);
    }

    private void initView(){
        RoundTextView provisioningView = findViewById(R.id.provisioning);
        ImageView closeView = findViewById(R.id.close);
        provisioningView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * The window fills the screen.
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.provisioning:
                // The member centre is started from the top activity before the prompt is
                // dismissed; any other view id is ignored.
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                dismiss();
                break;
        }
    }
}

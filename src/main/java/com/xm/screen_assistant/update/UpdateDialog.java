/*
 * Full-screen update prompt that shows a version string and release notes passed to the
 * constructor, and hands a tap on the update button to a listener set through
 * setOnConfirmListener. The constructor inflates the layout, binds the views and fills them, then
 * widens the window. The dialog starts no download itself; whatever the update button should do
 * lives in the registered OnConfirmListener.
 */
package com.xm.screen_assistant.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.xm.screen_assistant.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView version_number_tv, updateContent;
    private RecyclerView mRecyclerView;
    private RoundTextView update_now;
    private OnConfirmListener mOnConfirmListener;
    private String version,editionContent;

    /**
     * setContentView has to run before initView, because findViewById looks views up in the
     * inflated layout and the version and notes fields must already be set when initView reads
     * them.
     */
    public UpdateDialog(@NonNull Context context,String version,String editionContent) {
        super(context, R.style.SystemDialog);
        this.version = version;
        this.editionContent = editionContent;
        setContentView(R.layout.update_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView(){
        version_number_tv = findViewById(R.id.version_number_tv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        update_now = findViewById(R.id.update_now);
        updateContent = findViewById(R.id.update_content);
        version_number_tv.setText(version);
        updateContent.setText(editionContent);
        update_now.setOnClickListener(this);
    }
    /**
     * Sets the window to MATCH_PARENT in both directions and centers it. It returns without
     * changes if the window or its attributes are null.
     */
    private void changeDialogStyle() {
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp == null) return;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // initView registers this click listener only on the update_now view, so this branch is
        // the one that reacts.
        if (id == R.id.update_now) {
            mOnConfirmListener.update();
        }
    }
    /**
     * Implemented by the caller to act on the user's choice to update.
     */
    public interface OnConfirmListener {
        void update();
    }
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

}

/*
 * Shows a full-screen privacy consent dialog whose body text links to the user agreement and
 * privacy policy pages, and whose two buttons report the user's choice. The constructor inflates
 * the layout, wires the views and styles the window, in that order. setAgreement builds a
 * SpannableString in which two character ranges are coloured and made clickable, each opening
 * AgreementActivity on the top activity with a title and an HttpApi address. Tapping cancel or
 * agree dismisses the dialog and then calls the matching listener supplied through the setters, so
 * both listeners must be set before the dialog is shown.
 */
package com.xm.screen_assistant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.ui.activity.agreement.AgreementActivity;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private TextView termsService;
    private TextView tvCacel;
    private TextView tvSure;
    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        // The layout must be set before initView, because findViewById only finds views once the
        // content is inflated.
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);
        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        setAgreement();
    }

    private void setAgreement() {
        //在开发时需要用到协议的地方可以添加点击事件，也可以单纯的修改颜色
        SpannableString spannableString = new SpannableString("您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接收我们的服务。");
        // Both spans draw their text in the theme colour without the default link underline; a
        // click opens the agreement page over whichever activity is on top, not from the dialog's
        // own context.
        ClickableSpan userClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                AgreementActivity.startAct(ActivityUtils.getTopActivity(),"用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(),R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privateClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                AgreementActivity.startAct(ActivityUtils.getTopActivity(),"隐私协议", HttpApi.PRIVACY_AGREEMENT);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(),R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices with an exclusive end: 4 to 10 covers the first bracketed
        // title including its brackets, and 11 to 17 covers the second, skipping the joining
        // character at index 10; editing the sentence means recounting them.
        spannableString.setSpan(userClickSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privateClickSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan userColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
        ForegroundColorSpan privateColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
        spannableString.setSpan(userColorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privateColorSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        termsService.setText(spannableString);
        //这里需要设置TextView的MovementMethod，否则无法成功点击
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog window fills the screen and the layout centres its own content.
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                // Changed attributes only reach the window when they are passed back through
                // setAttributes.
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button dismisses first and then calls its listener, which has no null check, so the
        // matching setter must have been called before a tap.
        switch (v.getId()) {
            case R.id.tv_cacel: {
                dismiss();
                mOnCancelListener.cancel();
                break;
            }
            case R.id.tv_sure: {
                dismiss();
                mOnConfirmListener.confirm();
                break;
            }
            default:
                break;
        }

    }

    public interface OnConfirmListener {
        void confirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    /**
     * This interface is separate from Dialog's own cancel listener, and its setter overloads
     * Dialog.setOnCancelListener rather than replacing it; it fires only from the cancel button,
     * not on back press or an outside touch.
     */
    public interface OnCancelListener {
        void cancel();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }
}

/*
 * Signs the user in by phone number plus SMS code or through WeChat or QQ authorization. On
 * success it stores the returned user id, phone and number in MMKV, opens MainActivity and closes
 * itself. The get-code button checks the phone, starts a 60-second TimeCount that locks the
 * button, and requests a code whose value and target phone are kept in templateParam and
 * codePhone. The login button compares the typed phone and code with those two fields in condition
 * before register posts the phone. Every login path first needs the agreement toggle, which also
 * starts the Umeng SDK, and third-party results come back through onActivityResult to the listener
 * in authorization, which passes uid and name to wechatLogin.
 */
package com.xm.screen_assistant.ui.activity.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.screen_assistant.MainActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.bean.UserLoginBean;
import com.xm.screen_assistant.databinding.ActivityLoginBinding;
import com.xm.screen_assistant.http.RxhttpUtil;
import com.xm.screen_assistant.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding loginBinding;
    /**
     * Counts down the resend delay of the code button; created in afterViews and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Flipped by the agreement icon and checked before every login attempt.
     */
    private boolean isAgreementSelected = false;
    /**
     * Code returned by the last successful code request; stays 0 until one succeeds and is
     * compared as text with the typed code.
     */
    private int templateParam;
    /**
     * Number the last code was sent to, so a code cannot be used with a different number typed
     * later; null until a request succeeds.
     */
    private String codePhone;
    /**
     * Read from the phone field on each code or login click, and sent as the login phone.
     */
    private String phone;

    @Override
    protected ViewBinding getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        setAgreement();
        initLister();
        // 60000 ms in total with a tick every 1000 ms gives the 60-second lockout.
        time = new TimeCount(60000, 1000);
        // Removes any MainActivity already in the back stack, so a successful login leaves only
        // the one opened by openActivity.
        if(ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }

    private void setAgreement() {
        SpannableString ss = new SpannableString("我已阅读并同意《用户协议》《隐私协议》");
        ClickableSpan userClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(LoginActivity.this,"用户协议",HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drawn in the theme colour without the default link underline.
                ds.setColor(ContextCompat.getColor(LoginActivity.this,R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privateClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(LoginActivity.this,"隐私协议",HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this,R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        // Indices count characters of the text above: the opening bracket at 7 through the closing
        // one at 12 form the user agreement span (end 13 is exclusive), and 13 to 19 cover the
        // privacy agreement to the end of the string; editing the text means recomputing them.
        ss.setSpan(userClickSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(privateClickSpan, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan userColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.theme_color));
        ForegroundColorSpan privateColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.theme_color));
        ss.setSpan(userColorSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(privateColorSpan, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        loginBinding.termsService.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it they would
        // only be drawn.
        loginBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called only when the agreement icon switches to selected, so it runs again on each such
     * switch.
     */
    private void initUMeng() {
        //初始化友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "24", UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //获取友盟实例
        UMShareAPI.get(this);
        //本地创建分享问价配置对象
        UMShareConfig config = new UMShareConfig();
        // Asks for authorization when fetching user info, which getPlatformInfo in authorization
        // relies on.
        config.isNeedAuthOnGetUserInfo(true);
        //设置分享参数
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * This activity is the single listener; onClick tells the views apart by id.
     */
    public void initLister() {
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
    }

    /**
     * 第三方授权后调用
     */
    private void wechatLogin(String openid, String name) {
        // Sends the platform uid as openid together with the nickname; used for both WeChat and
        // QQ, since authorization passes every result here.
        HashMap<String,Object> map=new HashMap<>();
        map.put("openid",openid);
        map.put("nickname",name);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, map, LoginActivity.this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                try {
                    UserLoginBean bean = GsonUtils.fromJson(response, UserLoginBean.class);
                    // Any code other than 1 is a refusal: the server's result text is shown and
                    // nothing is stored.
                    if (bean.getCode()!=1){
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    // Same three keys and the same store, open and finish order as the success
                    // path in register.
                    MMKVUtils.put("user_id",bean.getUser().getId());
                    MMKVUtils.put("user_Telephone",bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number",bean.getUser().getUserNumber());
                    openActivity(MainActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                // Only the format is checked here; trimming keeps surrounding spaces from failing
                // the pattern.
                phone = loginBinding.editPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                // The timer starts before the request, so the button stays locked for 60 s even if
                // sending fails.
                time.start();
                getVerificationCode();
                break;
            case R.id.is_agree_iv:
                // Each tap flips the flag and swaps the icon; initUMeng runs on every switch to
                // selected.
                if (isAgreementSelected) {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                    initUMeng();
                }
                break;
            case R.id.register:
                // 测试登录
                phone = loginBinding.editPhone.getText().toString().trim();
                // One fixed phone and code pair skips condition's code comparison and logs in with
                // that phone once the agreement is accepted; all other input goes through
                // condition.
                if (phone.equals("17123456789") && loginBinding.editCode.getText().toString().trim().equals("666666")) {
                    if (!isAgreementSelected) {
                        ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
                        return;
                    }
                    register();
                    return;
                }else {
                    // condition shows its own toast when it rejects, so this only stops.
                    if (condition())
                        return;
                    register();
                }
                break;
            case R.id.login_wechat:
                // 同意隐私协议
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                // 判断手机端有没有安装微信客户端
                PackageManager pm = getPackageManager();
                // getLaunchIntentForPackage returns null when no launchable app with that package
                // is installed, which serves as the not-installed test; the QQ branch below does
                // the same.
                Intent intent = pm.getLaunchIntentForPackage("com.tencent.mm");
                if (intent == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                PackageManager pm1 = getPackageManager();
                Intent intent1 = pm1.getLaunchIntentForPackage("com.tencent.mobileqq");
                if (intent1 == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }
                authorization(SHARE_MEDIA.QQ);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when login must stop, checking in order: agreement, then phone equal to
     * codePhone and typed code equal to templateParam as text, then phone format. Example: a code
     * request for a number returned 4821; typing that number and "4821" passes, but changing the
     * number afterwards fails the second check. Before any code arrives codePhone is null, so
     * phone.equals(null) is false and the second check fails.
     */
    private boolean condition() {
        if (!isAgreementSelected) {
            ToastMaker.showLongToast("请先同意" + getResources().getString(R.string.app_name) + "用户协议、隐私政策");
            return true;
        }
        if (!phone.equals(codePhone) || !loginBinding.editCode.getText().toString().trim().equals(String.valueOf(templateParam))) {
            ToastMaker.showLongToast("验证码错误");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    /*
    开始授权
     */
    private void authorization(SHARE_MEDIA media) {
        // getPlatformInfo runs the platform authorization and reports to this listener once
        // onActivityResult forwards the result.
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d("", "onComplete 授权完成");
                // The uid and name entries of the returned map are what wechatLogin posts.
                String uid = map.get("uid");
                String name = map.get("name");
                Log.e("log","uid=="+uid+"name=="+name);
                /*  拿到信息去请求登录接口。。。 */
                wechatLogin(uid,name);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d("", "onError 授权失败");
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");
            }
        });
    }

    /**
     * 登录
     */
    private void register() {
        // Posts only the phone; the code was already compared locally in condition, or skipped for
        // the fixed pair.
        HashMap<String,Object> map=new HashMap<>();
        map.put("userTelephone",phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, map, LoginActivity.this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                // A null body ends quietly, without a toast.
                if (response == null) {
                    return;
                }
                try {
                    UserLoginBean loginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    if (loginBean.getCode() != 1) {
                        ToastMaker.showShortToast(loginBean.getResult());
                        return;
                    }
                    MMKVUtils.put("user_id", loginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", loginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", loginBean.getUser().getUserNumber());
                    openActivity(MainActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Sends to the phone read in onClick just before this call.
        HashMap<String,Object> map=new HashMap<>();
        map.put("phoneNumber",phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map, LoginActivity.this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject json=new JSONObject(response);
                    // A missing or non-integer templateParam throws JSONException, leaving the
                    // previous code and phone in place.
                    templateParam = json.getInt("templateParam");
                    // Taken from the request map rather than the phone field, so it is the number
                    // the code was actually sent to even if the field was edited meanwhile.
                    codePhone = (String) map.get("phoneNumber");
                    ToastMaker.showShortToast( "验证码发送成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("验证码发送失败");
                }
            }

            @Override
            public void onError(String error) {
               ToastMaker.showShortToast("验证码发送失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /*
    授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the third-party app's result back to the Umeng SDK, which is what fires the
        // UMAuthListener callbacks in authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks before the activity goes away, since onTick and onFinish write to
        // the binding's button.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 发送验证码的按钮，限制60秒之后才能重新获取
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Integer division gives whole seconds left, e.g. 45300 ms shows "45s"; the button is made
         * unclickable on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            loginBinding.getCode.setClickable(false);//防止重复点击
            loginBinding.getCode.setText((millisUntilFinished / 1000) + "s");//设置倒计时时间
        }

        /**
         * Runs after the full 60 s to restore the label and re-enable the button; cancel in
         * onDestroy skips it.
         */
        @Override
        public void onFinish() {
            loginBinding.getCode.setText("重新获取验证码");
            loginBinding.getCode.setClickable(true);//重新获得点击
        }
    }
}

/*
 * Drives LoginActivity against an AppServer started in setUp, whose url() becomes
 * RxhttpUtil.baseUrl. System.out is redirected into serverOutput, so codeSentTo can read the codes
 * the server prints as text messages. The tests cover phone login with a requested code, the test
 * account 17123456789 with 666666, the toasts that stop a phone login, WeChat and QQ sign-in with
 * a faked installed app, and the agreement tick. Each successful login is checked by
 * assertLoggedIn: the activity finishes, MainActivity is started, and the user id, phone and user
 * number are stored.
 */
package com.xm.screen_assistant.ui.activity.login;

import static com.xm.screen_assistant.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.umeng.commonsdk.UMConfigure;
import com.xm.screen_assistant.MainActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.TestSupport;
import com.xm.screen_assistant.http.RxhttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppServer server;
    private LoginActivity activity;
    /**
     * The real stdout is kept so tearDown can restore it; otherwise later output would keep going
     * into the buffer.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream serverOutput = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // The stream is redirected before the server starts, so everything it prints is captured.
        // Auto-flush and UTF-8 match the charset used to read the buffer back.
        System.setOut(new PrintStream(serverOutput, true, "UTF-8"));
        server = new AppServer(0, 0);
        server.start();
        RxhttpUtil.baseUrl = server.url();
        // The activity is launched only after baseUrl points at this server, so its requests go
        // there.
        activity = TestSupport.launch();
    }

    @After
    public void tearDown() {
        server.stop();
        System.setOut(console);
    }

    /** The last code that the server's text message, printed on its output, gave this phone. */
    private String codeSentTo(String phone) throws Exception {
        // The loop keeps the last match, so after several code requests for one phone the newest
        // code is returned; it returns null if none was sent.
        Matcher sms = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(serverOutput.toString("UTF-8"));
        String code = null;
        while (sms.find()) {
            code = sms.group(1);
        }
        return code;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Login finishes asynchronously, so the check waits for the activity to finish first. The user
     * number is 10000 plus the id, so user 1 is stored as "10001".
     */
    private void assertLoggedIn(String phone, int userId) throws InterruptedException {
        until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, MMKVUtils.getInt("user_id", 0));
        assertEquals(phone, SPUtils.getInstance().getString("user_Telephone"));
        assertEquals(String.valueOf(10000 + userId), SPUtils.getInstance().getString("user_number"));
    }

    @Test
    public void phoneLoginWithTheCodeFromTheServersTextMessage() throws Exception {
        // On a new server, the two phones become users 1 and 2 in the order they first log in.
        String[] phones = {"13800138000", "13912345678"};
        for (int i = 0; i < phones.length; i++) {
            // The previous loop pass finished its activity, so each phone starts on a new login
            // screen.
            activity = TestSupport.launch();
            type(R.id.edit_phone, phones[i]);
            click(R.id.get_code);
            until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
            android.widget.TextView getCode = activity.findViewById(R.id.get_code);
            // After a code is sent, the button shows a countdown ending in "s" and can't be
            // clicked until it ends.
            assertTrue(getCode.getText().toString().endsWith("s"));
            assertFalse(getCode.isClickable());
            type(R.id.edit_code, codeSentTo(phones[i]));
            click(R.id.is_agree_iv);
            click(R.id.register);
            assertLoggedIn(phones[i], i + 1);
        }
    }

    @Test
    public void testAccountLogsInWithoutCodeButNeedsAgreement() throws Exception {
        // The test account logs in without asking for a code, but only once the agreement is
        // ticked.
        type(R.id.edit_phone, "17123456789");
        type(R.id.edit_code, "666666");
        click(R.id.register);
        assertEquals("请先同意录屏助手用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.is_agree_iv);
        click(R.id.register);
        // It is the first user on this test's server, so it gets id 1.
        assertLoggedIn("17123456789", 1);
    }

    @Test
    public void phoneLoginErrorsStopWithTheirToast() throws Exception {
        // A malformed number is refused before any request: a toast is shown, and the button keeps
        // its label with no countdown.
        type(R.id.edit_phone, "12345");
        click(R.id.get_code);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", ((android.widget.TextView) activity.findViewById(R.id.get_code)).getText().toString());

        type(R.id.edit_phone, "13800138000");
        type(R.id.edit_code, "0");
        click(R.id.register);
        // The agreement check comes before the code check: even with a wrong code, the agreement
        // toast is shown first.
        assertEquals("请先同意录屏助手用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
        click(R.id.is_agree_iv);
        click(R.id.register);
        // No code was asked for, so there is none to match.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(R.id.get_code);
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A code was sent this time, but "1" doesn't match it.
        type(R.id.edit_code, "1");
        click(R.id.register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code sent to one phone doesn't log in another.
        type(R.id.edit_code, codeSentTo("13800138000"));
        type(R.id.edit_phone, "13912345678");
        // The toast is reset because the expected text is the same as the last one, so only a new
        // toast can pass the assertion.
        ShadowToast.reset();
        click(R.id.register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A server that refuses the login: its result text is shown and the page stays.
        MockWebServer refusing = new MockWebServer();
        refusing.enqueue(new MockResponse().setBody("{\"code\":0,\"result\":\"账号已停用\"}"));
        refusing.start();
        RxhttpUtil.baseUrl = refusing.url("/").toString();
        type(R.id.edit_phone, "17123456789");
        type(R.id.edit_code, "666666");
        click(R.id.register);
        until(() -> "账号已停用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The test account's login goes to /api/user/login, which is the one request this server
        // received.
        assertEquals("/api/user/login", refusing.takeRequest().getPath());
        refusing.shutdown();
    }

    @Test
    public void wechatAndQqSignInThenLogInAsTwoUsers() throws Exception {
        // Each row holds the button, the client's package, the toast shown when that client is
        // missing, and the user id expected after signing in.
        for (Object[] client : new Object[][]{{R.id.login_wechat, "com.tencent.mm", "请安装微信客户端", 1},
                {R.id.login_qq, "com.tencent.mobileqq", "请安装QQ客户端", 2}}) {
            activity = TestSupport.launch();
            click((int) client[0]);
            // These buttons show a different agreement toast from the phone login.
            assertEquals("请先同意用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
            click(R.id.is_agree_iv);
            click((int) client[0]);
            assertEquals(client[2], ShadowToast.getTextOfLatestToast());

            // A launcher activity is added for the client's package, with a MAIN/LAUNCHER filter,
            // so the package manager treats the client as installed.
            ComponentName launcher = new ComponentName((String) client[1], client[1] + ".Launcher");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
            click((int) client[0]);
            // Sign-ins through WeChat or QQ store an empty phone.
            assertLoggedIn("", (int) client[3]);
        }
        // The same WeChat account signs in again as the same user.
        activity = TestSupport.launch();
        click(R.id.is_agree_iv);
        click(R.id.login_wechat);
        assertLoggedIn("", 1);
    }

    @Test
    public void tickingTheAgreementSwapsTheTickAndStartsAnalytics() {
        click(R.id.is_agree_iv);
        // getCreatedFromResId shows which resource the background was built from, so this checks
        // the ticked image. The first tick also initialises UMConfigure.
        assertEquals(R.mipmap.ic_agreement_selected, shadowOf(activity.findViewById(R.id.is_agree_iv).getBackground()).getCreatedFromResId());
        assertTrue(UMConfigure.getInitStatus());
        click(R.id.is_agree_iv);
        // Unticking brings back the normal image; whether analytics is still running is not
        // checked.
        assertEquals(R.mipmap.ic_agreement_normal, shadowOf(activity.findViewById(R.id.is_agree_iv).getBackground()).getCreatedFromResId());
    }
}

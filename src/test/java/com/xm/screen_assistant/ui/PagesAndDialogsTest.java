/*
 * Checks that buttons, list rows and links in the app open the right pages, and that dialogs close
 * and call their listeners. MainActivity's VIP and help buttons are tapped by touch and lead to
 * the member centre and the help list. The agreement links in the login screen and in the privacy
 * dialog open AgreementActivity with a title and URL. The privacy, update and VIP dialogs are
 * clicked directly. The helpers share one pattern: read the next intent a page started, check its
 * target class, then start that page through TestSupport to check its contents and its back
 * button.
 */
package com.xm.screen_assistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.screen_assistant.MainActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.TestSupport;
import com.xm.screen_assistant.dialog.PrivacyPolicyDialog;
import com.xm.screen_assistant.dialog.VipDialog;
import com.xm.screen_assistant.ui.activity.agreement.AgreementActivity;
import com.xm.screen_assistant.ui.activity.my.CommonProblemActivity;
import com.xm.screen_assistant.ui.activity.my.MemberCenterActivity;
import com.xm.screen_assistant.update.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesAndDialogsTest {

    /**
     * A RecyclerView only creates its row views during layout, so the list is laid out before its
     * children are read.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.mRcy);
        TestSupport.layOut(list);
        return list;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls walk through
     * started pages in order.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return TestSupport.start(expected, intent);
    }

    /** Checks the word on a button and taps the middle of it, where the word lies over the icon. */
    private static void tapWord(Activity activity, int id, String word) {
        // The id passed in is a view inside the button; its parent is the clickable group, and the
        // group's second child is the label.
        ViewGroup button = (ViewGroup) activity.findViewById(id).getParent();
        TextView label = (TextView) button.getChildAt(1);
        assertEquals(word, label.getText().toString());
        assertTrue(label.isShown());
        // Touch events, unlike performClick, go through hit testing, so the tap only opens a page
        // if whatever sits at the centre passes it on to the button.
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // An ACTION_UP click is posted to the main looper rather than run at once, so the looper
        // is idled before the started page is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertBackCloses(Activity activity) {
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipAndHelpButtonsOpenTheirPages() {
        MainActivity main = TestSupport.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tapWord(main, R.id.iv_vip, "会员");
        MemberCenterActivity vip = follow(main, MemberCenterActivity.class);
        RecyclerView privileges = laidOut(vip);
        // Six privilege rows are expected, and the first one's texts and icon are checked.
        assertEquals(6, privileges.getChildCount());
        assertEquals("去广告去声音", ((TextView) privileges.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("惊喜享不停", ((TextView) privileges.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
        assertNotNull(((ImageView) privileges.getChildAt(0).findViewById(R.id.icon)).getDrawable());
        assertBackCloses(vip);

        tapWord(main, R.id.iv_feedback, "帮助");
        CommonProblemActivity help = follow(main, CommonProblemActivity.class);
        RecyclerView problems = laidOut(help);
        assertEquals(4, problems.getChildCount());
        assertEquals("1.可以录制麦克风声音嘛？", ((TextView) problems.getChildAt(0).findViewById(R.id.tv_issue)).getText().toString());
        assertEquals(View.GONE, problems.getChildAt(0).findViewById(R.id.tv_answer).getVisibility());
        // Tapping a row toggles its answer. The list is laid out again and the child fetched anew,
        // because a rebind can replace the row view.
        problems.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, laidOut(help).getChildAt(0).findViewById(R.id.tv_answer).getVisibility());
        laidOut(help).getChildAt(0).performClick();
        assertEquals(View.GONE, laidOut(help).getChildAt(0).findViewById(R.id.tv_answer).getVisibility());
        assertBackCloses(help);
    }

    /**
     * Each ClickableSpan is invoked directly, and the page it opened is read from top. For the
     * dialog, top is the login activity, since the intents are recorded on that activity.
     */
    private static List<Intent> tapLinks(TextView text, Activity top) {
        List<Intent> opened = new ArrayList<>();
        for (ClickableSpan link : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(text);
            opened.add(shadowOf(top).getNextStartedActivity());
        }
        return opened;
    }

    @Test
    public void agreementTitlesOpenTheirPages() throws Exception {
        Activity login = TestSupport.launch();
        // The login screen's two links come first, then the privacy dialog's two, which sets the
        // order of the expected pairs below.
        List<Intent> opened = tapLinks(login.findViewById(R.id.terms_service), login);
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(login);
        dialog.show();
        opened.addAll(tapLinks(dialog.findViewById(R.id.terms_service), login));
        // Each pair is the page title that should be shown and the URL that should be loaded in
        // that page's WebView.
        String[][] expected = {{"用户协议", HttpApi.USER_AGREEMENT}, {"隐私协议", HttpApi.PRIVACY_AGREEMENT},
                {"用户协议", HttpApi.USER_AGREEMENT}, {"隐私协议", HttpApi.PRIVACY_AGREEMENT}};
        assertEquals(4, opened.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(AgreementActivity.class.getName(), opened.get(i).getComponent().getClassName());
            AgreementActivity page = TestSupport.start(AgreementActivity.class, opened.get(i));
            assertEquals(expected[i][0], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // The shadow WebView records the last URL given to it, so this checks what the page
            // asked to load without any network access.
            assertEquals(expected[i][1], shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
            assertBackCloses(page);
        }
    }

    @Test
    public void dialogsCloseAndCallTheirListeners() throws Exception {
        Activity activity = TestSupport.launch();
        // The loop runs once for confirm and once for cancel, using a new dialog each time, so
        // listener flags from one pass can't leak into the next.
        for (int button : new int[]{R.id.tv_sure, R.id.tv_cacel}) {
            // An array is used because lambdas can only capture effectively final locals but can
            // still change an array's slots.
            boolean[] called = new boolean[2];
            PrivacyPolicyDialog privacy = new PrivacyPolicyDialog(activity);
            privacy.setOnConfirmListener(() -> called[0] = true);
            privacy.setOnCancelListener(() -> called[1] = true);
            privacy.show();
            privacy.findViewById(button).performClick();
            assertFalse(privacy.isShowing());
            // Exactly one listener fires: confirm only for tv_sure and cancel only for tv_cacel,
            // and both buttons also dismiss the dialog.
            assertEquals(button == R.id.tv_sure, called[0]);
            assertEquals(button == R.id.tv_cacel, called[1]);
        }

        boolean[] updated = new boolean[1];
        // The version and the text passed in must appear unchanged in their views.
        UpdateDialog update = new UpdateDialog(activity, "V1.2.0", "修复已知问题");
        update.setOnConfirmListener(() -> updated[0] = true);
        update.show();
        assertEquals("V1.2.0", ((TextView) update.findViewById(R.id.version_number_tv)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.update_content)).getText().toString());
        update.findViewById(R.id.update_now).performClick();
        // For the update dialog, only the listener call is checked, not whether the dialog stays
        // open.
        assertTrue(updated[0]);

        VipDialog vip = new VipDialog(activity);
        vip.show();
        vip.findViewById(R.id.close).performClick();
        assertFalse(vip.isShowing());
    }
}

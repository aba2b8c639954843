/*
 * Tests sharing a recording from MainActivity's list under the rules the server enforces. Before
 * each test, FileProvider's cache is emptied, a new AppServer is started, a.mp4 is written to the
 * recorder's folder, and the test account logs in; MainActivity is then opened from the intent the
 * login started. Each test sets up the server's state and taps share on the single row. With share
 * uses or VIP, a chooser is started; with neither, the VIP dialog appears; with a server that has
 * lost the user, its text is shown. assertShared checks that the chooser wraps ACTION_SEND with a
 * FileProvider URI whose contents match VIDEO.
 */
package com.xm.screen_assistant.ui.fragment;

import static com.xm.screen_assistant.TestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.screenrecorder.helper.ScreenFileUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.screen_assistant.MainActivity;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.TestSupport;
import com.xm.screen_assistant.dialog.VipDialog;
import com.xm.screen_assistant.http.RxhttpUtil;
import com.xm.screen_assistant.ui.activity.my.MemberCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentShareTest {
    /**
     * Written into a.mp4 and compared byte for byte with what the shared URI returns.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    private AppServer server;
    private MainActivity main;

    @Before
    public void logInAndOpenTheList() throws Exception {
        // FileProvider keeps the folders it serves from its first use; each test has new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is made accessible and read with a null instance.
        // If it is renamed, getDeclaredField throws and every test in this class fails in setUp.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server = new AppServer(0, 0);
        server.start();
        RxhttpUtil.baseUrl = server.url();
        // The file is written before MainActivity opens, so the list finds it on its first scan.
        Files.write(new File(ScreenFileUtils.INSTANCE.getVIDEO_URL(), "a.mp4").toPath(), VIDEO);
        Activity login = TestSupport.launch();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("17123456789");
        ((EditText) login.findViewById(R.id.edit_code)).setText("666666");
        login.findViewById(R.id.is_agree_iv).performClick();
        login.findViewById(R.id.register).performClick();
        // Login completes asynchronously, so the test waits for the page to finish before taking
        // the intent it started.
        until(login::isFinishing);
        main = TestSupport.start(MainActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void tapShare() throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.myRcy);
        // The wait needs one row that has a share button, which rules out the empty-list
        // placeholder and rows not yet bound.
        until(() -> TestSupport.layOut(list) == 1 && list.getChildAt(0).findViewById(R.id.iv_share) != null);
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
    }

    private void assertShared() throws Exception {
        // peek leaves the intent in place, so the get that follows still returns it.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.xm.screen_assistant.fileprovider", uri.getAuthority());
        // Reading through the content resolver checks that the provider actually serves the file,
        // not just that the URI has the right authority.
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(VIDEO, in.readAllBytes());
        }
    }

    @Test
    public void freeUsesShare() throws Exception {
        // With these uses set on the server, tapping share goes straight to the chooser, with no
        // VIP dialog.
        server.setUses(1, 3);
        tapShare();
        assertShared();
    }

    @Test
    public void withoutUsesOrVipTheVipDialogShowsAndOpensTheMemberCentre() throws Exception {
        tapShare();
        until(() -> ShadowDialog.getLatestDialog() instanceof VipDialog);
        // The VIP check ran and stored 0 before the dialog was shown.
        assertEquals(0, MMKVUtils.getInt("user_vip", -1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's button closes it and opens the member centre.
        dialog.findViewById(R.id.provisioning).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipUsersAreCheckedThenShare() throws Exception {
        server.setVip(1, true);
        tapShare();
        assertShared();
        // Here the VIP status returned by the server is stored as 1.
        assertEquals(1, MMKVUtils.getInt("user_vip", -1));
    }

    @Test
    public void aServerThatLostTheUserShowsItsText() throws Exception {
        // The new server doesn't know the user who logged in earlier, so the share check fails
        // with the server's text, and neither the chooser nor the VIP dialog appears.
        server.stop();
        server = new AppServer(0, 0);
        server.start();
        RxhttpUtil.baseUrl = server.url();
        tapShare();
        until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof VipDialog));
    }
}

/*
 * Checks the app's first screen as the launcher opens it. It must be LoginActivity, showing the
 * exact agreement sentence with two clickable spans in it.
 */
package com.xm.screen_assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.xm.screen_assistant.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginWithAgreementText() throws Exception {
        Activity activity = TestSupport.launch();
        assertTrue(activity instanceof LoginActivity);
        TextView terms = activity.findViewById(R.id.terms_service);
        assertEquals("我已阅读并同意《用户协议》《隐私协议》", terms.getText().toString());
        // Counts the ClickableSpans over the whole text. The cast needs the text to have been set
        // as a Spanned.
        assertEquals(2, ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class).length);
    }
}

/*
 * Checks the app's static lists and every view binding under Robolectric. It verifies list sizes
 * and icon resources, and that each binding's one-argument inflate yields a root and fills every
 * public instance field.
 */
package com.xm.screen_assistant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;
import com.xm.screen_assistant.bean.MineBean;
import com.xm.screen_assistant.http.AppDataSourse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataAndBindingsTest {
    /**
     * Wrapped in AppTheme because AppCompat views in the layouts need an AppCompat theme to
     * inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void listsComeWithIconsThatResolve() {
        List<MineBean> withIcons = new ArrayList<>(AppDataSourse.getMinne());
        withIcons.addAll(AppDataSourse.getPrivilege());
        // getMinne and getPrivilege together must give fourteen MineBeans. getDrawable throws for
        // an id that names no drawable, and a null result fails with the item's title as the
        // message.
        assertEquals(14, withIcons.size());
        for (MineBean bean : withIcons) {
            assertNotNull(bean.getTitle(), context.getDrawable(bean.getIcon()));
        }
        assertEquals(4, AppDataSourse.getCommonProblem().size());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Class<?>[] bindings = {ActivityAgreementBinding.class, ActivityLoginBinding.class, ActivityPlayerBinding.class,
                ActivitySplashBinding.class, ActivityTranscribeBinding.class, DialogVipBinding.class, HomeFragmentBinding.class,
                ItemMemberPriceBinding.class, ItemMineBinding.class, ItemPrivilegeBinding.class, ItemProblemBinding.class,
                ItemReplyBinding.class, ItemVideoBinding.class, LayoutWindowsBinding.class, MineFragmentBinding.class,
                NoVideoPageLayoutBinding.class, PrivacyPolicyDialogBinding.class, TitleBarBaseBinding.class, VideoFragmentBinding.class};
        for (Class<?> type : bindings) {
            // Called through reflection, so a missing view's NullPointerException from bind
            // arrives wrapped in an InvocationTargetException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields returns only public fields, so the private root is covered by the getRoot
            // check above. Static fields are skipped.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}

/*
 * Stand-in for the app's ad helper over the CSJ (Pangle) ad SDK, an ad service that is not
 * rebuilt here: it shows no ad and tells the listener the load ended without one, so the caller
 * goes on.
 */
package com.xm.screen_assistant.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

public class CSJAdvHelper {
    private static final int NO_AD = 0;

    /** Interstitial ad. */
    public static void loadCSJCPAdv(Activity activity, String codeId, int position, OnSuccessListener listener) {
        listener.onComplete(position, NO_AD, false);
    }

    /** Banner ad, shown in container. */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height, FrameLayout container, OnSuccessListener listener) {
        container.removeAllViews();
        listener.onComplete(0, NO_AD, false);
    }

    /** Rewarded video ad; the caller goes on when it completes. */
    public static void loadCSJVideo(Activity activity, String codeId, int position, OnSuccessListener listener) {
        listener.onComplete(position, NO_AD, false);
    }
}

// Test-only hook of the Adjust stand-in (see Adjust.java); not part of the Adjust SDK. Only a test
// may call it: no start-up path, setting or app class does.
package com.adjust.sdk;

import android.net.Uri;

public final class AdjustTestHook {
    private static Uri pendingDeeplink;

    private AdjustTestHook() {
    }

    /**
     * Makes the attribution answer carry this deferred deep link: delivered to the listener set on
     * AdjustConfig when Adjust.initSdk runs, or at once when the SDK is already started.
     */
    public static void deliverDeferredDeeplink(Uri deeplink) {
        if (Adjust.isInitialised()) {
            Adjust.deliverDeferredDeeplink(deeplink);
        } else {
            synchronized (AdjustTestHook.class) {
                pendingDeeplink = deeplink;
            }
        }
    }

    static synchronized Uri takeDeferredDeeplink() {
        Uri deeplink = pendingDeeplink;
        pendingDeeplink = null;
        return deeplink;
    }
}

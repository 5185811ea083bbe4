// Test-only hook of the AnyThink/TopOn stand-in; not part of the ad SDK. Only a test may call it:
// no start-up path, setting or app class does.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class ATAdTestHook {
    /** Network name the stand-in puts into every ATAdInfo. */
    public static final String NETWORK_NAME = "StandInAdNetwork";
    /** Error code of a load that the hook made fail ("no fill"). */
    public static final String NO_FILL_CODE = "4001";

    private static boolean failNextLoad;

    private ATAdTestHook() {
    }

    /** The next load() of any interstitial or rewarded ad reports a failure instead of loaded. */
    public static synchronized void failNextLoad() {
        failNextLoad = true;
    }

    /** For the stand-in ad classes: whether this load must fail; consumes the request. */
    public static synchronized boolean takeLoadFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    /** For the stand-in ad classes: runs a listener call on the main looper, as the SDK does. */
    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

// Stand-in for the AnyThink/TopOn ad SDK's com.anythink.core.api.ATSDK (the SDK lives in its own
// repository, not Maven Central; ads are a service). A plain stand-in ad network: it keeps the
// application context and ids; the ad classes answer locally.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static Context appContext;
    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        synchronized (ATSDK.class) {
            ATSDK.appContext = context == null ? null : context.getApplicationContext();
            ATSDK.appId = appId;
            ATSDK.appKey = appKey;
        }
    }
}

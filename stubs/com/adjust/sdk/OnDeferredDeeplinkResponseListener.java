// Stand-in for the Adjust SDK's com.adjust.sdk.OnDeferredDeeplinkResponseListener (adjust-android
// is not served). Returning true asks the SDK to open the link itself.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}

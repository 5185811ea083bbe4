// Stand-in for the Adjust SDK's com.adjust.sdk.OnAdidReadListener (adjust-android is not served).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}

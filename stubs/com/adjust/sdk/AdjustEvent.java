// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustEvent (adjust-android is not served).
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}

// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics
// is not served here; analytics is a remote service). Nothing is sent anywhere: events and user
// properties are only written to the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "logEvent " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.d("FA", "setUserProperty " + name + "=" + value);
    }
}

// Stand-in for Firebase Crashlytics' direct analytics logger: sends the app-exception event ("_ae")
// straight to Firebase Analytics.
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class DirectEventLogger implements EventLogger {
    private final FirebaseAnalytics analytics;

    public DirectEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logExceptionEvent(Bundle params) {
        analytics.logEvent("_ae", params);
    }
}

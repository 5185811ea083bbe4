// Stand-in for Firebase Crashlytics' AnalyticsEventLogger: logs the app-exception analytics event.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logExceptionEvent(Bundle params);
}

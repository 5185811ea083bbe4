// Stand-in for Firebase Crashlytics' log-writing task: writes one timestamped message into the
// Crashlytics log (here: the Android log under the Crashlytics tag), run on the controller's worker.
package crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

public class LogWriteTask implements Runnable {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final String message;

    public LogWriteTask(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", timestamp + " " + message);
    }
}

// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common
// .CrashlyticsController (firebase-crashlytics is not served here): only the parts the app's
// dispatchers reach (its worker, its report sender, and the "unsent reports handled" signal).
// Firebase keeps these private; the stand-in opens them to those dispatchers.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executors;

public class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker =
            new CrashlyticsBackgroundWorker(Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
                thread.setDaemon(true);
                return thread;
            }));
    public final SessionReportingCoordinator reportingCoordinator = new SessionReportingCoordinator();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();

    /** No analytics receiver is connected to the stand-in, so there is nothing to log. */
    public Task<Void> logAnalyticsAppExceptionEvents() {
        return Tasks.forResult(null);
    }
}

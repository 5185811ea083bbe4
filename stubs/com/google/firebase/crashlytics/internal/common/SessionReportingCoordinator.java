// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common
// .SessionReportingCoordinator (firebase-crashlytics is not served here). The stand-in keeps no
// crash reports, so there is never anything to send.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class SessionReportingCoordinator {
    public Task<Void> sendReports(Executor reportSendCompleteExecutor, String sessionId) {
        return Tasks.forResult(null);
    }
}

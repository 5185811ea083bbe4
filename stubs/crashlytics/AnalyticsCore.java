// Stand-in for Firebase Crashlytics' breadcrumb handler: it holds the Crashlytics core whose
// controller's log receives analytics events, and the time that core started.
package crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

public class AnalyticsCore {
    public final Core core;

    public AnalyticsCore(Core core) {
        this.core = core;
    }

    public static class Core {
        public final long startTime;
        public final CrashlyticsController controller;

        public Core(long startTime, CrashlyticsController controller) {
            this.startTime = startTime;
            this.controller = controller;
        }
    }
}

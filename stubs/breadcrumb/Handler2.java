// Stand-in for Firebase Crashlytics' breadcrumb-source registration callback: it is handed the
// handler that writes analytics events into the Crashlytics log as breadcrumbs.
package breadcrumb;

import crashlytics.AnalyticsCore;

public interface Handler2 {
    void onBreadcrumbReceived(AnalyticsCore handler);
}

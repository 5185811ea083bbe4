// Stand-in for Firebase Crashlytics' report-sending callable (run on the controller's background
// worker once the user decided about unsent reports): sends them when allowed, else does nothing.
package worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class IndexedCallable implements Callable<Task<Void>> {
    private final int kind;
    private final Object controller;
    private final Object value;

    public IndexedCallable(int kind, Object controller, Object value) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public Task<Void> call() {
        if (!Boolean.TRUE.equals(value)) {
            return Tasks.forResult(null);
        }
        return ((CrashlyticsController) controller).reportingCoordinator
                .sendReports(Executors.newSingleThreadExecutor(), null);
    }
}

// Stand-in for Firebase datatransport's WorkInitializer: the executor, event store, scheduler and
// guard that re-schedule pending uploads at start.
package scheduler;

import java.util.concurrent.Executor;

import store.EventStore;
import sync.SyncGuard;

public class WorkSetup {
    public final Executor executor;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final SyncGuard guard;

    public WorkSetup(Executor executor, EventStore store, WorkScheduler scheduler, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}

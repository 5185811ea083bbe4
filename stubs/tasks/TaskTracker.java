// Stand-in for the Firebase task helper that tracks pending TaskCompletionSources (so they can be
// failed together) under its own lock.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class TaskTracker {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pendingSources = new HashSet<>();
}

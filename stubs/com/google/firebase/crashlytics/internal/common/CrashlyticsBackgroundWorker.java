// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common
// .CrashlyticsBackgroundWorker (firebase-crashlytics is not served here): runs submitted work one
// task at a time on its executor.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashlyticsBackgroundWorker {
    private final Executor executor;

    public CrashlyticsBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    /** Runs the callable on the worker and completes with the outcome of the task it returns. */
    public <T> Task<T> submitTask(final Callable<Task<T>> callable) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Task<T> task = callable.call();
                    task.addOnCompleteListener(executor, completed -> {
                        if (completed.isSuccessful()) {
                            source.trySetResult(completed.getResult());
                        } else if (completed.getException() != null) {
                            source.trySetException(completed.getException());
                        } else {
                            source.trySetException(new IllegalStateException("task cancelled"));
                        }
                    });
                } catch (Exception e) {
                    source.trySetException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Runs the runnable on the worker; the task completes when it has run. */
    public Task<Void> submit(final Runnable runnable) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                runnable.run();
                source.trySetResult(null);
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}

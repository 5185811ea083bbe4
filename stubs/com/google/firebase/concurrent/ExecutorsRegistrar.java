// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common is not
// served here): the shared background, lightweight and blocking executors, each made on first use.
// In Firebase these fields are package-private; here the app's dispatcher reads them.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorsRegistrar {
    private static final int CPUS = Runtime.getRuntime().availableProcessors();

    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            pool("Firebase Background", Math.max(2, CPUS));
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR =
            pool("Firebase Lite", CPUS);
    public static final Lazy<ScheduledExecutorService> BLOCKING_EXECUTOR =
            pool("Firebase Blocking", 4);

    private static Lazy<ScheduledExecutorService> pool(final String name, final int threads) {
        return new Lazy<>(new Provider<ScheduledExecutorService>() {
            @Override
            public ScheduledExecutorService get() {
                final AtomicInteger count = new AtomicInteger();
                // Threads here only get a name and the daemon flag, unlike Firebase's own thread
                // factory, which also sets each thread's Android process priority before running
                // its task.
                return Executors.newScheduledThreadPool(threads, new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, name + " Thread #" + count.getAndIncrement());
                        thread.setDaemon(true);
                        return thread;
                    }
                });
            }
        });
    }
}

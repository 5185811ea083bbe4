// Stand-in for Glide's ActiveResources thread factory: a background-priority thread that drains
// cleared resource references.
package engine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class EngineThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "glide-active-resources");
    }
}

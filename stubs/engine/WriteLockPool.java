// Stand-in for Glide's package-private DiskCacheWriteLocker.WriteLockPool: released write locks
// kept for reuse.
package engine;

import java.util.ArrayDeque;

public final class WriteLockPool {
    public final ArrayDeque<WriteLock> pool = new ArrayDeque<>();

    public WriteLock obtain() {
        WriteLock result;
        synchronized (pool) {
            result = pool.poll();
        }
        return result != null ? result : new WriteLock();
    }
}

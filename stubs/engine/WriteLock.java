// Stand-in for Glide's package-private DiskCacheWriteLocker.WriteLock: the lock of one disk-cache
// key and how many threads are interested in it.
package engine;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}

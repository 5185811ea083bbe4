// Stand-in for the video-cache library's ProxyCache as its source-reading task sees it: the
// source being read, the cache being filled, the stop flag with its lock, and the progress hooks.
package com.js.player.cache;

import java.util.concurrent.atomic.AtomicInteger;

public class ProxyCache {
    /** The remote data being read. */
    public interface Source {
        void open(long offset) throws ProxyCacheException;

        long length() throws ProxyCacheException;

        int read(byte[] buffer) throws ProxyCacheException;

        void close() throws ProxyCacheException;
    }

    /** The local copy being filled. */
    public interface Cache {
        long available() throws ProxyCacheException;

        void append(byte[] data, int length) throws ProxyCacheException;

        void complete() throws ProxyCacheException;
    }

    public final Source source;
    public final Cache cache;
    public final Object stopLock = new Object();
    public final AtomicInteger readSourceErrorsCount = new AtomicInteger();
    public volatile boolean stopped;
    public volatile int percentsAvailable = -1;

    public ProxyCache(Source source, Cache cache) {
        this.source = source;
        this.cache = cache;
    }

    public void notifyNewCacheDataAvailable(long cacheAvailable, long sourceAvailable) {
        int percents = sourceAvailable <= 0 ? 100 : (int) ((float) cacheAvailable / sourceAvailable * 100);
        if (percents != percentsAvailable) {
            percentsAvailable = percents;
            onCachePercentsAvailableChanged(percents);
        }
    }

    public void onCachePercentsAvailableChanged(int percents) {
    }

    public void closeSource() {
        try {
            source.close();
        } catch (ProxyCacheException e) {
            readSourceErrorsCount.incrementAndGet();
        }
    }
}

// Stand-in for the com.js.player video cache's InterruptedProxyCacheException: the caching proxy was
// interrupted (its thread stopped) while reading.
package com.js.player.cache;

public class InterruptedProxyCacheException extends ProxyCacheException {
    public InterruptedProxyCacheException(String message) {
        super(message);
    }

    public InterruptedProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public InterruptedProxyCacheException(Throwable cause) {
        super(cause);
    }
}

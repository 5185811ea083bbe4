// Stand-in for the com.js.player video cache's ProxyCacheException (AndroidVideoCache style): a failure
// of the caching proxy between the player and the network.
package com.js.player.cache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("Error in the video cache proxy", cause);
    }
}

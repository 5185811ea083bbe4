/*
 * Loading this class reads the line separator and builds a kind 0 thread-local.
 */
package com.altavio.bingtian.haokan.app.network;

public final class NetworkInit {
    static {
        System.getProperty("line.separator");
        new LocalValueProvider(0);
    }
}

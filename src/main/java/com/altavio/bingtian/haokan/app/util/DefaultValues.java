/*
 * Holds DEFAULT_INDEX, a shared default index of zero.
 */
package com.altavio.bingtian.haokan.app.util;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX = 0;

    static {
        new ThreadLocal<>();
    }
}

/*
 * Holds two lazy values from initializer kinds 1 and 2.
 */
package com.altavio.bingtian.haokan.app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyApiHolder extends NetworkApiBase {
    //<editor-fold defaultstate="collapsed" desc="变量集合">
    public static final Object sharedLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkLazyInitializer(1));

    /**
     * The kind 2 value belongs to each instance and is computed once, on its first access.
     */
    public final Lazy serviceLazy = LazyKt.lazy(new NetworkLazyInitializer(2));
    //</editor-fold>


    public LazyApiHolder() {
        super();
    }
}

/*
 * Hands out one shared ApiService, built on the first request by the kind 0 lazy initializer and
 * reused on every later request.
 */
package com.altavio.bingtian.haokan.app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ApiServiceProvider {

    /**
     * Synchronized mode runs the initializer at most once, even when several threads ask for the
     * value at the same time.
     */
    public static final Object serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkLazyInitializer(0));

    public ApiServiceProvider() {
    }

    /**
     * 获取Api网络请求最终客户端
     *
     * @return ApiService
     */
    public static final ApiService getApiService() {
        return (ApiService) ((Lazy) serviceLazy).getValue();
    }

}

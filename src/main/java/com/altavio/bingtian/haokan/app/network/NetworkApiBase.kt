/*
 * Builds Retrofit service proxies that share one lazily built OkHttp client. Each request runs
 * through HeaderInterceptor and then LoggingInterceptor, with ten-second connect, read and write
 * limits.
 */
package com.altavio.bingtian.haokan.app.network

import app.net.response.LoggingInterceptor
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.free.baselib.util.MMKVUtils
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求客户端：OkHttp（公共请求头、日志）+ Retrofit（Gson）
 */
open class NetworkApiBase {

    /**
     * 服务端地址：设置项 dev_url，未设置时为资源 base_url
     */
    val baseUrl: String
        get() = MMKVUtils.getInstance().decodeString("dev_url", App.appContext.getString(R.string.base_url))

    /**
     * Built on the first use and then reused by every getApi call on this instance, so the
     * interceptors and timeouts apply to every service it creates.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Builds a new Retrofit on each call and uses the given baseUrl as is; pass baseUrl to follow
     * the stored setting.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(serviceClass)
    }
}

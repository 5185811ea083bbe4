/*
 * Lazy initializer functions that build different objects depending on kind; kinds 0 and 2 both go
 * through the one shared LazyApiHolder.
 */
package com.altavio.bingtian.haokan.app.network

/**
 * 网络层懒加载的初始化函数：0 ApiServiceProvider 的 ApiService，1 共享的 LazyApiHolder，
 * 2 LazyApiHolder 的 ApiService
 */
class NetworkLazyInitializer(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Forces the shared holder's own service lazy; the !! throws if that yields null.
            0 -> sharedHolder().serviceLazy.value!!
            1 -> LazyApiHolder()
            else -> {
                // Any kind other than 0 or 1 builds a fresh ApiService against the holder's
                // current baseUrl.
                val holder = sharedHolder()
                holder.getApi(ApiService::class.java, holder.baseUrl)
            }
        }
    }

    private fun sharedHolder(): LazyApiHolder {
        return (LazyApiHolder.sharedLazy as Lazy<*>).value as LazyApiHolder
    }
}

/**
 * 全局的 ApiService
 */
val apiService: ApiService
    get() = ApiServiceProvider.getApiService()

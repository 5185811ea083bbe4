/*
 * On first use, registers a default-network callback, seeds NetworkStateManager with whether a
 * network was active then, and forwards each gained or lost network as a NetState; the manager
 * drops posts that repeat the last availability.
 */
package com.free.baselib.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.altavio.bingtian.haokan.app.App

/**
 * 首次引用时注册系统网络回调，网络变化时通过 NetworkStateManager 发出 NetState
 */
object NetStateHolder {

    init {
        // A missing ConnectivityManager means nothing is registered and nothing is posted from
        // here.
        val manager = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null) {
            // 注册时的网络状态作为起点，之后只通知变化
            NetworkStateManager.instance.start(NetState(manager.activeNetwork != null))
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    NetworkStateManager.instance.post(NetState(true))
                }

                override fun onLost(network: Network) {
                    NetworkStateManager.instance.post(NetState(false))
                }
            })
        }
    }
}

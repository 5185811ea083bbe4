/*
 * Holds the single app-wide source of network-availability events and filters repeats.
 */
package com.free.baselib.network.manager

import com.free.baselib.callback.livedata.event.EventLiveData

/**
 * 网络状态变化的全局通知
 */
class NetworkStateManager private constructor() {

    val netStateCallback = EventLiveData<NetState>()

    @Volatile
    private var lastState: NetState? = null

    /**
     * 记录起始状态，不通知
     */
    fun start(netState: NetState) {
        lastState = netState
    }

    /**
     * 只在状态与上次不同时才通知
     */
    fun post(netState: NetState) {
        // With no start call lastState is null, so the first post always goes out; after
        // start(true), post(true) is dropped and post(false) is sent.
        if (lastState?.isAvailable != netState.isAvailable) {
            lastState = netState
            netStateCallback.postValue(netState)
        }
    }

    companion object {
        @JvmStatic
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}

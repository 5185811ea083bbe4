package com.free.baselib.network.manager

/**
 * 网络状态
 */
data class NetState(
    val isAvailable: Boolean = true
)

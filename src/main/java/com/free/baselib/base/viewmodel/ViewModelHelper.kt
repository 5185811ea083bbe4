package com.free.baselib.base.viewmodel

import com.free.baselib.callback.livedata.event.EventLiveData
import com.free.baselib.network.manager.NetState

/**
 * ViewModel 发给界面的事件：显示消息/加载、关闭加载、网络状态
 */
class ViewModelHelper {

    /**
     * 显示消息（加载提示文字）
     */
    val showEvent = EventLiveData<String>()

    /**
     * 关闭加载
     */
    val dismissEvent = EventLiveData<Boolean>()

    /**
     * 网络状态
     */
    val netStateEvent = EventLiveData<NetState>()

    /**
     * 与 showEvent 是同一个事件
     */
    val messageEvent: EventLiveData<String>
        get() = showEvent
}

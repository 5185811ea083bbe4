package com.altavio.bingtian.haokan.app.util

import com.altavio.bingtian.haokan.data.response.ValueCallbackBean

object ReportUtils {
    /**
     * Tracks the event with the bean as its one parameter (key -> value), e.g. "a_VidRecommend"
     * with click=vid.
     */
    @JvmStatic
    fun encodeAndIndo(event: String, bean: ValueCallbackBean) {
        TrackingUtils.trackEvent(event, "", linkedMapOf(bean.key to bean.value))
    }
}

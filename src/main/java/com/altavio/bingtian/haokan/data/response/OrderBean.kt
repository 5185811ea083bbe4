/*
 * Serializable base for order responses; trade_no starts null.
 */
package com.altavio.bingtian.haokan.data.response

import java.io.Serializable

/**
 * 下单接口的公共字段：服务端订单号
 */
open class OrderBean : Serializable {
    var trade_no: String? = null
}

/*
 * Holds the order id read by Gson from the JSON key orderid.
 */
package com.altavio.bingtian.haokan.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayParamsBean(
    @SerializedName("orderid") val orderId: String,
) : OrderBean(), Serializable

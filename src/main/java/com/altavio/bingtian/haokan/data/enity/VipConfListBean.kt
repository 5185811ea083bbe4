/*
 * Wraps a nullable list of VIP price options as a Serializable container.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class VipConfListBean(
    var list: List<VipConfBean>?
) : Serializable

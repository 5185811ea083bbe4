/*
 * Serializable wrapper that exposes a single Bgroup of pay configurations as b_group.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class ABpayConfSkus(
    var b_group: Bgroup
) : Serializable

/*
 * Serializable wrapper around a nullable list of PayConfIndex entries.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class PayConfIndexListBean(var list: ArrayList<PayConfIndex>?): Serializable {
}

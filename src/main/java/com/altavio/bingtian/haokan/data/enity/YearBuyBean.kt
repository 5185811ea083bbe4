/*
 * Holds the fields of one yearly purchase offer as a plain Serializable data object.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class YearBuyBean(
    var newId: String, var is_show: Boolean,
    var is_show_ttl: Long, var formatMoney: String?,
    var countryPrice: Double, var countryUnit: String,
    var is_get: Int, val roll_status: Int, val vid: String
):Serializable

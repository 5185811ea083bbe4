/*
 * Serializable wrapper around a mutable ArrayList of PayConfBean entries.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class NewPayConfigBean(var list: ArrayList<PayConfBean>) : Serializable

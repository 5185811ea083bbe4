/*
 * Immutable pair of a nullable title string and a nullable type string.
 */
package com.altavio.bingtian.haokan.data.enity

data class RankPageBean(val title: String?, val type: String?)

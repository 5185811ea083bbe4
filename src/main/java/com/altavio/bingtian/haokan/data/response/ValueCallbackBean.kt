package com.altavio.bingtian.haokan.data.response

/**
 * One event parameter for ReportUtils.encodeAndIndo, e.g. ("click", vid).
 */
data class ValueCallbackBean(
    val key: String,
    val value: String
)

package com.altavio.bingtian.haokan.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 时间戳转时间: an update timestamp in seconds (or ms when it has 13 digits) as "yyyy-MM-dd".
     * Empty text for a null, blank or non-numeric timestamp, so callers can hide the label.
     */
    @JvmStatic
    fun formatDate(timestamp: String?): String {
        val value = timestamp?.trim()?.toLongOrNull() ?: return ""
        if (value <= 0L) return ""
        val millis = if (value < 100_000_000_000L) value * 1000L else value
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
    }
}

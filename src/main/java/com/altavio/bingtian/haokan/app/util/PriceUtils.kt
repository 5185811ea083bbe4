package com.altavio.bingtian.haokan.app.util

/**
 * Store price text as the app shows it.
 */
object PriceUtils {

    /**
     * The store's formatted price with its no-break spaces made plain and the ends trimmed, e.g.
     * "HK$\u00A078.00" gives "HK$ 78.00". The currency symbol stays.
     */
    @JvmStatic
    fun format(formattedPrice: String?): String =
        (formattedPrice ?: "").replace('\u00A0', ' ').replace('\u202F', ' ').trim()

    /**
     * Only the amount of a formatted price, e.g. "US$1,234.99" gives "1,234.99": every character
     * other than digits, '.' and ',' is dropped.
     */
    fun String.toFormatMoney(): String = filter { it.isDigit() || it == '.' || it == ',' }
}

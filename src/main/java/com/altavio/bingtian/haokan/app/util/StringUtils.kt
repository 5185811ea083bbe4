package com.altavio.bingtian.haokan.app.util

/**
 * String helpers shared by the screens. The two-string tests take the fixed text first and the
 * value second, e.g. equal("IAP_PAYMENT", subsIden) or contains("年", subsIden).
 */
object StringUtils {

    /**
     * Plain equality; a null value never equals the fixed text.
     */
    @JvmStatic
    fun equal(text: String, value: String?): Boolean = text == value

    /**
     * Same as equal, under the name other callers use.
     */
    @JvmStatic
    fun matches(text: String, value: String?): Boolean = equal(text, value)

    @JvmStatic
    fun isSameText(text: String, value: String?): Boolean = equal(text, value)

    /**
     * True when value holds text, e.g. contains("年", "连续包年") is true. A null value holds nothing.
     */
    @JvmStatic
    fun contains(text: String, value: String?): Boolean = value?.contains(text) == true

    @JvmStatic
    fun containsText(text: String, value: String?): Boolean = contains(text, value)

    /**
     * Leading and trailing whitespace removed.
     */
    @JvmStatic
    fun trim(value: String): CharSequence = value.trim()

    /**
     * Trimmed text, the form subs_iden is compared in.
     */
    @JvmStatic
    fun normalize(value: String): String = value.trim()

    @JvmStatic
    fun split(value: String, delimiter: String): List<String> = value.split(delimiter)

    @JvmStatic
    fun split(value: String, delimiters: Array<String>): List<String> = value.split(*delimiters)

    /**
     * The first character; value must not be empty.
     */
    @JvmStatic
    fun firstChar(value: String): Char = value.first()

    /**
     * Every match of the regular expression removed, e.g. removeAll("US$4.99", "[0-9]") gives
     * "US$.".
     */
    @JvmStatic
    fun removeAll(value: String, regex: String): String = value.replace(Regex(regex), "")

    @JvmStatic
    fun removeMatches(value: String, regex: String): String = removeAll(value, regex)

    /**
     * prefix followed by value; a null value is written as "null".
     */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value

    @JvmStatic
    fun appendSuffix(value: String, suffix: String): String = value + suffix

    /**
     * The info text followed by its label, e.g. concatInfo("：(测试)", url) gives url + "：(测试)".
     */
    @JvmStatic
    fun concatInfo(label: String, info: String?): String = info + label

    /**
     * Decodes the HTML entities the server leaves in names, e.g. "Tom &amp; Jerry" gives
     * "Tom & Jerry"; "&amp;" is decoded last so "&amp;lt;" stays "&lt;".
     */
    fun String.cleanHtmlEntities(): String = this
        .replace("&nbsp;", " ")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&amp;", "&")
}

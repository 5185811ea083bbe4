/*
 * Helpers that name a charset and detect text-like content types.
 */
package app.net.response

import java.nio.charset.Charset
import java.util.Locale
import okhttp3.MediaType

object HttpBodyUtils {
    /**
     * Returns the text between the first "[" and the last character when a "[" is present, so
     * "x[UTF-8]" gives "UTF-8"; otherwise it returns the whole string.
     */
    fun charsetName(charset: Charset): String {
        var name = charset.toString()
        val i = charset.toString().indexOf("[", 0)
        if (i != -1) name = name.substring(i + 1, name.length - 1)
        return name
    }

    /**
     * A null type gives false. Type text, or a listed subtype such as application/json, gives
     * true.
     */
    fun isTextBody(body: MediaType?): Boolean {
        val type = body?.type ?: return false
        if (type == "text") return true
        val subtype = body.subtype.toLowerCase(Locale.getDefault())
        return subtype == "plain" || subtype == "json" || subtype == "x-www-form-urlencoded" || subtype == "html" || subtype == "xml"
    }
}

package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Context

/**
 * Look and click action shared by the ClickableSpanLinks of one text. The spans read it when they
 * draw and when they are tapped, so later changes apply to all of them.
 */
class SpanConfig {
    var context: Context? = null

    /** Called with the link's url when a link is tapped. */
    var listener: ((String) -> Unit)? = null

    var underlined: Boolean = true

    /** Colour resource of the link text; 0 keeps the text colour. */
    var color: Int = 0
}

package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A tappable link inside a text: a tap hands url to the config's listener.
 */
class ClickableSpanLink(val config: SpanConfig, val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        config.listener?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        val context = config.context
        if (config.color != 0 && context != null) {
            ds.color = ContextCompat.getColor(context, config.color)
        }
        ds.isUnderlineText = config.underlined
    }
}

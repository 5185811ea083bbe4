package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Text for a dialog with some phrases made links: attachTo shows the content in a TextView, each
 * highlighted phrase (every occurrence) tappable, a tap calling onClick.
 */
class RichTextDialog(val context: Context, val onClick: () -> Unit) {
    private var content: String = ""
    private var phrases: List<String> = emptyList()

    /** Colour resource of the phrases. */
    var highlightColor: Int = 0

    /** When false the phrases are shown as plain text. */
    var highlightEnabled: Boolean = false

    fun setContent(content: String, vararg highlights: String) {
        this.content = content
        phrases = highlights.toList()
    }

    fun attachTo(textView: TextView) {
        val text = SpannableString(content)
        if (highlightEnabled) {
            for (phrase in phrases) {
                if (phrase.isEmpty()) continue
                var start = content.indexOf(phrase)
                while (start >= 0) {
                    text.setSpan(link(), start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = content.indexOf(phrase, start + phrase.length)
                }
            }
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = text
    }

    private fun link(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            if (highlightColor != 0) {
                ds.color = ContextCompat.getColor(context, highlightColor)
            }
            ds.isUnderlineText = false
        }
    }
}

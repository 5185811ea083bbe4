/*
 * A ClickableSpan that ignores clicks and leaves the text paint untouched, so no link styling
 * shows.
 */
package com.altavio.bingtian.haokan.app.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class EmptyClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
    }
}

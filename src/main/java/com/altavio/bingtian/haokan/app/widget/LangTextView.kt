package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.altavio.bingtian.haokan.data.ConfigConst
import com.bumptech.glide.AppUtils

/**
 * TextView that shows its text in the app language: with language "zh" every text set on it (in
 * XML or by setText) is converted from simplified to traditional characters; other languages show
 * the text as given.
 */
open class LangTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(LangText.convert(text), type)
    }
}

/**
 * The language conversion shared by the app's text views.
 */
internal object LangText {

    /**
     * Styled text keeps its spans when the conversion keeps its length (character for character);
     * otherwise the converted plain text is returned.
     */
    fun convert(text: CharSequence?): CharSequence? {
        if (text.isNullOrEmpty() || !"zh".equals(ConfigConst.language, ignoreCase = true)) {
            return text
        }
        val converted = AppUtils.toTraditional(text.toString())
        if (text !is Spanned || converted.length != text.length) {
            return converted
        }
        val styled = SpannableString(converted)
        TextUtils.copySpansFrom(text, 0, text.length, null, styled, 0)
        return styled
    }
}

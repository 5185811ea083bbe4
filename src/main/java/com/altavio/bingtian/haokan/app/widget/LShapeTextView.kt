package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.view.ShapeTextView

/**
 * Shape-backed label (solid, gradient and corners from its ShapeDrawableBuilder) whose text follows
 * the app language like [LangTextView].
 */
open class LShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ShapeTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(LangText.convert(text), type)
    }
}

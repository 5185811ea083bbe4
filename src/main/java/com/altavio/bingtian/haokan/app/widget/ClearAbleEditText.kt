package com.altavio.bingtian.haokan.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Search box with a clear icon at its end. The icon shows only while the box has focus and holds
 * text; a tap on it empties the box.
 */
class ClearAbleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.also {
            // Sized to the text, so the icon does not stretch the box.
            val size = textSize.toInt()
            it.setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The icon sits inside the end padding, so a tap between it and the edge counts.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                event.x <= paddingEnd + icon.bounds.width()
            } else {
                event.x >= width - paddingEnd - icon.bounds.width()
            }
            if (onIcon) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

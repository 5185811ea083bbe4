package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * Notice ticker: shows the texts of [textList] one after another, each for the still time, the
 * next one sliding in from below. [textHandler] drives it: message 0 starts (or resumes) the
 * rotation and message 1 stops it. A click reports the index of the text on show.
 */
class VerticalTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var textList: ArrayList<String> = ArrayList()
        private set
    private var stillTime = 3000L
    private var currentIndex = -1
    private var itemClickListener: OnItemClickListener? = null

    val textHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    removeMessages(0)
                    if (textList.isNotEmpty()) {
                        currentIndex = (currentIndex + 1) % textList.size
                        setText(textList[currentIndex])
                        sendEmptyMessageDelayed(0, stillTime)
                    }
                }
                1 -> removeMessages(0)
            }
        }
    }

    init {
        setFactory(this)
        setOnClickListener {
            if (currentIndex in textList.indices) {
                itemClickListener?.onItemClick(currentIndex)
            }
        }
    }

    override fun makeView(): View {
        val textView = LangTextView(context)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(Color.GRAY)
        textView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        return textView
    }

    /**
     * Replaces the texts and starts again from the first one. The two text views are made anew
     * when a caller removed them (removeAllViews) before.
     */
    fun setTextList(list: ArrayList<String>) {
        if (childCount == 0) {
            setFactory(this)
        }
        textList = ArrayList(list)
        currentIndex = -1
    }

    /** How long each text stays, in ms. */
    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    /** Duration of the slide in and out, in ms. */
    fun setAnimTime(animDuration: Long) {
        val inAnim: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        inAnim.duration = animDuration
        val outAnim: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        )
        outAnim.duration = animDuration
        inAnimation = inAnim
        outAnimation = outAnim
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun onDetachedFromWindow() {
        textHandler?.removeMessages(0)
        super.onDetachedFromWindow()
    }
}

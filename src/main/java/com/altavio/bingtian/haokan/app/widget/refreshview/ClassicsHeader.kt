package com.altavio.bingtian.haokan.app.widget.refreshview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.altavio.bingtian.haokan.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header (layout srl_classics_header) for the refresh kernel: its progress image
 * spins while the refresh runs. Put it as the first child of a SmartRefreshLayout.
 */
class ClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val progressView: ImageView

    init {
        View.inflate(context, R.layout.srl_classics_header, this)
        progressView = findViewById(R.id.srl_classics_progress)
        if (progressView.drawable == null) {
            progressView.setImageDrawable(spinnerPlaceholder(context))
        }
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressView.startAnimation(spinAnimation())
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressView.clearAnimation()
        // The header stays this many ms before it closes.
        return 300
    }
}

/** A grey ring, shown where the layout gives the progress image no picture. */
internal fun spinnerPlaceholder(context: Context): GradientDrawable {
    val size = (20 * context.resources.displayMetrics.density).toInt()
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(size / 6, Color.GRAY)
        setSize(size, size)
    }
}

/** One turn a second around the image's centre, for as long as it runs. */
internal fun spinAnimation(): Animation = RotateAnimation(
    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
).apply {
    duration = 1000
    repeatCount = Animation.INFINITE
    interpolator = LinearInterpolator()
}

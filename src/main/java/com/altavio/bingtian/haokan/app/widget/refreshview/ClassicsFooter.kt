/*
 * Turns the refresh kernel's load-more callbacks into what the footer shows. While the user drags,
 * onStateChanged sets the arrow and the title. When loading begins, onStartAnimator shows and
 * spins the progress image, and onFinish stops it and shows the result. The noMoreData flag,
 * changed only through setNoMoreData, is read by all three: while it is set, state changes and the
 * load animation are ignored and onFinish closes the footer at once.
 */
package com.altavio.bingtian.haokan.app.widget.refreshview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.altavio.bingtian.haokan.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Load-more footer (layout srl_classics_footer) for the refresh kernel: its title follows the
 * pull (pull up, release, loading, loaded or failed), the arrow shows while pulling and the
 * progress image spins while a page loads. Once told there is no more data it only says so. Put
 * it as the last child of a SmartRefreshLayout.
 */
class ClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val arrowView: ImageView
    private val progressView: ImageView
    private val titleView: TextView
    /**
     * Starts false, so a new footer reacts to pulls until setNoMoreData says otherwise.
     */
    private var noMoreData = false

    init {
        View.inflate(context, R.layout.srl_classics_footer, this)
        arrowView = findViewById(R.id.srl_classics_arrow)
        progressView = findViewById(R.id.srl_classics_progress)
        titleView = findViewById(R.id.srl_classics_title)
        // The placeholder is used only when the inflated layout gave the progress image no
        // drawable, so a picture set in the layout is kept.
        if (progressView.drawable == null) {
            progressView.setImageDrawable(spinnerPlaceholder(context))
        }
        progressView.visibility = GONE
        titleView.setText(R.string.fragment_bg_srl_footer_pulling)
        // With the Translate spinner style the footer is moved along with the content while it is
        // pulled.
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // With no more data, the footer keeps the text set by setNoMoreData whatever state the
        // pull reaches.
        if (noMoreData) {
            return
        }
        when (newState) {
            RefreshState.None, RefreshState.PullUpToLoad -> {
                arrowView.visibility = VISIBLE
                arrowView.rotation = 0f
                titleView.setText(R.string.fragment_bg_srl_footer_pulling)
            }
            RefreshState.ReleaseToLoad -> {
                arrowView.rotation = 180f
                titleView.setText(R.string.fragment_bg_srl_footer_release)
            }
            // The arrow is hidden while loading and shown again once the state returns to None or
            // PullUpToLoad; states not listed leave the footer as it is.
            RefreshState.Loading, RefreshState.LoadReleased -> {
                arrowView.visibility = GONE
                titleView.setText(R.string.fragment_bg_srl_footer_loading)
            }
            else -> {}
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // With no more data the progress image stays hidden, so nothing spins.
        if (!noMoreData) {
            progressView.visibility = VISIBLE
            progressView.startAnimation(spinAnimation())
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressView.clearAnimation()
        progressView.visibility = GONE
        // Returning 0 lets the footer close at once and leaves the no-more-data title in place of
        // a result.
        if (noMoreData) {
            return 0
        }
        titleView.setText(if (success) R.string.fragment_bg_srl_footer_finish else R.string.srl_footer_failed)
        // The result stays this many ms before the footer closes.
        return 300
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // The views change only when the value changes, so a repeated call does nothing; clearing
        // the flag brings back the pulling title and the arrow.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                titleView.setText(R.string.fragment_bg_srl_footer_nothing)
                arrowView.visibility = GONE
            } else {
                titleView.setText(R.string.fragment_bg_srl_footer_pulling)
                arrowView.visibility = VISIBLE
            }
        }
        // Always true, telling the layout that this footer shows the no-more-data state itself.
        return true
    }
}

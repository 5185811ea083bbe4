/*
 * The list reports its load state through the four callbacks, and each one sets the footer's
 * visibility, spinner and message. The waiting flag decides whether a tap may ask for a page. Only
 * the wait and error states set it, and loading, finish and each accepted tap clear it, so one tap
 * requests at most one page.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.altavio.bingtian.haokan.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Load-more footer for a SwipeRecyclerView (layout layout_fotter_loadmore): a spinner while a
 * page loads, a message when the list is empty, has no more pages or failed, and, while waiting,
 * a click on it asks for the next page through the listener set with [setmLoadMoreListener].
 */
class DefineLoadMoreView(context: Context) : FrameLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val loadingView: ProgressBar
    private val messageView: TextView
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    private var waiting = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.layout_fotter_loadmore, this, true)
        loadingView = findViewById(R.id.loading_view)
        messageView = findViewById(R.id.tv_message)
        messageView.gravity = Gravity.CENTER
        // The footer stays hidden until the list reports its first state.
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList) {
        loadingView.indeterminateTintList = color
    }

    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener?) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        // Clearing waiting here keeps a tap during the load from asking for the same page again.
        waiting = false
        visibility = VISIBLE
        loadingView.visibility = VISIBLE
        messageView.visibility = VISIBLE
        messageView.setText(R.string.fragment_bg_srl_footer_loading)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        waiting = false
        // With no more pages the footer stays visible: it shows load_empty1 when the list holds no
        // data and loadmore_tip3 otherwise.
        if (!hasMore) {
            visibility = VISIBLE
            loadingView.visibility = GONE
            messageView.visibility = VISIBLE
            messageView.setText(if (dataEmpty) R.string.load_empty1 else R.string.loadmore_tip3)
        } else {
            // INVISIBLE, unlike GONE, still keeps the footer's space in the layout.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        // A listener set with setmLoadMoreListener is kept; the list's own one serves otherwise.
        if (mLoadMoreListener == null) {
            mLoadMoreListener = loadMoreListener
        }
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.visibility = VISIBLE
        messageView.setText(R.string.fragment_bg_srl_footer_pulling)
        waiting = true
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.visibility = VISIBLE
        messageView.text = if (errorMessage.isNullOrEmpty()) context.getString(R.string.load_error) else errorMessage
        // After an error a tap retries through the same listener that the wait state uses.
        waiting = true
    }

    override fun onClick(v: View) {
        if (!waiting) return
        // Waiting is cleared before the call, so a second tap before the list's next callback does
        // nothing.
        waiting = false
        mLoadMoreListener?.onLoadMore()
    }
}

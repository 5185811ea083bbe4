/*
 * Acts as a collect (favourite) toggle that reveals between a checked and an unchecked layout and,
 * on finger lift, asks the player's view model to collect the bound episode. The listener, set
 * through the field or the setter, carries the adapter, holder and episode. onTouch casts these to
 * the player's concrete types and silently gives up when data is missing. Returning false leaves
 * the touch unconsumed, so the view's own touch handling still runs after the listener.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.ui.fragment.play.ExoPoolsAdapter
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import com.altavio.bingtian.haokan.vm.PlayerViewModel

import com.altavio.bingtian.haokan.app.widget.OnCollectViewClickListener

import per.goweii.reveallayout.RevealLayout

class CollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RevealLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    @JvmField
    var onCollectViewClickListener: OnCollectViewClickListener? = null

    /**
     * Setup expands the reveal when checking and collapses it when unchecking, over 300 ms, lets
     * the state be reverted, and registers this view as its own touch listener.
     */
    override fun initAttr(attrs: AttributeSet) {
        super.initAttr(attrs)
        setCheckWithExpand(true)
        setUncheckWithExpand(false)
        setCheckedLayoutId(R.layout.layout_collect_view_checked)
        setUncheckedLayoutId(R.layout.layout_collect_view_unchecked)
        setAnimDuration(300L)
        setAllowRevert(true)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the finger-up event triggers collection, so down and move events never reach the
        // view model.
        if (event.action == MotionEvent.ACTION_UP) {
            onCollectViewClickListener?.let { listener ->
                    // the listener implementation carries the adapter, holder and episode it was bound to
                    val clickListener = listener
                    // return@let leaves only the let block, so a missing player holder skips the
                    // collect call and onTouch still returns false.
                    val playFM = (clickListener.adapter as ExoPoolsAdapter).playerHolder ?: return@let
                    val exoMediaHolder = clickListener.holder as ExoMediaHolder
                    val episodeInfoBean = clickListener.episode as EpisodeInfoBean?

                    val vId = episodeInfoBean?.vid
                    val dramaId = episodeInfoBean?.id

                    // A missing episode, vid or id skips the collect call entirely.
                    if (episodeInfoBean == null || vId == null || dramaId == null) return@let

                    val episodeNo = episodeInfoBean.dramaNum

                    val mViewModel = (playFM.fragment as PlayerFragment).getViewModel() as PlayerViewModel
                    // The episode number is passed as text, for example dramaNum 3 becomes "3".
                    mViewModel.collect(vId,dramaId,episodeNo.toString(),exoMediaHolder)
                }
        }

        return false
    }

    fun setOnCollectViewClickListener(onCollectViewClickListener: OnCollectViewClickListener) {
        this.onCollectViewClickListener = onCollectViewClickListener
    }
}

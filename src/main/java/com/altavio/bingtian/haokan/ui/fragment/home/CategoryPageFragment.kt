/*
 * Shows one category's feed in a grid with refresh, load-more and a load-state overlay, and plays
 * one shared looping VideoView inside the first list item whose player frame is fully visible once
 * scrolling stops. initView wires up the list and its listeners and creates the player,
 * initListener starts the first load, and initData appends each batch from categoryData to the
 * adapter. When viewModel.mIndex is 2, initData also prepares the player with the companion-wide
 * videoUrl. The flags videoVisible and paused are shared by the detach listener, the scroll
 * listener, the lifecycle callbacks and playStateListener, and they decide whether the player may
 * keep running. The scroll listener also adds up vertical distance against the measured list
 * height and sends each page-view tracking event once.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.js.player.player.player.BaseVideoView
import com.js.player.player.player.VideoView
import com.js.player.player.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setOnLoadMore
import com.altavio.bingtian.haokan.app.ext.setOnRefresh
import com.altavio.bingtian.haokan.app.ext.setupAdapter
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.databinding.FragmentCategoryPageBinding
import com.altavio.bingtian.haokan.ui.adapter.VPRecyclerAdapter
import com.altavio.bingtian.haokan.vm.CategoryPageViewModel
import com.kingja.loadsir.core.LoadService


import app.bridge.ViewUtils.setOnClick as setClickListener
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

class CategoryPageFragment : BaseFragment<CategoryPageViewModel, FragmentCategoryPageBinding>() {
    /**
     * Shared by every instance of this fragment: the first index-2 load that finds a background
     * video fills it, and later loads and instances reuse it.
     */
    companion object{
        @JvmField
        var videoUrl:String?=null
    }
    private var categoryType: String? = null
    private var loadService: LoadService<Any>? = null
    private var videoView: VideoView? = null
    /**
     * List height in pixels, measured on the first pre-draw after resume, for category type "1"
     * only; for other types it stays 0, so the page-2 event fires on the first downward scroll.
     */
    private var listHeight = 0
    /**
     * 封面图，播放前展示，播放后隐藏
     */
    private var coverImage: ImageView? = null

    /**
     * 是否静音
     */
    private var muted = true
    /**
     * True after scrolling stops on an item whose player frame is fully visible; cleared when that
     * item detaches, and playStateListener pauses playback while it is false.
     */
    private var videoVisible = false
    /**
     * Tracks the fragment's own pause state, so a player that reaches state 3 after onPause is
     * paused again.
     */
    private var paused = false
    private val vpRecyclerAdapter by lazy {
        VPRecyclerAdapter(arrayListOf())
    }
    override fun initView() {
        // This callback shows the loading state and requests the same category again.
        loadService = registerLoadService(mViewBind.swipeRefresh) {
            loadService?.showCallback(LoadingCallback::class.java)
            viewModel.loadCategoryData(categoryType)
        }
        arguments?.getString("type_name")
        // Passed to every loadCategoryData call and compared with "1" in onResume.
        categoryType = arguments?.getString("type")
        mViewBind.swipeRefresh.setOnRefresh {
            viewModel.loadCategoryData(categoryType)
        }
        (mViewBind.crv.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of type 1 take one span; every other type takes two.
                return if (vpRecyclerAdapter.data[position].type != 1) 2 else 1
            }
        }
        val crv = mViewBind.crv
        crv.setupAdapter(vpRecyclerAdapter, true)
        crv.setOnLoadMore {
            viewModel.loadCategoryData(categoryType)
        }
        val  lifecycle = lifecycle
        vpRecyclerAdapter.lifecycle = lifecycle

        mViewBind.crv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // When an item leaves the window, a VideoView still sitting first in its flPlayer
            // frame is paused and videoVisible is cleared, so the state listener keeps it paused.
            override fun onChildViewDetachedFromWindow(view: View) {
                val frameLayout: FrameLayout? = view.findViewById(R.id.flPlayer)
                if (frameLayout != null) {
                    val mContainer = frameLayout.getChildAt(0)
                    if (mContainer != null && mContainer is VideoView) {
                        videoVisible = false
                        (mContainer as VideoView).pause()
                    }
                }
            }
        })
        mViewBind.crv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A new host is searched for only when the player is not already playing.
                    if (videoView?.isPlaying != true) {
                        val childCount = recyclerView.childCount
                        for (i in 0 until childCount) {
                            val itemView = recyclerView.getChildAt(i)
                            if (itemView != null && (itemView.tag is BaseViewHolder)) {
                                val holder = itemView.tag as BaseViewHolder
                                val rect = Rect()
                                // getLocalVisibleRect uses the frame's own coordinates, so top 0
                                // and bottom equal to the height mean that no edge is clipped.
                                holder.getView<FrameLayout>(R.id.flPlayer).getLocalVisibleRect(rect)
                                val flPlayerHeight = holder.getView<FrameLayout>(R.id.flPlayer).getHeight()
                                // play in the first item whose player container is fully visible
                                if (rect.top == 0 && rect.bottom == flPlayerHeight) {
                                    videoVisible = true
                                    coverImage = holder.getView(R.id.ivCover)
                                    // The mute button is bound again each time an item becomes the
                                    // host. For example, muted starts true, so the first tap sets
                                    // it false, shows img_mute and unmutes the shared player.
                                    holder.getView<View>(R.id.ivMute).setClickListener {
                                        muted = !muted
                                        if (!muted) {
                                            holder.getView<ImageView>(R.id.ivMute).setImageResource(R.mipmap.img_mute)
                                        } else {
                                            holder.getView<ImageView>(R.id.ivMute).setImageResource(R.mipmap.img_no_mute)
                                        }
                                        if (videoView != null) videoView?.setMute(muted)
                                    }
                                    val mPlayerContainer = holder.getView<FrameLayout>(R.id.flPlayer)
                                    val playView = mPlayerContainer.getChildAt(0)
                                    // The shared player is resumed only if the frame already holds
                                    // a view and the player reports playing; otherwise it is
                                    // released, detached from its old parent, given videoUrl and
                                    // started in this frame.
                                    if (playView != null && videoView != null && videoView?.isPlaying == true) {
                                        videoView?.resume()
                                    } else {
                                        // These non-null assertions rely on initView having
                                        // created videoView before any scroll can settle.
                                        videoView!!.release()
                                        Utils.removeViewFormParent(videoView)
                                        videoView!!.setUrl(videoUrl)
                                        videoView!!.setLooping(true)
                                        videoView!!.addOnStateChangeListener(playStateListener)
                                        // Inserting at index 0 matches the getChildAt(0) lookups
                                        // above and in the detach listener.
                                        mPlayerContainer.addView(videoView, 0)
                                        videoView!!.start()
                                    }
                                    // Stopping at the first match keeps the player in a single
                                    // item.
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Running sum of dy since the listener was attached: scrolling down adds to it and
            // scrolling up subtracts.
            private var scrolledDistance = 0
            // One-shot flags, so each event is sent at most once for each list view that initView
            // sets up.
            var page2=true
            var page3 = true

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrolledDistance += dy

                // With listHeight 1800, the page-2 event fires once scrolledDistance passes 1800,
                // and the page-3 event once it passes 3600.
                if (scrolledDistance > listHeight && page2) {
                    page2 = false
                    EventTracker.track("a_MainPage_2_Show", "5m3z6k")
                }
                if (listHeight > 0 && scrolledDistance > listHeight * 2 && page3) {
                    page3 = false
                    EventTracker.track("a_MainPage_3_Show", "rh8phh")
                }
            }
        })
        videoView = VideoView(requireActivity())
        // With no controller, playback changes only through this fragment's calls.
        videoView?.setVideoController(null)
    }
    override fun initListener() {
        loadService?.showCallback(LoadingCallback::class.java)
        viewModel.loadCategoryData(categoryType)
    }
    override fun initData() {
        viewModel.categoryData.observe(viewLifecycleOwner, Observer {
            // Here the player is prepared muted; the muted field is applied later by onResume or
            // by the mute button.
            if (viewModel.mIndex == 2) {
                if (videoUrl == null) {
                    videoUrl = it.list?.records?.firstOrNull()?.backgroundVideo
                }
                // A null or empty URL skips player setup, but the records are still appended.
                if (videoUrl != null&& videoUrl?.isNotEmpty()==true) {
                    videoView?.release()
                    videoView?.setUrl(videoUrl)
                    videoView?.setLooping(true)
                    videoView?.setMute(true)
                    videoView?.addOnStateChangeListener(playStateListener)
                }
                // Each batch is added after the adapter's existing data.
                vpRecyclerAdapter.addData(it.list?.records)
            } else {
                vpRecyclerAdapter.addData(it.list?.records)
            }
            // Replaces the loading overlay once a batch arrives.
            loadService?.showSuccess()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view; initView creates a new one the next time the view
        // is built.
        videoView?.release()
    }
    override fun onPause() {
        super.onPause()
        // Set before pausing, so a later state-3 report is paused again.
        paused = true
        videoView?.pause()
    }
    override fun onResume() {
        super.onResume()
        Log.e("isAVisible", "onResume")
        paused = false
        // Resumes only if the player had a fully visible host, and applies the current mute choice
        // again.
        if (videoVisible) {
            videoView?.resume()
            videoView?.setMute(muted)
        }
        // categoryType is a String, so it is compared with "1". The listener removes itself, so
        // the height is measured on the next pre-draw only.
        if (categoryType==1.toString()&&listHeight == 0) {
            mViewBind.crv.getViewTreeObserver().addOnPreDrawListener(object :ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw():Boolean {
                    mViewBind.crv.getViewTreeObserver().removeOnPreDrawListener(this)
                    listHeight = mViewBind.crv.height
                    return true
                }
            })
        }
    }
    /**
     * The same listener is added each time the player is set up in initData or in the scroll
     * listener.
     */
    private var playStateListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {}
        override fun onPlayStateChanged(playState: Int) {
            // raw play-state codes reported by the player
            when (playState) {
                -1 -> {
                    // Code -1 clears the load overlay.
                    loadService?.showSuccess()
                }
                1 -> {
                    // Code 1 hides the cover image of the current host item.
                    coverImage?.visibility = View.GONE
                }
                // Codes 2 and 3 pause the player again when its host is no longer visible; code 3
                // also pauses it while the fragment is paused.
                2 -> if (!videoVisible)videoView?.pause()
                3 -> if (!videoVisible || paused)videoView?.pause()
            }
        }
    }
}

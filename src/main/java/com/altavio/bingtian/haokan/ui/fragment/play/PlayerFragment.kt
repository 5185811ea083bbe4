/*
 * Runs the episode player screen: a ViewPager2 backed by ExoPoolsAdapter shows one page per entry
 * in episodes, and a single Player.Listener updates the page holder at the companion's
 * currentPosition. Loading starts in initListener with getEpisodeAllVideo, and its results arrive
 * through the LiveData observers bound in initData. playEpisode records per-drama, per-day and
 * new-user counts in MMKV and in the watch history. Locked episodes lead to the lock panels
 * (showPlanDialog, hideUnlockPopup) and to onUnlockClick, which picks a task, external-link or
 * rewarded-ad unlock from AdConfigHolder.adUnlockSrc. State is shared through the static
 * currentPosition, ConfigConst globals, activity-scoped DataViewModel events and sticky EventBus
 * MessageEvents; onStart registers with EventBus and onStop unregisters, so the two calls must
 * stay paired.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.manager.userInfo
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altavio.bingtian.haokan.app.videocache.VideoCacheDbHelper
import com.altavio.bingtian.haokan.app.videocache.CacheComponent
import com.altavio.bingtian.haokan.app.videocache.DiskUsage
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.free.baselib.ext.NavigationExt
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher as WindowInsetsHandler
import com.altavio.bingtian.haokan.app.util.AppCountDownTimer
import com.bumptech.glide.AppUtils
import com.bumptech.glide.DurationUtils
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.app.widget.dialog.FunctionObserver as ObserverAdapter
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.BaseGooglePaySKUListener
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentPlayerBinding
import com.altavio.bingtian.haokan.ui.adapter.PlanDAdapter
import com.altavio.bingtian.haokan.ui.fragment.my.MyPageClickHandler as SimpleEventHandler
import com.altavio.bingtian.haokan.vm.FireFlyViewModel
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.altavio.bingtian.haokan.vm.common.CommonPlaySkuModel
import com.altavio.bingtian.haokan.vm.common.CommonPlayViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import com.altavio.bingtian.haokan.vm.pay.PayPlayModel
import com.kingja.loadsir.core.LoadService
import com.android.billingclient.api.ProductDetails
import app.data.CallbackHolder as RewardAdListener
import com.altavio.bingtian.haokan.app.videocache.VideoCacheServer
import kotlinx.coroutines.Job
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import app.click.ItemTypeProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ads.AdManager
import ads.PlayPageAds
import app.net.response.ResultUiState
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import com.altavio.bingtian.haokan.data.AdConfigHolder
import com.altavio.bingtian.haokan.app.util.EvaluationDateChecker
import com.altavio.bingtian.haokan.app.util.ContextHolder as AppGlobal
import com.altavio.bingtian.haokan.data.AdConfigHolder as PlanChecker
import com.altavio.bingtian.haokan.data.AdConfigHolder as AppRuntime

//播放页
class PlayerFragment : DelegatePayFragment<PlayerViewModel, FragmentPlayerBinding>() {

    /**
     * Adapter of the plan D option grid, created anew by each showPlanDialog call; refreshPayPanel
     * redraws it and its item clicks go to PlanItemClickListener.
     */
    var planDAdapter: PlanDAdapter? = null

    /**
     * 判断是否是刚从广告返回
     */
    var returnedFromAd: Boolean = false
    /**
     * SystemClock.elapsedRealtime() taken when onUnlockClick opens the link ad. onResume subtracts
     * it from the time of return: a click at 100000 ms and a return at 112000 ms gives 12 s, which
     * is under 15 s and counts as a failed unlock.
     */
    var adClickTime: Long = 0
    /**
     * Holds holderMap, keyed by page position; nearly every view change on this screen goes
     * through holderMap[currentPosition]. It stays null until initView, and prepareView builds it
     * again when it is null.
     */
    var poolsAdapter: ExoPoolsAdapter? = null
    /**
     * Read once in initView with getChildAt(0). handleBackPressed and hideUnlockPopup dereference
     * it with !! and cast each child's tag to ExoMediaHolder, so initView must have run before
     * they are called.
     */
    var episodeRecycler: RecyclerView? = null  // ViewPager2 内部的 RecyclerView
    /**
     * Put before the "episode x" text in showEpisode and copied into bean.name before playEpisode
     * saves the recent-watch entry.
     */
    var seriesTitle: String? = null
    /**
     * Set in initView through toString(), so when the argument is absent this holds the text
     * "null" rather than a null reference; it is sent as the drama id to the loading, unlock and
     * task calls.
     */
    var vid: String? = null
    /**
     * Built once per fragment instance in initView; started when the last episode ends and
     * cancelled in onStop.
     */
    var skipTimer: AppCountDownTimer? = null
    /**
     * Looked up lazily in playEpisode, and only while the fragment is added.
     */
    var navController: NavController? = null
    /**
     * playEpisode updates counts and language on it and posts it to WatchBus; onStop posts it once
     * more when the fragment is being removed.
     */
    var watchHistory: WatchHistory? = null
    /**
     * Number of episodes counted by playEpisode while the drama has no addCollectType. The count
     * stops at 5, and from 5 on an unfavourited drama is added to the list automatically.
     */
    var watched = 0
    /**
     * When true, onStop on removal posts MessageEvent(-1, 16).
     */
    var isPopupShown = false
    /**
     * One-shot flag: onRenderedFirstFrame clears it in both branches, so a single setting opens
     * the controls on at most one first frame.
     */
    var showControllerOnFirstFrame = false
    var pageChangeRegistered = false
    /**
     * Ad entries in the latest showPlanDialog list, counted from ads.size before duplicates are
     * removed; columnOffset adds one for the free entry.
     */
    var adItemCount = 0
    var pendingPay: PayConfBean? = null
    var job: Job? = null
    var fireFlyMarker = false
    /**
     * Play count of the first drama ever played, read from the MMKV key a_NewUser_Video in
     * playEpisode; -111 marks that another drama has been played. onDestroyView reports it only
     * when it is above 0.
     */
    var currentIndexValue = 0
    /**
     * Set by onPause when the player was already held with playWhenReady false, so onResume does
     * not restart playback the user had stopped; onResume clears it either way.
     */
    var paused = false
    /**
     * The lock or pay panel taken as open. handleBackPressed, onResume and hideUnlockPopup compare
     * its id with R.id.all, all1, allB and all_C_UI to decide what back and resume do.
     */
    var popupView: ConstraintLayout? = null
    /**
     * Wraps the pager: initListener shows its loading state, showPlanDialog calls showSuccess, and
     * its retry runs FragmentRunnable(1, this).
     */
    var loadService: LoadService<*>? = null

    /**
     * These four view models are scoped to this fragment; DataViewModel is always fetched from the
     * activity's provider instead, so its events are shared with other screens.
     */
    val commonPlayModel: CommonPlayViewModel by viewModels()
    val commonSkuModel: CommonPlaySkuModel by viewModels()
    val fireFlyModel: FireFlyViewModel by viewModels()
    val payPlayModel: PayPlayModel by viewModels()
    /**
     * The list ExoPoolsAdapter is built on; index i is pager page i. play == 1 is treated as
     * unlocked: VIP marks every item 1, and onMessageEvent takes the unlock price from the first
     * item whose play isn't 1.
     */
    val episodes = ArrayList<EpisodeInfoBean>()

    //vid
    val argKey = "vid"
    /**
     * -999 is the "not read yet" value; initListener parses the string argument dramaNum into it.
     */
    var startDramaNum = -999
    /**
     * The from argument; playEpisode sets hasInVideo in MMKV when it is non-empty.
     */
    var fromSource: String? = ""
    val mainHandler = Handler(Looper.getMainLooper())  // 创建主线程 Handler
    /**
     * onStop clears every callback on delayHandler, which takes this runnable with it.
     */
    val runnableL = FragmentRunnable(0, this)  // 持有引用以便移除
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; onStop
     * removes all its callbacks and messages.
     */
    val delayHandler: Handler = Handler()
    /**
     * Billing listeners keyed by an Int. removeSkuListeners cancels both listeners of each entry
     * and empties the map; initView and resetState call it. Because it is a ConcurrentHashMap,
     * iterating it while entries are added does not throw ConcurrentModificationException.
     */
    val skuListeners = ConcurrentHashMap<Int, BaseGooglePaySKUListener>()
    val actionsA: ArrayList<Any> = ArrayList()
    val actionsB: ArrayList<Any> = ArrayList()
    /**
     * onStop, when the fragment is being removed, clears playNextRunnable and then every other
     * message on this handler.
     */
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Handler.removeCallbacks matches by instance, so this exact object must be the one posted for
     * onStop's targeted removal to find it.
     */
    val playNextRunnable = PlayerTaskRunnable(2, this)

    /**
     * A single listener is handed to poolsAdapter.onPageSelected by playEpisodeAt. Each callback
     * looks up the holder at currentPosition rather than the player that fired, so it acts on
     * whatever page is current when the event arrives.
     */
    val onStateChangeListener: Player.Listener = object : Player.Listener {
        // Keep-screen-on follows isPlaying. When playback starts, the current page swaps its
        // loading, error, ad-loading and thumbnail views for the player, title, side block and
        // flow views, and its controller is enabled and set to hide on touch.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (poolsAdapter?.holderMap?.get(currentPosition) != null) {
                    poolsAdapter?.holderMap?.get(currentPosition)?.let { holder ->
                        holder.playerView?.setUseController(true)
                        holder.playerView?.setControllerHideOnTouch(true)
                        holder.loadingLayout?.visibility = View.INVISIBLE
                        holder.errorLayout?.visibility = View.INVISIBLE
                        holder.adLoadingLayout?.visibility = View.INVISIBLE
                        holder.thumbImage?.visibility = View.INVISIBLE
                        holder.titleLayout?.visibility = View.VISIBLE
                        holder.titleLayout?.visibility = View.VISIBLE
                        holder.rightBlockLayout?.visibility = View.VISIBLE
                        holder.flowContainer?.visibility = View.VISIBLE
                        holder.playerViewContainer?.visibility = View.VISIBLE
                    }
                }
            } else {
                mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // BUFFERING is only logged. READY reveals the page when the player will play, ENDED
        // advances to the next page, and other states are ignored.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_BUFFERING) {
                Log.e("playIfPossible", "STATE_BUFFERING")
            } else if (playbackState == Player.STATE_READY) {
                Log.e("playIfPossible", "STATE_READY")
                // READY counts as started only when the current page's player has playWhenReady.
                // The same view swap as in onIsPlayingChanged then runs and the method returns; a
                // READY player that is held paused is reported only while isPlayActive is true.
                if (poolsAdapter?.holderMap?.get(currentPosition)?.player?.playWhenReady == true) {
                    poolsAdapter?.holderMap?.get(currentPosition)?.let { holder ->
                        holder.loadingLayout?.visibility = View.INVISIBLE
                        holder.errorLayout?.visibility = View.INVISIBLE
                        holder.adLoadingLayout?.visibility = View.INVISIBLE
                        holder.thumbImage?.visibility = View.INVISIBLE
                        holder.titleLayout?.visibility = View.VISIBLE
                        holder.titleLayout?.visibility = View.VISIBLE
                        holder.rightBlockLayout?.visibility = View.VISIBLE
                        holder.flowContainer?.visibility = View.VISIBLE
                        holder.playerViewContainer?.visibility = View.VISIBLE
                    }
                    return
                }
                if (isPlayActive) {
                    TrackingUtils.trackEvent("a_PlayPage_Suspend", "nx2jww")
                }
            } else if (playbackState == Player.STATE_ENDED) {
                Log.e("playState", "STATE_ENDED.===>>" + episodes.size)
                // The increment changes the shared currentPosition before the comparison. With 10
                // episodes, ending page 4 moves the pager to page 5; ending page 9 makes it 10,
                // equal to the size, so the recommend panel shows and currentPosition is left one
                // past the last page. The other readers of currentPosition check it against
                // episodes.size for this reason.
                if (++currentPosition == episodes.size) {
                    // 最后一集播完，展示推荐并开始 3 秒倒计时
                    recommendCountdown = 4
                    binding.lstvWatchImmediately.setText(
                        AppGlobal.getContext().getString(R.string.fragment_home_hot_btn_txt) + " (3s)"
                    )
                    // Cancelling first makes a countdown still running from an earlier end start
                    // over from 3 s instead of carrying on.
                    skipTimer?.cancel()
                    skipTimer?.start()
                    binding.cstRecommend.visibility = View.VISIBLE
                    slideInFromRight(binding.cstRecommend, 200L)
                    return
                }
                // No smooth scroll: the pager jumps straight to the next page.
                binding.viewPager.setCurrentItem(currentPosition, false)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Log.e("onPlayerError", "${error.errorCode}==${error.errorCodeName}")
            // Only the current page's holder gets the error view; its lock image is shown with any
            // running animation stopped.
            poolsAdapter?.holderMap?.get(currentPosition)?.let { holder ->
                holder.loadingLayout?.visibility = View.INVISIBLE
                holder.errorLayout?.visibility = View.VISIBLE
                holder.adLoadingLayout?.visibility = View.INVISIBLE
                holder.thumbImage?.visibility = View.INVISIBLE
                val guideAnimView = holder.adLockImage
                guideAnimView?.clearAnimation()
                guideAnimView?.visibility = View.VISIBLE
                Log.e(
                    "onPlayerError",
                    " it.player.playbackState==" + holder.player?.playbackState.toString()
                )
            }
            TrackingUtils.trackEvent("a_failtoget_video", "ii2sqc")
            // The as? cast gives null for causes that are not HTTP response-code errors, so only a
            // real 403 from the HTTP data source is reported under this second event.
            if ((error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode == 403) {
                TrackingUtils.trackEvent("code_403", "1ddpvj")
            }
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // Time from AdConfigHolder.prePlayStartTime until this first frame, formatted by
            // formatTime and sent as the value of get_playurl_time at the end of this callback.
            val timeText = AdConfigHolder.formatTime(AdConfigHolder.prePlayStartTime, System.currentTimeMillis())
            poolsAdapter?.holderMap?.get(currentPosition)?.let { holder ->
                holder.loadingLayout?.visibility = View.INVISIBLE
                holder.errorLayout?.visibility = View.INVISIBLE
                holder.adLoadingLayout?.visibility = View.INVISIBLE
            }
            // The bounds check comes first because currentPosition can equal episodes.size after
            // the last episode ends. The controls are forced open only for an unlocked page (play
            // == 1).
            if (showControllerOnFirstFrame && currentPosition < episodes.size
                && episodes[currentPosition].play == 1
            ) {
                // Cleared here and in the else branch alike, so whichever branch runs, the flag is
                // consumed by this first frame.
                showControllerOnFirstFrame = false
                // 首帧时展示播放控制栏
                poolsAdapter?.holderMap?.get(currentPosition)?.playerView?.let { view ->
                    val showIndefinitely = view.g()
                    if (view.p()) {
                        val controller = view.E
                        controller.setShowTimeoutMs(if (showIndefinitely) 0 else view.W)
                        val layoutManager = controller.n
                        val controlView = layoutManager.controlView
                        if (!controlView.i()) {
                            controlView.visibility = View.VISIBLE
                            controlView.k()
                            controlView.H?.requestFocus()
                        }
                        Log.e("showAllBars", "show")
                        Log.e("showAllBars", "showAllBars111")
                        // Without animation the bars go straight to state 0 and the hide timers
                        // are reset. With animation the show animator starts instead and the
                        // auto-hide is scheduled by hand below.
                        if (!layoutManager.animationEnabled) {
                            Log.e("showAllBars", "showAllBars222")
                            layoutManager.setUxState(0)
                            layoutManager.resetHideCallbacks()
                        } else {
                            layoutManager.showAllBarsAnimator.start()
                            Log.e("showAllBars", "resetHideCallbacks111")
                            // uxState 3 leaves the hide schedule alone. Any other state drops
                            // pending hides and, for a timeout above 0, posts hideRunnable:
                            // showTimeoutMs 5000 hides the bars 5 s later, while 0 posts nothing
                            // so they stay up.
                            if (layoutManager.uxState == 3) {
                                Log.e("showAllBars", "resetHideCallbacks222")
                            } else {
                                Log.e("showAllBars", "resetHideCallbacks333")
                                layoutManager.removeHideCallbacks()
                                val showTimeoutMs = controlView.showTimeoutMs
                                if (showTimeoutMs > 0) {
                                    layoutManager.postDelayedRunnable(
                                        layoutManager.hideRunnable,
                                        showTimeoutMs.toLong()
                                    )
                                }
                            }
                        }
                    }
                }
                // After the bars are shown, the layoutManager's uxState is set back to 0, and the
                // page's ad-remove button and lock image are made visible.
                poolsAdapter?.holderMap?.get(currentPosition)?.playerView?.E?.n?.uxState = 0
                poolsAdapter?.holderMap?.get(currentPosition)?.adRemoveButton?.visibility = View.VISIBLE
                poolsAdapter?.holderMap?.get(currentPosition)?.adLockImage?.visibility = View.VISIBLE
            } else {
                showControllerOnFirstFrame = false
            }
            // The full-screen loader is hidden on each first frame, whether or not the controls
            // were opened.
            binding.avLoading.visibility = View.INVISIBLE
            val map = LinkedHashMap<String, String>()
            map["value"] = timeText
            TrackingUtils.trackEvent("get_playurl_time", "", map)
        }
    }

    /**
     * False after onPause stops playback and after onDestroyView; playEpisode and onResume set it
     * back. While false, a READY player held paused is not reported.
     */
    var isPlayActive = true
    /**
     * Reset to 4 when the last episode ends, just before the skip timer restarts.
     */
    var recommendCountdown = 4

    /**
     * The companion holds the page index shared by every instance of this fragment, plus view
     * animations and A/B logging that need no instance.
     */
    companion object {
        // The play page's helpers name the current page under these names too.
        var currentIndex: Int
            get() = currentPosition
            set(value) {
                currentPosition = value
            }
        var currentEpisodeIndex: Int
            get() = currentPosition
            set(value) {
                currentPosition = value
            }
        var currentDrama: Int
            get() = currentPosition
            set(value) {
                currentPosition = value
            }

        /** A query for the current page failed: its page shows the error view. */
        @JvmStatic
        fun retryLoad(fragment: PlayerFragment) {
            // -1 tells showErrorView to use currentPosition.
            fragment.showErrorView(-1)
        }

        @JvmStatic
        fun resetPlayerState(fragment: PlayerFragment) {
            // Same effect as retryLoad and showPlayError: the error view of the current page.
            fragment.showErrorView(-1)
        }

        @JvmStatic
        fun animateIn(view: View, duration: Int) {
            // Converts the Int duration and slides the view in the same way slideInFromRight does.
            slideInFromRight(view, duration.toLong())
        }

        /** Shows the image and blinks it once (1 s). */
        @JvmStatic
        fun blinkImage(img: View) {
            img.visibility = View.VISIBLE
            // Alpha runs 1 → 0 → 1 over 1000 ms, so the view ends fully opaque even if it started
            // faded.
            ObjectAnimator.ofFloat(img, "alpha", 1f, 0f, 1f).apply {
                duration = 1000
                start()
            }
        }

        /**
         * Static, so every PlayerFragment instance reads and writes the same page index. The ENDED
         * handler, the type 1 MessageEvent and the three aliases above all write it, and it can
         * sit at episodes.size after the final episode.
         */
        @JvmField
        var currentPosition: Int = 0

        /** 滑入一个 View（自下而上） */
        @JvmStatic
        fun slideInFromRight(view: View, duration: Long) {
            // 清除旧动画，防止重复执行
            view.clearAnimation()
            // Only Y moves: RELATIVE_TO_SELF 1 to 0 starts the view one of its own heights below
            // its place and ends there, while X stays 0. A 200 ms call on a 300 px tall panel
            // moves it up 300 px in 0.2 s.
            val anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                this.duration = duration
                fillAfter = false // 动画结束后不保持最终状态
                setAnimationListener(SlideAnimationListener(view, 2))
            }
            view.startAnimation(anim)
        }

        //播放页A策略统计
        @JvmStatic
        fun logAbTestA() {
            // A plan matching "d" logs TestD_2; anything else, including whatever matches returns
            // for a null setting, logs TestA_2.
            val plan = AppRuntime.setting?.ab_ad_unlock?.plan
            if (PlanChecker.matches(plan, "d")) {
                TrackingUtils.trackEvent("TestD_2", "uhyzq1")
            } else {
                TrackingUtils.trackEvent("TestA_2", "k56aab")
            }
        }

        @JvmStatic
        fun showPlayError(fragment: PlayerFragment) {
            fragment.showErrorView(-1)
        }

        @JvmStatic
        fun flipImage(img: AppCompatImageView) {
            // Under any plan other than "c" the view is left untouched.
            if (!PlanChecker.matches(AppRuntime.setting?.ab_ad_unlock?.plan, "c")) {
                return
            }

            // Starting from the current rotationY makes a second call continue from where the
            // first stopped: 0° goes to 180° (1500 ms, accelerating), then to 360° (1500 ms,
            // decelerating), then alpha fades 1 → 0 over 1000 ms.
            val currentRotation = img.rotationY
            // 第一动：旋转180度
            val firstRotation = ObjectAnimator.ofFloat(
                img,
                "rotationY", currentRotation, currentRotation + 180f
            ).apply {
                duration = 1500
                interpolator = AccelerateInterpolator()
            }

            // 第二动：继续旋转180度（总共360度）
            val secondRotation = ObjectAnimator.ofFloat(
                img,
                "rotationY", currentRotation + 180f, currentRotation + 360f
            ).apply {
                duration = 1500
                interpolator = DecelerateInterpolator()
            }

            // 渐消
            val transition = ObjectAnimator.ofFloat(img, "alpha", 1f, 0f).apply {
                duration = 1000
            }

            // The three animators run one after another, 4000 ms in all, and the view is left at
            // alpha 0 until FlipEndListener acts.
            AnimatorSet().apply {
                // 动画按顺序播放
                playSequentially(firstRotation, secondRotation, transition)
                addListener(FlipEndListener(img))
                start()
            }
        }
    }

    /**
     * Binds each result LiveData to ObserverAdapter(8, …). The PlayerEventHandler variants get
     * this fragment and act on it; the SimpleEventHandler ones are given only a number. Observers
     * tied to viewLifecycleOwner are dropped with the view, so a recreated view gets a fresh set.
     */
    override fun initData() {
        mViewModel.interUnlockResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(15, this)))
        mViewModel.popBuyResult.observe(viewLifecycleOwner, ObserverAdapter(8, SimpleEventHandler(9)))
        mViewModel.episodeAllVideos.observe(viewLifecycleOwner, ObserverAdapter(8, SimpleEventHandler(10)))
        mViewModel.episodePrePlayUrl.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(0, this)))
        fireFlyModel.taskState.observe(viewLifecycleOwner, ObserverAdapter(8, SimpleEventHandler(11)))
        // These two FireFly results are bound with observeInFragment(this, …) instead of
        // observe(viewLifecycleOwner, …); rewardResult is also set directly by onResume after a
        // link ad.
        fireFlyModel.unlockResult.observeInFragment(this, ObserverAdapter(8, PlayerEventHandler(1, this)))
        fireFlyModel.rewardResult.observeInFragment(this, ObserverAdapter(8, PlayerEventHandler(2, this)))
        mViewModel.endRecommendVideos.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(3, this)))
        commonPlayModel.userInfoResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(4, this)))
        mViewModel.favoriteResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(5, this)))
        payPlayModel.emailResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(16, this)))
        payPlayModel.orderResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(17, this)))
        payPlayModel.skuResult.observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(18, this)))
        commonSkuModel.skuListResult.observe(viewLifecycleOwner, ObserverAdapter(8, SimpleEventHandler(12)))
        mViewModel.bonusUnlockResult.observe(viewLifecycleOwner, ObserverAdapter(8, SimpleEventHandler(8)))
    }

    /**
     * Builds the pager screen for a new view: the load service around the pager, the vid argument,
     * the pager adapter over episodes, a single page-change callback, the skip timer, and the
     * activity-wide unlock observer.
     */
    override fun initView() {
        loadService = registerLoadService(binding.viewPager, FragmentRunnable(1, this))
        adClickTime = 0L
        // toString() turns a missing argument into the text "null" instead of leaving vid null.
        vid = arguments?.getString(argKey).toString()
        arguments?.getString("recommend")

        binding.avLoading.visibility = View.VISIBLE
        binding.avLoading.setOnClickListener(PlayerClickListener(0, this))
        // Cancels any billing listeners left from an earlier view before new ones can be added.
        removeSkuListeners()

        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.black))
        binding.cstRecommend.visibility = View.GONE
        binding.backText.setOnClickListener(PlayerClickListener(1, this))

        // Global flag shared with other screens; onResume sets it to 1 again when the all or all1
        // panel is still visible.
        ConfigConst.payDialogShow = 0

        // Keeps one page on each side of the current one attached, so neighbouring pages are laid
        // out before they are swiped to.
        binding.viewPager.offscreenPageLimit = 1
        val adapter = ExoPoolsAdapter(mActivity, episodes)
        poolsAdapter = adapter
        // Gives the pager adapter a way back into this fragment through PlayerAdHelper.
        adapter.playerHolder = PlayerAdHelper(this)

        // 设置适配器
        binding.viewPager.adapter = adapter
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        // 页码切换
        val onPageChangeCallback = PlayerPageChangeCallback(this)
        // Keeps a second callback off the same pager; onDestroyView clears the flag, so each new
        // view's pager gets its own.
        if (!pageChangeRegistered) {
            binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
            pageChangeRegistered = true
        }
        // ViewPager2 keeps its RecyclerView as its first child; the cast throws if the layout ever
        // puts something else there.
        episodeRecycler = binding.viewPager.getChildAt(0) as RecyclerView

        // The field survives view recreation, so the timer and its listener are built only once
        // per fragment instance.
        if (skipTimer == null) {
            ViewUtils.setOnClick(binding.lstvWatchImmediately, PlayerEventHandler(8, this))
            // 3000 ms total with 1000 ms ticks, matching the "(3s)" label set when the last
            // episode ends.
            skipTimer = AppCountDownTimer(3000L, 1000L).apply {
                listener = SkipTimerListener(this@PlayerFragment)
            }
        }

        // Fetched from the activity's provider, so unlock events sent from other screens reach
        // this fragment.
        ViewModelProvider(mActivity).get(DataViewModel::class.java).unlockEvent
            .observe(viewLifecycleOwner, ObserverAdapter(8, PlayerEventHandler(9, this)))
    }

    /**
     * Shows the loading state, reads dramaNum and from, then starts two requests: the user info
     * and the episode list for vid. What comes back is handled by the observers bound in initData.
     */
    override fun initListener() {
        loadService?.showLoadingState()
        Log.e("lazyLoadData", "lazyLoadData")
        try {
            // -999 means "not read yet". The argument is read until the player has started; a
            // later lazy load (the view made again on return) stays on the episode it plays.
            if (startDramaNum == -999 && !playerStarted) {
                // A missing argument gives -999 through the elvis; a non-numeric one makes toInt()
                // throw NumberFormatException, which the catch also turns into -999.
                startDramaNum = arguments?.getString("dramaNum")?.toInt() ?: -999
            }
        } catch (e: Exception) {
            startDramaNum = -999
        }
        fromSource = arguments?.getString("from")
        commonPlayModel.refreshUserInfo()
        mViewModel.getEpisodeAllVideo(vid.toString())
    }

    override fun getDelay(): Long {
        return 100L
    }

    /**
     * Returns true only when it navigates up. It returns false when it opened the new-user
     * discount page or closed the all/all1 unlock panel instead. The tracking checks at the start
     * never change the outcome.
     */
    fun handleBackPressed(): Boolean {
        val popupView = popupView
        if (popupView != null) {
            if (popupView.id == R.id.all || popupView.id == R.id.all1) {
                if (popupView.visibility == View.VISIBLE) {
                    TrackingUtils.trackEvent("a_DirectBack_byU", "s66b99")
                }
            }
        }

        if (UserInfoManager.isRewardBottomDialogShow()) {
            if (popupView != null && popupView.id == R.id.allB) {
                if (popupView.visibility == View.VISIBLE) {
                    TrackingUtils.trackEvent("a_LockPage_Back_Click", "nunf1g")
                    TrackingUtils.trackEvent("Playpage_Unlockpage_ClickBack_B", "6iizl5")
                }
            }
        }
        ConfigConst.payDialogShow = 0
        val backGiftVisible = ConfigConst.configBean?.back_giftalert_show
        // The new-user discount on back needs the back gift alert switched on ("1") and
        // perToPurchaseDiscounts "0".
        if (backGiftVisible == "1" && ConfigConst.perToPurchaseDiscounts == "0") {

            // todayOpenTimes 0 allows it. todayOpenTimes 1 allows it only when the first-show time
            // exists and more than 5 whole minutes have passed: 330 s gives 330/1000-based 5
            // minutes and fails, 360 s gives 6 and passes. A missing time (0), or 2 or more opens
            // today, blocks it.
            if (ConfigConst.todayOpenTimes < 2) {
                val canShowUInew = if (ConfigConst.todayOpenTimes == 0) {
                    true
                } else if (ConfigConst.todayOpenTimes == 1) {
                    val getOpenTime =
                        MMKVUtils.getInstance()
                            .decodeLong(MMKVUtils.show_new_user_sku_first_open_time, 0L)
                    if (getOpenTime > 0) {
                        val diffMinutes: Long = (System.currentTimeMillis() - getOpenTime) / 1000 / 60
                        diffMinutes > 5
                    } else {
                        false
                    }
                } else {
                    false
                }

                if (canShowUInew) {
                    // Only an open allB or all_C_UI panel leads to the discount page; the back
                    // press is then consumed.
                    if (popupView != null
                        && (popupView.id == R.id.allB || popupView.id == R.id.all_C_UI)
                        && popupView.visibility == View.VISIBLE
                    ) {
                        NavigationExt.navigateAction(
                            NavigationExt.nav(this),
                            R.id.action_to_newUserDiscountFragment
                        )
                        return false
                    }
                }
            }
        }

        // In reward-bottom-dialog mode an open all or all1 panel is closed instead of leaving the
        // screen, and popupView is re-pointed at the current page's rootLayout so the next back
        // press sees that view.
        if (UserInfoManager.isRewardBottomDialogShow()) {
            if (popupView != null) {
                if (popupView.id == R.id.all || popupView.id == R.id.all1) {
                    if (popupView.visibility == View.VISIBLE) {
                        popupView.visibility = View.GONE
                        val recyclerView = episodeRecycler!!
                        for (i in 0 until recyclerView.childCount) {
                            // Every attached child's tag must be an ExoMediaHolder, or the cast
                            // throws ClassCastException.
                            val holder = recyclerView.getChildAt(i).tag as ExoMediaHolder
                            if (holder.position == currentPosition) {
                                this.popupView = holder.rootLayout
                            }
                        }
                        return false
                    }
                }
            }
        }
        NavigationExt.nav(this).navigateUp()
        return true
    }

    /**
     * Cancels both listeners of each entry before clearing, so no billing callback from a dropped
     * entry keeps running.
     */
    fun removeSkuListeners() {
        for ((_, value) in skuListeners) {
            value.subListener?.cancel()
            value.kbListener?.cancel()
        }
        skuListeners.clear()
    }

    /**
     * Indexes at or past episodes.size are ignored. For a VIP every episode is marked playable and
     * vipChanged is sent to the activity. For others the title line is set to the series title
     * plus the episode number. The view work ends in FragmentRunnableWrapper, posted with index
     * and skipVipCheck.
     */
    fun showEpisode(index: Int, skipVipCheck: String?) {
        if (index >= episodes.size) {
            return
        }
        if (UserInfoManager.userInfo?.isVip == "1") {
            for (item in episodes) {
                item.play = 1
            }
            if (isAdded) {
                ViewModelProvider(mActivity).get(DataViewModel::class.java).vipChanged.value = "1"
            }
        } else {
            val episodeText = AppGlobal.getContext().getString(R.string.episode_x)
            val tvNameSeries = seriesTitle + " " + String.format(episodeText, episodes[index].dramaNum)
            binding.chooseText.text = tvNameSeries
            if (UserInfoManager.userInfo?.isVip != "1" && episodes[index].play == 1) {
                val configBean = ConfigConst.configBean
                if (configBean != null) {
                    val defId = configBean.default_id
                    // A null default_id skips the pay-config request; only a present but empty one
                    // triggers it, and only for an episode that is already playable.
                    if (defId != null && defId.isEmpty()) {
                        mViewModel.requestPayConfig()
                    }
                }
            }
        }

        // 隐藏免广告提示
        poolsAdapter?.holderMap?.get(currentPosition)?.freeAdTipLayout?.visibility = View.INVISIBLE
        // post runs the wrapper from chooseText's message queue, after the current call stack and
        // the text change above.
        binding.chooseText.post(FragmentRunnableWrapper(this, index, skipVipCheck))
    }

    /**
     * When no shared cache server exists yet, one is built under the external cache dir when
     * storage is mounted, otherwise the internal cache dir, otherwise /data/data/<package>/cache/,
     * in a video-cache subfolder. Then the plain files directly in that folder are deleted.
     */
    override fun onDestroy() {
        ViewModelProvider(mActivity).get(DataViewModel::class.java).unlockEvent.removeObservers(this)
        super.onDestroy()

        // 清理视频缓存目录
        if (DurationUtils.sharedState == null) {
            val context = requireContext()
            val dbHelper = VideoCacheDbHelper(context, "AndroidVideoCache.db", null, 1)
            var cacheDir: File? = if ("mounted" == Environment.getExternalStorageState()) {
                context.externalCacheDir
            } else {
                null
            }
            if (cacheDir == null) {
                cacheDir = context.cacheDir
            }
            if (cacheDir == null) {
                cacheDir = File("/data/data/" + context.packageName + "/cache/")
            }
            val cacheRoot = File(cacheDir, "video-cache")
            Executors.newSingleThreadExecutor()
            val config = VideoCacheServer(
                cacheRoot,
                CacheComponent(23),
                DiskUsage(),
                dbHelper,
                CacheComponent(24),
                6
            )
            // Stored in DurationUtils.sharedState so later destroys reuse it instead of building
            // another.
            DurationUtils.sharedState = VideoCacheServer(config)
        }
        // listFiles() returns null when the path is not a directory or cannot be read, and that
        // case is skipped.
        val files = ((DurationUtils.sharedState!!.config as VideoCacheServer).cacheRoot as File).listFiles()
        if (files != null) {
            for (file in files) {
                // Subdirectories are skipped; for files, the first failed delete ends the loop, so
                // the files after it stay.
                if (!file.isDirectory && file.exists() && !file.delete()) {
                    break
                }
            }
        }
        // Drops the static dialog reference so it does not outlive this fragment.
        ChooseEpisodeDialog.instance = null
    }

    override fun onDestroyView() {
        // Reports the first-drama play count only while it is positive; the value -111 (another
        // drama played) is not reported.
        if (currentIndexValue > 0) {
            val map = LinkedHashMap<String, String>()
            map["type"] = currentIndexValue.toString()
            TrackingUtils.trackEvent("a_NewUser_Video", "", map)
        }

        super.onDestroyView()
        // Cleared after the view goes, so the next initView registers a callback on its new pager.
        pageChangeRegistered = false

        // Marks playback inactive only when the current page had a player.
        if (poolsAdapter?.holderMap?.get(currentPosition)?.player != null) {
            isPlayActive = false
        }
    }

    /**
     * Sticky, so EventBus hands the last posted MessageEvent to this method as soon as onStart
     * registers. Type 1 jumps to a page, type 5 refreshes the lock state, and type 7 finishes the
     * FireFly task; of these, only type 7 removes its sticky event here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null && event.type == 1) {
            // A negative pos leaves the page as it is but still dismisses the chooser.
            if (event.pos >= 0) {
                currentPosition = event.pos
                binding.viewPager.setCurrentItem(currentPosition, false)
            }
            ChooseEpisodeDialog.instance?.dismiss()
        } else if (event != null && event.type == 5) {
            hideUnlockPopup()
            ConfigConst.payDialogShow = 0
            val holderMap = poolsAdapter?.holderMap
            if (holderMap != null) {
                for ((_, holder) in holderMap) {
                    holder.maskView?.visibility = View.INVISIBLE
                }
                // 第一集未解锁剧集的价格
                var price = 0
                for (bean in episodes) {
                    if (bean.play != 1) {
                        price = bean.price
                        break
                    }
                }
                if (ConfigConst.GOLD >= price) {
                    ConfigConst.needCoinUnlock = true
                } else {
                    ConfigConst.needCoinUnlock = false
                }
            }

            if (PlanChecker.matches(AppRuntime.setting?.ab_ad_unlock?.plan, "d")) {
                TrackingUtils.trackEvent("TestD_3", "xqf3z8")
            } else {
                TrackingUtils.trackEvent("TestA_3", "3etkm2")
            }
            // Re-runs the current page with no skipVipCheck, so the VIP marking and the title
            // update apply.
            showEpisode(currentPosition, null)
        } else if (event != null && event.type == 7) {
            // Removed first so the next register in onStart does not run the task completion
            // again.
            EventBus.getDefault().removeStickyEvent(event)
            Log.e("ViewModelProvider", "show-ViewModelProvider")
            if (isAdded) {
                AppUtils.showLoadingDialog(mActivity, "").show()
            }
            val task = mViewModel.fireTask
            if (task != null) {
                // The episode number sent is currentPosition + 1, so page 0 is episode 1.
                fireFlyModel.finishTask(
                    task,
                    fireFlyModel.startTaskData?.timezone ?: "",
                    fireFlyModel.startTaskData?.local_time ?: "",
                    vid.toString(),
                    (currentPosition + 1).toString()
                )
            }
        }
    }

    /**
     * If the player was already held paused, that is remembered in paused and nothing else
     * changes. Otherwise playback is stopped and marked inactive, and paused stays false, so
     * onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        val exoPlayer = poolsAdapter?.holderMap?.get(currentPosition)?.player
        if (exoPlayer != null && !exoPlayer.playWhenReady) {
            paused = true
            return
        }
        val exoPlayer2 = poolsAdapter?.holderMap?.get(currentPosition)?.player

        if (exoPlayer2 != null && !paused) {
            paused = false
            isPlayActive = false
            poolsAdapter?.holderMap?.get(currentPosition)?.player?.playWhenReady = false
        }
    }

    /**
     * Restores light-icon-off status bars and the pay dialog flag, and restarts playback unless
     * the user had paused it. Returns from a link ad or FireFly jump are then checked: too short a
     * stay fails, a link ad unlocks by link, and a FireFly task is finished.
     */
    override fun onResume() {
        super.onResume()

        val windowInsetsController =
            WindowCompat.getInsetsController(mActivity.window, mActivity.window.decorView)
        // 状态栏使用浅色图标
        windowInsetsController.isAppearanceLightStatusBars = false

        ConfigConst.payDialogShow = 0

        val popupView = popupView
        if (popupView != null && (popupView.id == R.id.all || popupView.id == R.id.all1)) {
            if (popupView.visibility == View.VISIBLE) {
                ConfigConst.payDialogShow = 1
            }
        }
        val player = poolsAdapter?.holderMap?.get(currentPosition)?.player

        // Playback restarts only when a player exists and it was not user-paused; in both branches
        // paused ends false.
        if (player != null && !paused) {
            isPlayActive = true
            paused = false
            poolsAdapter?.holderMap?.get(currentPosition)?.player?.playWhenReady = true
        } else {
            paused = false
        }
        if (returnedFromAd) {
            returnedFromAd = false
            // 外链广告停留不足 15 秒
            if ((SystemClock.elapsedRealtime() - adClickTime) / 1000 < 15L) {
                fireFlyModel.rewardResult.value = ResultUiState(isSuccess = false, errorCode = "4010")
                return
            }
            val ssp = AppRuntime.adUnlockSrc?.ssp
            // Both link types unlock through unlockByLink with the current episode's dramaNum. The
            // method returns here even when currentPosition is out of range and nothing is sent.
            if (ssp == "link1" || ssp == "link2") {
                val sspUrl = AppRuntime.adUnlockSrc?.ssp_url
                if (sspUrl != null && sspUrl.isNotEmpty()) {
                    if (currentPosition < episodes.size) {
                        if (isAdded) {
                            AppUtils.showLoadingDialog(mActivity, "視頻解鎖中").show()
                        }
                        mViewModel.unlockByLink(vid, episodes[currentPosition].dramaNum.toString())
                    }
                    return
                }
            }

            if (mViewModel.fireTask != null) {
                val jumpOut = ConfigConst.configBean?.firefly_Jump_Out
                // The net effect of these two checks: a null or empty firefly_Jump_Out returns,
                // and any non-empty value goes on to finish the task.
                if (jumpOut == null || jumpOut.isEmpty()) {
                    if (ConfigConst.configBean?.firefly_Jump_Out != "1") {
                        return
                    }
                }
                if (isAdded) {
                    AppUtils.showLoadingDialog(mActivity, "").show()
                    val task = mViewModel.fireTask
                    if (task != null) {
                        fireFlyModel.finishTask(
                            task,
                            fireFlyModel.startTaskData?.timezone ?: "",
                            fireFlyModel.startTaskData?.local_time ?: "",
                            vid.toString(),
                            (currentPosition + 1).toString()
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each register must be matched by the unregister in onStop, because EventBus throws when
        // the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    /**
     * isRemoving is true only when the fragment is being removed, not merely stopped. Only then
     * are the players released and the shared events, flags, dialog and handler work cleared. The
     * steps after super.onStop() run on every stop.
     */
    override fun onStop() {
        if (isRemoving) {
            poolsAdapter?.release()
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ViewModelProvider(mActivity).get(DataViewModel::class.java).playEvent.value = ""
            ViewModelProvider(mActivity).get(DataViewModel::class.java).payEvent.value = ""
            ViewModelProvider(mActivity).get(DataViewModel::class.java).episodeEvent.value = ""
            NavigationExt.isNavigating = false
            if (watchHistory != null) {
                // The watch history is posted a last time on removal, so a listener on WatchBus
                // gets the final counts.
                WatchBus.getInstance().post(watchHistory)
            }
            ChooseEpisodeDialog.instance?.dismiss()

            if (isPopupShown) {
                EventBus.getDefault().post(MessageEvent(-1, 16))
            }
            ConfigConst.needCoinUnlock = false
            uiHandler.removeCallbacks(playNextRunnable)
            // A null token clears every callback and message on uiHandler, not just
            // playNextRunnable.
            uiHandler.removeCallbacksAndMessages(null)
        }
        // pageEvent is cleared on every stop, unlike the three events cleared only on removal.
        ViewModelProvider(mActivity).get(DataViewModel::class.java).pageEvent.value = ""
        super.onStop()

        delayHandler.removeCallbacks(RunnableWrapper(runnableL, 0))
        // Clears everything left on delayHandler, including runnableL.
        delayHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        skipTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets for the root view are handled by WindowInsetsHandler(15).
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(15))
    }

    /**
     * In reward-bottom-dialog mode an open all or all1 panel is set GONE, along with the current
     * page's rootLayout. In every other case popupView is only made INVISIBLE. Both paths close
     * the shared loading dialog.
     */
    fun hideUnlockPopup() {
        if (UserInfoManager.isRewardBottomDialogShow()) {
            val popupView = popupView
            if (popupView != null && (popupView.id == R.id.all || popupView.id == R.id.all1)) {
                if (popupView.visibility == View.VISIBLE) {
                    popupView.visibility = View.GONE
                    try {
                        val dialog = AppUtils.loadingDialog
                        if (dialog != null && dialog.isShowing) {
                            AppUtils.loadingDialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    } finally {
                        // Nulled in finally, so the reference is dropped whether dismiss succeeded
                        // or threw.
                        AppUtils.loadingDialog = null
                    }
                    val recyclerView = episodeRecycler!!
                    for (i in 0 until recyclerView.childCount) {
                        val holder = recyclerView.getChildAt(i).tag as ExoMediaHolder
                        if (holder.position == currentPosition) {
                            holder.rootLayout?.visibility = View.GONE
                            return
                        }
                    }
                    // Reached when no attached page matches currentPosition; the panel is already
                    // gone.
                    return
                }
            }
        }
        popupView?.visibility = View.INVISIBLE
        try {
            val dialog = AppUtils.loadingDialog
            if (dialog != null && dialog.isShowing) {
                AppUtils.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        } finally {
            AppUtils.loadingDialog = null
        }
    }

    /**
     * Synchronized on this fragment, so two calls cannot build the panel at once. Nothing happens
     * when the page at position has no holder.
     */
    @Synchronized
    fun showPlanDialog(plans: ArrayList<PayConfBean>, ads: ArrayList<PayConfBean>, position: Int) {
        val holder = poolsAdapter?.holderMap?.get(position) ?: return
        holder.closeImage?.let { ViewUtils.setOnClick(it, PlayerEventHandler(14, this)) }
        // 第一项固定为免费（看广告）选项
        val freeBean = PayConfBean(
            "", "", "", 0, "", null, null, null, 0.0, "0", 0, 0, 0, "0", "0",
            false, "", "", "free", null, false
        )
        adItemCount = 0
        val merged = ArrayList<PayConfBean>()
        merged.add(freeBean)
        adItemCount = ads.size
        merged.addAll(ads)
        merged.addAll(plans)
        // The LinkedHashSet drops entries equal by PayConfBean's equals/hashCode and keeps the
        // first of each in order.
        val planList = ArrayList(LinkedHashSet(merged))
        // A lone free entry is preselected; otherwise the second entry is. With 2 ads and 3 plans
        // that is the first ad (6 entries, columnOffset 3); with no ads it is the first plan.
        if (planList.size == 1) {
            planList[0].isSelect = true
        } else if (planList.size > 1) {
            planList[1].isSelect = true
        }
        holder.loadingLayout?.visibility = View.INVISIBLE
        // popupView now points at this panel, so back presses and hideUnlockPopup act on it.
        popupView = holder.dPanelLayout2
        try {
            val dialog = AppUtils.loadingDialog
            if (dialog != null && dialog.isShowing) {
                AppUtils.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        } finally {
            AppUtils.loadingDialog = null
        }
        loadService?.showSuccess()
        holder.dPanelLayout2?.visibility = View.VISIBLE
        holder.dPanelLayout1?.visibility = View.GONE
        holder.rootLayout?.visibility = View.GONE
        // Shows the price of currentPosition's episode, not of position's, and "0" when
        // currentPosition is out of range.
        holder.unitText?.text =
            if (currentPosition < episodes.size) episodes[currentPosition].price.toString() else "0"
        holder.sumBalanceText?.text = ConfigConst.GOLD.toString()
        slideInFromRight(popupView!!, 200L)

        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = PlanDSpanSizeLookup(planList)
        val adapter = PlanDAdapter(0, planList)
        // Item types 10, 11 and 12 map to the ad layout and the two shop layouts.
        val typeDelegate: BaseMultiTypeDelegate<PayConfBean> = ItemTypeProvider(1)
        adapter.setMultiTypeDelegate(typeDelegate)
        typeDelegate.addItemType(10, R.layout.plan_d_ad_item)
        typeDelegate.addItemType(11, R.layout.plan_d_shop_item_k)
        typeDelegate.addItemType(12, R.layout.plan_d_shop_item_s)
        planDAdapter = adapter
        holder.planRecyclerView?.layoutManager = manager
        holder.planRecyclerView?.adapter = planDAdapter!!
        val universalItemDecoration = PlanDItemDecoration(planList, this)
        val planRecycler = holder.planRecyclerView
        // The holder's RecyclerView is reused across calls, so the decoration is added only when
        // it has none.
        if (planRecycler != null && planRecycler.itemDecorationCount == 0) {
            holder.planRecyclerView?.addItemDecoration(universalItemDecoration)
        }
        planDAdapter?.itemClickListener = PlanItemClickListener(this, planList, position)
        planDAdapter?.setList(planList)
        // Unlock-panel impressions are reported only for a locked episode.
        if (currentPosition < episodes.size && episodes[currentPosition].play != 1) {
            mViewModel.reportUnlockShow(
                episodes[currentPosition].vid,
                (currentPosition + 1).toString(),
                AppRuntime.adUnlockSrc?.ssp ?: ""
            )
        }
        // Both views are dereferenced with !!, so the panel layout must contain them.
        showFreeAdTip(holder.freeAdTipLayout!!, holder.countsText!!)
    }

    /**
     * -1 means the current page. A null position, or a page without a holder, changes nothing.
     */
    fun showErrorView(position: Int?) {
        var index = position
        if (index != null && index == -1) {
            index = currentPosition
        }
        index?.let { poolsAdapter?.holderMap?.get(it) }?.let { holder ->
            holder.loadingLayout?.visibility = View.INVISIBLE
            holder.errorLayout?.visibility = View.VISIBLE
            holder.adLoadingLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Bookkeeping for page v once it starts: A/B and per-drama counters, the first-drama counter,
     * daily watch counts, new-user milestones, recent-watch and history records, and the automatic
     * add to list. The episode list read here is favoriteResult's, not episodes.
     */
    fun playEpisode(v: Int) {
        ConfigConst.hisVid = vid
        isPlayActive = true
        if (navController == null && isAdded) {
            navController = Navigation.findNavController(mActivity, R.id.nav_host_fragment)
        }

        // When navigation has left the player page, page v's player is held paused.
        if (navController?.currentDestination != null) {
            if (navController?.currentDestination!!.id != R.id.playerFragment) {
                poolsAdapter?.holderMap?.get(v)?.player?.playWhenReady = false
            }
        }
        // An empty or missing list gives 0, so every v is out of range and nothing runs.
        val episodeCount = mViewModel.favoriteResult.value?.data?.list?.size ?: 0

        // 越界时直接返回 (an emptied list, e.g. while the next drama loads, has nothing to play)
        if (v >= episodeCount) {
            val list = mViewModel.favoriteResult.value?.data?.list
            return
        }

        if (PlanChecker.matches(AppRuntime.setting?.ab_ad_unlock?.plan, "b")) {
            TrackingUtils.trackEvent("PlanB_AnyEP_Played", "f50809")
        } else {
            TrackingUtils.trackEvent("PlanA_AnyEP_Played", "nsxkok")
        }

        val list = mViewModel.favoriteResult.value?.data?.list ?: return
        val bean = list[v]

        // video_vid holds the first drama ever played. Its episodes count up in a_NewUser_Video
        // (1, 2, 3…); playing another drama stores -111, and -111 then stays even on a return to
        // the first drama.
        var savedVid = MMKVUtils.getInstance().decodeString("video_vid", "")
        if (savedVid == "") {
            savedVid = bean.vid
            MMKVUtils.getInstance().encode("video_vid", savedVid)
        }
        var newDayMarked = false
        //先播放同一部，再看别的影响
        if (savedVid == bean.vid) {
            val count = MMKVUtils.getInstance().decodeInt("a_NewUser_Video", 0)
            currentIndexValue = count
            if (count != -111) {
                currentIndexValue = count + 1
            }
            MMKVUtils.getInstance().encode("a_NewUser_Video", currentIndexValue)
        } else {
            MMKVUtils.getInstance().encode("a_NewUser_Video", -111)
            val appUtils = EvaluationDateChecker.getInstance()
            if (appUtils != null) {
                // Locked on the EvaluationDateChecker instance. It reports a new day when
                // open_time's date differs from today and now is later; it then moves open_time to
                // now. On the same day it sets first_has_watch_2_more_videos instead.
                val isNewDay = synchronized(appUtils) {
                    // A missing open_time defaults to now, which counts as the same day.
                    val openTime = MMKVUtils.getInstance().decodeLong(
                        MMKVUtils.open_time,
                        System.currentTimeMillis()
                    )
                    val now = System.currentTimeMillis()
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val openDay = format.format(Date(openTime))
                    val today = format.format(Date(now))
                    if (openDay != today && now > openTime) {
                        MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis())
                        true
                    } else {
                        false
                    }
                }
                newDayMarked = isNewDay
                if (!isNewDay) {
                    MMKVUtils.getInstance().encode(MMKVUtils.first_has_watch_2_more_videos, true)
                }
            }
        }
        // current_vid records the last drama played; a change of drama is counted once per switch.
        val currentVid = MMKVUtils.getInstance().decodeString("current_vid", "")
        if (currentVid == "") {
            MMKVUtils.getInstance().encode("current_vid", bean.vid)
        } else if (currentVid != bean.vid) {
            //记录换视频次数
            TrackingUtils.trackEvent("a_ChangeVideo", "ih1f2y")
            MMKVUtils.getInstance().encode("current_vid", bean.vid)
        }
        // Milestones count only while still on the first drama (counter above 0). New ids (isNewId
        // 1) report episodes 1 to 9 and other first installs report episodes 1, 2, 3 and 6; each
        // milestone fires once because of its MMKV flag.
        if (currentIndexValue > 0) {
            if (ConfigConst.isFirstInstall() && ConfigConst.isNewId() == 1) {
                when (bean.dramaNum) {
                    1 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_1", false)) {
                        TrackingUtils.trackEvent("a_NewUser_1", "3cd8yk")
                        MMKVUtils.getInstance().encode("a_NewUser_1", true)
                    }
                    2 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_2", false)) {
                        TrackingUtils.trackEvent("a_NewUser_2", "u6u73c")
                        MMKVUtils.getInstance().encode("a_NewUser_2", true)
                    }
                    3 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_3", false)) {
                        TrackingUtils.trackEvent("a_NewUser_3", "k9ddvl")
                        MMKVUtils.getInstance().encode("a_NewUser_3", true)
                    }
                    4 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_4", false)) {
                        TrackingUtils.trackEvent("a_NewUser_4", "u2tm2v")
                        MMKVUtils.getInstance().encode("a_NewUser_4", true)
                    }
                    5 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_5", false)) {
                        TrackingUtils.trackEvent("a_NewUser_5", "886mzg")
                        MMKVUtils.getInstance().encode("a_NewUser_5", true)
                    }
                    6 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_6", false)) {
                        TrackingUtils.trackEvent("a_NewUser_6", "vzmqep")
                        MMKVUtils.getInstance().encode("a_NewUser_6", true)
                    }
                    7 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_7", false)) {
                        TrackingUtils.trackEvent("a_NewUser_7", "96kyyw")
                        MMKVUtils.getInstance().encode("a_NewUser_7", true)
                    }
                    8 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_8", false)) {
                        TrackingUtils.trackEvent("a_NewUser_8", "7cwxl1")
                        MMKVUtils.getInstance().encode("a_NewUser_8", true)
                    }
                    9 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewUser_9", false)) {
                        TrackingUtils.trackEvent("a_NewUser_9", "hrhezk")
                        MMKVUtils.getInstance().encode("a_NewUser_9", true)
                    }
                }
            } else if (ConfigConst.isFirstInstall() && ConfigConst.isNewId() == 0) {
                when (bean.dramaNum) {
                    1 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewInstallUser_1", false)) {
                        TrackingUtils.trackEvent("a_NewInstallUser_1", "qniaqd")
                        MMKVUtils.getInstance().encode("a_NewInstallUser_1", true)
                    }
                    2 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewInstallUser_2", false)) {
                        TrackingUtils.trackEvent("a_NewInstallUser_2", "qz4ftn")
                        MMKVUtils.getInstance().encode("a_NewInstallUser_2", true)
                    }
                    3 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewInstallUser_3", false)) {
                        TrackingUtils.trackEvent("a_NewInstallUser_3", "lpumag")
                        MMKVUtils.getInstance().encode("a_NewInstallUser_3", true)
                    }
                    6 -> if (!MMKVUtils.getInstance().decodeBoolean("a_NewInstallUser_6", false)) {
                        TrackingUtils.trackEvent("a_NewInstallUser_6", "k4npxd")
                        MMKVUtils.getInstance().encode("a_NewInstallUser_6", true)
                    }
                }
            }
        }

        val watchedMap = LinkedHashMap<String, String>()
        watchedMap["type"] = bean.dramaNum.toString()
        watchedMap["which"] = bean.vid ?: ""
        TrackingUtils.trackEvent("a_PlayPage_Video_Watched", "dj16wm", watchedMap)

        // 1. 判断是否需要重置当日计数
        val openTimestamp = MMKVUtils.getInstance().decodeLong(MMKVUtils.open_time, 0L)
        val now = System.currentTimeMillis()
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val openDay = format.format(Date(openTimestamp))
        val today = format.format(Date(now))
        // newDayMarked is needed because the branch above already moved open_time to now, so the
        // date comparison alone would no longer see the change. A never-set open_time (0) has a
        // 1970 date and resets on the first run.
        if ((openDay != today && now > openTimestamp) || newDayMarked) {
            MMKVUtils.getInstance().encode(MMKVUtils.watched_today_counts, 0)
            MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_times, 0)
            MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis())
            ConfigConst.todayOpenTimes = 0
        }

        // 2. 增加今日观看次数
        val watchedCount = MMKVUtils.getInstance().decodeInt(MMKVUtils.watched_today_counts, 0) + 1
        MMKVUtils.getInstance().encode(MMKVUtils.watched_today_counts, watchedCount)

        // 3. 根据观看次数打点统计
        when (watchedCount) {
            1 -> TrackingUtils.trackEvent("a_Watched_1_today", "xyaecn")
            5 -> TrackingUtils.trackEvent("a_Watched_5_today", "5vd5pa")
            10 -> TrackingUtils.trackEvent("a_Watched_10_today", "qq013s")
            20 -> TrackingUtils.trackEvent("a_Watched_20_today", "xv5o68")
        }

        bean.name = seriesTitle
        // Saved in the separate recent_watch MMKV instance, with its name replaced by seriesTitle.
        MMKVUtils.getInstance("recent_watch").encodeParcelable("recent", bean)
        val source = fromSource
        if (source != null && source.isNotEmpty()) {
            MMKVUtils.getInstance().encode("hasInVideo", true)
        }

        // vid and publishTime are dereferenced with !!, so a missing one throws here.
        mViewModel.addWatchHistory(
            bean.vid!!,
            bean.dramaNum,
            mViewModel.favoriteResult.value?.data?.videoInfo?.publishTime!!,
            arguments?.getString("location", "")
        )

        // Counts at most 5 episodes, posting the updated history each time, and only while the
        // drama has no addCollectType.
        if (watched < 5) {
            val collectId = watchHistory?.addCollectType
            if (collectId == null || collectId.isEmpty()) {
                watched++
                watchHistory?.counts = watched
                watchHistory?.language = ConfigConst.language
                WatchBus.getInstance().post(watchHistory)
            }
        }
        val isFavorite = mViewModel.favoriteResult.value?.data?.videoInfo?.is_favorite
        // From the 5th counted episode, an unfavourited drama without addCollectType is added to
        // the list with episode number v + 1 and the source "auto". This needs a holder for page
        // v.
        if (isFavorite != null && isFavorite == 0 && watched >= 5) {
            val collectId = watchHistory?.addCollectType
            if (collectId == null || collectId.isEmpty()) {
                poolsAdapter?.holderMap?.get(v)?.let { holder ->
                    TrackingUtils.trackEvent("AddtoList_Automatically", "k339vq")
                    mViewModel.addToList(holder, watchHistory, bean.vid ?: "", (v + 1).toString(), "auto")
                }
            }
        }
    }

    /**
     * Chooses the unlock route from adUnlockSrc.ssp: a FireFly ssp with tasks starts the first
     * task; link1 or link2 with a URL opens it in another app; anything else checks the network
     * and shows or loads the rewarded ad. Only a locked episode is reported as an unlock click.
     */
    fun onUnlockClick() {
        if (currentPosition < episodes.size && episodes[currentPosition].play != 1) {
            mViewModel.reportUnlockClick(
                episodes[currentPosition].vid,
                (currentPosition + 1).toString(),
                AppRuntime.adUnlockSrc?.ssp ?: ""
            )
        }
        TrackingUtils.trackEvent("PlayPage_UnlockPage_ClickUnlock", "ive8yl")
        TrackingUtils.trackEvent("a_LockPage_RewardVideo_Click", "u8pnt5")
        TrackingUtils.trackEvent("a_LockPage_AdConfirm_WatchClick", "xll7u2")
        if (AppRuntime.adUnlockSrc?.ssp == "firefly") {
            if (!AppRuntime.adUnlockSrc?.tasks.isNullOrEmpty()) {
                AppUtils.showLoadingDialog(mActivity, "").show()
                if (!AppRuntime.adUnlockSrc?.tasks.isNullOrEmpty()) {
                    fireFlyModel.startTask(AppRuntime.adUnlockSrc?.tasks!![0]!!, vid)
                }
                return
            }
        }

        val ssp = AppRuntime.adUnlockSrc?.ssp
        if (ssp == "link1" || ssp == "link2") {
            if (!AppRuntime.adUnlockSrc?.ssp_url.isNullOrEmpty()) {
                // Set before the activity starts, so onResume measures time away from the click.
                // It is cleared again if startActivity throws.
                returnedFromAd = true
                try {
                    // elapsedRealtime is a monotonic clock, so the 15 s check in onResume is
                    // unaffected by wall-clock changes.
                    adClickTime = SystemClock.elapsedRealtime()
                    val intent = Intent()
                    intent.data = Uri.parse(AppRuntime.adUnlockSrc?.ssp_url)
                    intent.action = Intent.ACTION_VIEW
                    if (isAdded) {
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    returnedFromAd = false
                    TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                }
                return
            }
        }

        // The network check runs only while added; otherwise the flow goes straight to the ad.
        if (isAdded) {
            val context = context
            // With no active network the value is false and the unlock stops with a toast.
            val isNetworkAvailable = if (context != null) {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo
                    ?.isAvailable
                    ?: false
            } else {
                false
            }
            if (!isNetworkAvailable) {
                TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black)
                    .showToast(R.string.network_connection_error)
                return
            }
        }
        AppUtils.showLoadingDialog(mActivity, "廣告加載中").show()

        val activity = mActivity
        val adHelper = PlayerAdHelper(this)
        // Clears any earlier reward and points AdManager at a new helper, so the reward callback
        // reaches this fragment.
        AdManager.rewardGranted = false
        AdManager.rewardFragment = adHelper
        // A ready ad is shown at once; otherwise a listener is attached before load() so the load
        // result is not missed.
        if (AdManager.rewardVideoAd?.isAdReady == true) {
            AdManager.rewardVideoAd?.show(activity)
        } else {
            AdManager.rewardVideoAd?.setAdListener(RewardAdListener(activity, adHelper, false))
            TrackingUtils.trackEvent("RewardAD_Loading", "63mosi")
            TrackingUtils.trackEvent("RewardVideo_Loading", "85o2li")
            AdManager.rewardVideoAd?.load()
        }
    }

    /**
     * Shown only to non-VIP users with coupon_balance above 0: a balance of 3 reads " | 3". It
     * slides in from one own width to the right over 200 ms, and its click goes to
     * PlayerEventHandler(12). In every other case it is GONE.
     */
    fun showFreeAdTip(ll_use_free_ad_tip: LinearLayout, tv_free_ad_tip_counts: TextView) {
        val couponBalance = UserInfoManager.userInfo?.coupon_balance ?: 0
        if (couponBalance > 0 && UserInfoManager.userInfo?.isVip != "1") {
            TrackingUtils.trackEvent("Playpage_UnlockPage_ShowWithADFREE", "i9gutr")
            ll_use_free_ad_tip.visibility = View.VISIBLE
            tv_free_ad_tip_counts.text = " | " + (UserInfoManager.userInfo?.coupon_balance ?: 0)
            ll_use_free_ad_tip.clearAnimation()
            // 从右侧滑入
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = 200L
            animation.fillAfter = false
            animation.setAnimationListener(SlideAnimationListener(ll_use_free_ad_tip, 0))
            ll_use_free_ad_tip.startAnimation(animation)
            ViewUtils.setOnClick(ll_use_free_ad_tip, PlayerEventHandler(12, this))
            return
        }
        ll_use_free_ad_tip.visibility = View.GONE
    }

    // ---- The names the play page's helpers use for this fragment's members ----
    val adapter: ExoPoolsAdapter?
        get() = poolsAdapter
    /**
     * Returns the episodes list itself, so changes made under either name reach the list the pager
     * adapter was built on.
     */
    val episodeList: ArrayList<EpisodeInfoBean>
        get() = episodes

    /** The in-app and the subscription options found for the lock page. */
    val payList = ArrayList<PayConfBean>()
    val vipList = ArrayList<PayConfBean>()
    var selectedPayConf: PayConfBean? = null
    /**
     * getOrderInfo returns whatever is held here, null included.
     */
    var selectedProducts: ProductDetails? = null

    val loadAction = PlayerLoadAction(1, this)
    /**
     * A different instance from playNextRunnable, so removing one by instance does not remove the
     * other.
     */
    val popupRunnable = PlayerTaskRunnable(2, this)
    val payViewModel: PayViewModel
        get() = payPlayModel

    /**
     * Gives the pay base class the product chosen on the lock page.
     */
    override fun getOrderInfo(): ProductDetails? = selectedProducts

    /** Width of the full-row entries before the two-column options on the plan D list. */
    val columnOffset: Int
        get() = adItemCount + 1
    var episodeLoaded = false
    var adapterReady = false
    /**
     * While false, initListener may still read the dramaNum argument; resetState sets it back to
     * false.
     */
    var playerStarted = false
    var autoAddEnabled = true

    /**
     * Hides the end-of-drama recommend panel before the next drama's pages are shown.
     */
    fun prepareView() {
        binding.cstRecommend.visibility = View.GONE
        // After a reset (the next drama at the end of one) the released pager adapter is built again as initView builds it.
        if (poolsAdapter == null) {
            poolsAdapter = ExoPoolsAdapter(mActivity, episodes).also { it.playerHolder = PlayerAdHelper(this) }
            binding.viewPager.adapter = poolsAdapter
        }
    }

    /**
     * Cancels billing listeners, closes any unlock panel and clears the three progress flags, so
     * the next drama loads as a first load would.
     */
    fun resetState() {
        removeSkuListeners()
        hideUnlockPopup()
        adapterReady = false
        playerStarted = false
        episodeLoaded = false
    }

    /**
     * Closes the unlock panel and resets the global pay dialog flag.
     */
    fun refreshUnlockState() {
        hideUnlockPopup()
        ConfigConst.payDialogShow = 0
    }

    /** Shows the loading dialog while the lock page's products are queried. */
    fun prepareUnlock() {
        // The dialog is shown only while the fragment is added.
        if (isAdded) {
            AppUtils.showLoadingDialog(mActivity, "").show()
        }
    }

    /** Drops a reward or interstitial still pending from an earlier unlock. */
    fun clearPendingAds() {
        // removeCallbacksAndMessages(null) clears every pending item on AdManager.mainHandler,
        // including work posted there by other screens.
        AdManager.rewardGranted = false
        AdManager.mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * dramaNo is 1-based: episode 3 shows the error on page 2.
     */
    fun showErrorFor(dramaNo: Int) {
        showErrorView(dramaNo - 1)
    }

    /** Redraws the plan D pay panel (its ad item was tapped; the caller then selects the first option). */
    fun refreshPayPanel() {
        // Redraws all rows, so changed selection flags show at once.
        planDAdapter?.notifyDataSetChanged()
    }

    /** Posted 200 ms after the ad-loading view is tapped: starts the rewarded-ad unlock. */
    val afterRewardAdRunnable = Runnable { onUnlockClick() }

    /** Starts playback of page [index], whose play URL is known, while it is the page shown (a late URL of a page left stays unplayed). */
    fun playEpisodeAt(index: Int) {
        // Out-of-range indexes and pages other than the one shown are ignored: a URL for page 4
        // that arrives after a swipe to page 5 is not played.
        if (index < 0 || index >= episodes.size || index != binding.viewPager.currentItem) return
        poolsAdapter?.onPageSelected(index, onStateChangeListener)
    }

    /** True until the first episode load has finished or failed. */
    var firstLoad = true

    /** The play page's ad slot (stopped when the page is torn down). */
    fun playerController(): PlayPageAds = AdManager.getRewardFragment()
}

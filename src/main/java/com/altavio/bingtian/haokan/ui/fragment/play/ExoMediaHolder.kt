/*
 * Holds one feed item's views and its ExoPlayer, which comes from a shared PlayerPool. When the
 * item is attached, overlay panels are reset; if a media source was already assigned, a fresh
 * player and view are taken from the pool. playMedia stores the source, builds the player when
 * needed, registers the state listener, and asks the pool to pause the other players and play this
 * one. In low-memory mode the player is built only on play, never on attach. releasePlayer only
 * unlinks the view and drops the reference, leaving the player to the pool.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView
import com.js.player.player.util.Utils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.altavio.bingtian.haokan.app.util.ContextHolder

@OptIn(UnstableApi::class)
class ExoMediaHolder(view: View, val playerPool: PlayerPool) : RecyclerView.ViewHolder(view),
    View.OnAttachStateChangeListener {
    /**
     * Every view field is nullable because findViewById returns null when the inflated layout
     * lacks that id, so each later use goes through a safe call.
     */
    val rootLayout: ConstraintLayout?
    val titleText: TextView?
    val rewardToLockLayout: LinearLayout?
    val maxImage: ImageView?
    val localText: TextView?
    val remoteText: TextView?
    val payContinueText: TextView?
    val tagText: TextView?
    val loadingLayout: ConstraintLayout?
    @JvmField val errorLayout: ConstraintLayout?
    val countText: TextView?
    val myListText: TextView?
    val collectButton: AppCompatImageView?
    val collectImage: AppCompatImageView?
    val thumbImage: ImageView?
   val containerLayout: FrameLayout?
   val playerViewContainer: FrameLayout?
   val maskView: View?
   @JvmField val rightBlockLayout: ConstraintLayout?
   @JvmField val titleLayout: ConstraintLayout?
   val backText: TextView?
   val headerTitleText: TextView?
   val chooseText: TextView?
   @JvmField val flowContainer: FrameLayout?
   val adRemoveButton: AppCompatImageView?
   @JvmField val adLockImage: AppCompatImageView?
   val adToUnlockText: TextView?
   val dPanelLayout1: ConstraintLayout?
   val dTitleText1: TextView?
   val adUnlockContainer1: FrameLayout?
   val dPanelLayout2: ConstraintLayout?
   val closeImage: ImageView?
   val unitText: TextView?
   val sumBalanceText: TextView?
   val planRecyclerView: SwipeRecyclerView?
   val freeAdTipLayout: LinearLayout?
   val buyPlanText: TextView?
   val countsText: TextView?
    val adLoadingLayout: LinearLayout?
    var playerView: PlayerView? = null
    /**
     * Set in setupPlayer and cleared in releasePlayer, so it is null between a release and the
     * next pool binding.
     */
    var player: ExoPlayer? = null
    /**
     * A non-null value means playMedia has run for this holder; both attach and playMedia branch
     * on it.
     */
    var mediaSource: MediaSource? = null
    var lastPosition: Int = DEFAULT_VALUE

    /**
     * Reset on every attach: the lock, D panels and free-ad tip are hidden, and the thumbnail is
     * shown again over the player area.
     */
    override fun onViewAttachedToWindow(p0: View) {
        rootLayout?.visibility = View.GONE
        dPanelLayout1?.visibility = View.GONE
        dPanelLayout2?.visibility = View.GONE
        freeAdTipLayout?.visibility = View.GONE
        thumbImage?.visibility=View.VISIBLE
        if(mediaSource != null){
            Log.e("MediaSource", "mediaSource != null bindingAdapterPosition + $bindingAdapterPosition" )
            Log.e("ll_loading", "onViewAttachedToWindow ll_loading==View.VISIBLE")
            loadingLayout?.visibility = View.INVISIBLE
            errorLayout?.visibility = View.INVISIBLE
            // 预加载播放器
            if (!ConfigConst.islowMemory){
                preloadPlayer()
            }
        }else{
            Log.e("MediaSource", "mediaSource == null")
        }
        Log.e("mPosition", "ExoMediaHolder onViewAttachedToWindow end$bindingAdapterPosition")
    }

    override fun onViewDetachedFromWindow(p0: View) {
    }

    init{
        rootLayout = view.findViewById<ConstraintLayout>(R.id.allB)
        titleText = view.findViewById<TextView>(R.id.tv_B_title)
        rewardToLockLayout = view.findViewById<LinearLayout>(R.id.ll_B_reward_to_lock)
        maxImage = view.findViewById<ImageView>(R.id.img_B_max)
        localText = view.findViewById<TextView>(R.id.tv_B_local)
        remoteText = view.findViewById<TextView>(R.id.tv_B_fireFly_remote)
        payContinueText = view.findViewById<TextView>(R.id.vip_B_pay_continue)
        tagText = view.findViewById<TextView>(R.id.tag1)
       loadingLayout = view.findViewById<ConstraintLayout>(R.id.ll_loading)
       errorLayout = view.findViewById<ConstraintLayout>(R.id.ll_error)
        // Overrides whatever background the layout gives the error panel, using the application
        // context's resources.
        errorLayout?.setBackgroundColor(  ContextHolder.appContext().resources.getColor(R.color.black))
       countText = view.findViewById<TextView>(R.id.tv_count)
       myListText = view.findViewById<TextView>(R.id.tv_my_list)
        collectButton = view.findViewById(R.id.item_home_collect)
       collectImage = view.findViewById<AppCompatImageView>(R.id.img_collect)
        thumbImage = view.findViewById<ImageView>(R.id.iv_thumb)
        containerLayout = view.findViewById(R.id.container)
        playerViewContainer = view.findViewById(R.id.player_view_flt)
        val tempCollect = view.findViewById<ConstraintLayout>(R.id.clt_collect)
        maskView = view.findViewById<View>(R.id.mc_view)
        rightBlockLayout = view.findViewById<ConstraintLayout>(R.id.clt_right_block)
        titleLayout = view.findViewById<ConstraintLayout>(R.id.clt_title)
        backText = view.findViewById<TextView>(R.id.tv_back)
        headerTitleText = view.findViewById<TextView>(R.id.tv_title)
        chooseText = view.findViewById<TextView>(R.id.tv_choose)
       flowContainer = view.findViewById<FrameLayout>(R.id.flt_container)
        adRemoveButton = view.findViewById(R.id.item_home_ad_remove)
       adLockImage = view.findViewById<AppCompatImageView>(R.id.img_ad_lock)
        val allLockLayout = view.findViewById<ConstraintLayout>(R.id.all_C_UI)
        val buyToUnlockLayout = view.findViewById<LinearLayout>(R.id.ll_buy_to_unlock)
        adToUnlockText = view.findViewById<TextView>(R.id.tv_ad_to_unlock)

        dPanelLayout1 = view.findViewById<ConstraintLayout>(R.id.all_D_UI_1)
        dTitleText1 = view.findViewById<TextView>(R.id.tv_D_title_1)
        adUnlockContainer1 = view.findViewById<FrameLayout>(R.id.rlt_ad_to_unlock_1)
        dPanelLayout2 = view.findViewById<ConstraintLayout>(R.id.all_D_UI_2)
        closeImage = view.findViewById<ImageView>(R.id.close)
        unitText = view.findViewById<TextView>(R.id.tv_unit)
        sumBalanceText = view.findViewById<TextView>(R.id.tv_sum_balance)
        planRecyclerView = view.findViewById<SwipeRecyclerView>(R.id.plan_d_rcy)
        buyPlanText = view.findViewById<TextView>(R.id.tv_d_buy_to_unlock_1)
        freeAdTipLayout = view.findViewById<LinearLayout>(R.id.ll_use_free_ad_tip)
       countsText = view.findViewById<TextView>(R.id.tv_counts)
        val adLayout = view.findViewById<LinearLayout>(R.id.llt_a_d)
        adLoadingLayout = view.findViewById(R.id.ll_ad_loading)
        // Storing the holder as the item view's tag lets code that has only the view get this
        // holder back.
        view.tag = this
    }

    /**
     * Does nothing until a media source is assigned. Both pool calls get method references, so the
     * view and the player reach this holder through setupPlayerView and setupPlayer.
     */
    fun preloadPlayer() {
        if (mediaSource != null) {
            // Releasing first takes the previous player view out of the container, so the
            // container never holds two views.
            releasePlayer()
            val context = itemView.context
            playerPool.apply {
                // 初始化播放器视图
                createNewPlayerView(context, ::setupPlayerView)

                // 绑定播放器
                bindPlayerToPosition(bindingAdapterPosition, ::setupPlayer)
            }
        }
    }

    private fun setupPlayerView(newView: PlayerView) {
        playerView = newView
        playerViewContainer?.addView(newView)
    }

    /**
     * This ends by attaching the player to playerView, so that link is made only if
     * setupPlayerView has already stored a view.
     */
    private fun setupPlayer(player: ExoPlayer) {
        player.apply {
            repeatMode = Player.REPEAT_MODE_OFF
            setMediaSource(mediaSource!!)
            // currentPosition is this player's own position, read before prepare; lastPosition is
            // not consulted.
            seekTo(currentPosition)
            this@ExoMediaHolder.player = this
            thumbImage?.visibility = View.VISIBLE
            prepare()
            playerView?.player = this
        }
    }

    /**
     * 播放当前视频
     */
    fun playMedia(mediaSource: MediaSource?, stateListener: Player.Listener) {
        // Tracking and the arrival timestamp are recorded on every call, before any branch.
        TrackingUtils.trackEvent("Arrival_anyepisode", "a1mbzo")
        TrackingUtils.trackEvent("Play_anyepisode", "tzdf6t")
        PlayStats.lastArrivalTime = System.currentTimeMillis()
        // After an error, the loading panel and thumbnail cover the item again. Otherwise a player
        // that reached the end is restarted through its view before the branches below.
        if (errorLayout?.visibility == View.VISIBLE) {
            Log.e("ll_loading", "ll_loading==View.VISIBLE")
            loadingLayout?.visibility=View.VISIBLE
            thumbImage?.visibility=View.VISIBLE
        }else if (player?.playbackState == Player.STATE_ENDED) {
            // 播放完成
            playerView?.replay()
        }

        // Low-memory path: the player is rebuilt on every play because attach skipped it. The 2
        // passed to VisibilityAnimationListener marks this path, as 0 and 1 mark the others.
        if (ConfigConst.islowMemory){
            Log.e("MediaSource", "2222" )
            this.mediaSource = mediaSource
            preloadPlayer()
            player?.removeListener(stateListener)
            player?.addListener(stateListener)
            playerView?.setControllerVisibilityListener(VisibilityAnimationListener(this, 2))
            player?.let { playerPool.pauseOthersAndPlay(it) }
            return
        }
        Log.e("MediaSource", "1111")
        // First play for this holder: the player is built here, so the listener and pool call run
        // against the new player.
        if (this.mediaSource == null ) {
            // 第一次播放
            Log.e("MediaSource", "2222" )
            this.mediaSource = mediaSource
            preloadPlayer()
            // Removing before adding keeps the same listener from being registered twice when
            // playMedia runs again on one player.
            player?.removeListener(stateListener)
            player?.addListener(stateListener)
            playerView?.setControllerVisibilityListener(VisibilityAnimationListener(this, 0))
            player?.let { playerPool.pauseOthersAndPlay(it) }
        }else {

            Log.e("MediaSource", "3333" )
            // Reuse path: the loading panel is shown while the existing player is neither ready
            // nor ended, and hidden once it has ended.
            if(!(player?.playbackState == Player.STATE_READY)
                &&!(player?.playbackState == Player.STATE_ENDED)){
                loadingLayout?.visibility=View.VISIBLE
            }else if(player?.playbackState == Player.STATE_ENDED){
                loadingLayout?.visibility = View.GONE
            }
            // The new source is only stored here; the existing player keeps what setupPlayer gave
            // it until preloadPlayer runs again.
            this.mediaSource = mediaSource
            player?.removeListener(stateListener)
            player?.addListener(stateListener)
            Log.e("playIfPossible","player")
            // An ended player already shows its last frame, so the thumbnail is hidden.
            if(player?.playbackState == Player.STATE_ENDED){
                thumbImage?.visibility=View.GONE
            }
            if (playerView == null) {
                Log.e("MediaSource", "playerView==null")
            }
            playerView?.setControllerVisibilityListener(VisibilityAnimationListener(this, 1))
            player?.let { playerPool.pauseOthersAndPlay(it) }
        }
    }

    /**
     * The view is taken off its parent and the container, and its controller flags are put back to
     * true. The ExoPlayer is not released here; the holder only drops its reference.
     */
    private fun releasePlayer() {
        playerView?.apply {
            Utils.removeViewFormParent(this)
            setUseController(true)
            setControllerHideOnTouch(true)
            playerViewContainer?.removeAllViews()
        }
        player = null
        // This runs after player is nulled, and it also unlinks the view from its player.
        playerView?.player = null
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0

    }
}

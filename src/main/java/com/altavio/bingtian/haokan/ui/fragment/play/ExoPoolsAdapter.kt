/*
 * Binds episode pages to player holders in a paged list and preloads their videos. One
 * `DefaultLoadControl` builder feeds both the `PlayerPool` and a `DefaultPreloadManager`, so
 * pooled players and preloading share the same buffer limits. As pages attach, `pendingQueue` is
 * extended in the scroll direction and trimmed to five items, and each item is added to or removed
 * from the preload manager alongside it. `onPageSelected` records `currentIndex`, which
 * `DefaultPreloadControl` uses to rank each item by its distance from the current page before
 * `invalidate()` applies the new targets. `releaseAll` frees the pool and the preload manager
 * together.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager.Status.STAGE_LOADED_FOR_DURATION_MS as STAGE_SPECIFIED_RANGE_LOADED
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.js.player.player.render.MeasureHelper
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import kotlin.math.abs
import app.bridge.ViewUtils

/**
 * `episodes` may be null: `getItemCount` then reports zero pages, and
 * `addPreloadItem`/`buildMediaItem` return early. A position is both the list index and the
 * preload ranking index.
 */
@OptIn(UnstableApi::class)
class ExoPoolsAdapter(
    private val activity: AppCompatActivity,
    private val episodes: ArrayList<EpisodeInfoBean>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var playerHolder: PlayerAdHelper? = null
    /**
     * The page last passed to `onPageSelected`. It stays -1 until the first selection, so earlier
     * preload ranking measures distance from -1.
     */
    var currentIndex = -1

    // Media items currently added to the preload manager, ordered by index.
    private val pendingQueue = ArrayDeque<Pair<MediaItem, Int>>()

    private val measureHelper = MeasureHelper()
    /**
     * Measured once at construction; `onBindViewHolder` only checks it for null and re-measures
     * for the thumbnail size.
     */
    private val videoSize = measureHelper.doMeasure(ConfigConst.WIDTH, ConfigConst.HEIGHT)


    val playerPool: PlayerPool
    val holderByPosition = mutableMapOf<Int, ExoMediaHolder>()
    private val preloadManager: DefaultPreloadManager

    init {
        // Buffers at least 5 s and at most 10 s, starts playback after 500 ms and resumes after a
        // rebuffer at 5 s. Time wins over the size thresholds. The builder goes to the pool before
        // it is built here.
        val preloadManagerBuilder =
            DefaultPreloadManager.Builder(activity, DefaultPreloadControl())
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(5_000, 10_000, 500, 5_000)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .build()
                )
        playerPool = PlayerPool(/* preloadManagerBuilder= */ preloadManagerBuilder)
        preloadManager = preloadManagerBuilder.build()
        // A page is its episode's index: a refill of the list keeps each page's holder (its lock
        // view and player) on its page.
        setHasStableIds(true)
    }

    /**
     * Ids equal positions, so they stay stable only while the list keeps its order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // Add the MediaItem to the PreloadManager and the queue.
    @OptIn(UnstableApi::class)
    fun addPreloadItem(index: Int) {
        // Prepending below the first episode ends here, so `onViewAttachedToWindow` can pass
        // negative indexes freely.
        if (index < 0) return
        val mUrl = episodes?.get(index)?.url
        if (mUrl.isNullOrEmpty()) {
            return
        }
        Log.e(TAG, "addMediaItem: Adding item at index $index")
        val mediaItem = buildMediaItem(index)!!
        // `MediaItem` equality covers the URI and the index-based media id, so adding the same
        // index again is dropped.
        if (pendingQueue.any { it.first == mediaItem }) return
        preloadManager.add(mediaItem, index)
        // The queue stays in index order, whichever side the item was added from.
        val slot = pendingQueue.indexOfFirst { it.second > index }
        // For example, with the queue at indexes [3, 4, 6], adding 5 finds slot 2 and gives [3, 4,
        // 5, 6]. Adding 7 finds no larger index and appends it.
        pendingQueue.add(if (slot < 0) pendingQueue.size else slot, Pair(mediaItem, index))
    }

    fun getMediaSource(index: Int): MediaSource? {
        val mediaItem = buildMediaItem(index) ?: return null
        // Returns the preloaded source if the item was already added, whatever stage its loading
        // has reached.
        var mediaSource = preloadManager.getMediaSource(mediaItem)
        if (mediaSource == null) {
            addPreloadItem(index)
            // The item has a non-empty URL here, so `addPreloadItem` has added it unless it was
            // already queued.
            mediaSource = preloadManager.getMediaSource(mediaItem)!!
        }
        return mediaSource
    }

    /**
     * The parameter shadows the field `currentIndex`. The media id is the index as a string, which
     * is what makes items equal per index.
     */
    fun buildMediaItem(currentIndex: Int): MediaItem? {
        val mUrl = episodes?.get(currentIndex)?.url
        if (mUrl.isNullOrEmpty()) {
            return null
        }
        return MediaItem.Builder()
            .setUri(episodes?.get(currentIndex)?.url)
            .setMediaId(currentIndex.toString())
            .build()
    }

    /**
     * Adds up to five episodes around `hisIndex` to the preload queue. `isPrevious` names one
     * index to skip, and a negative value skips none. It then re-targets every item.
     */
    fun refreshPreload(hisIndex: Int, isPrevious: Int) {
        android.util.Log.e(TAG, "hisIndex=$hisIndex")
        var list: MutableList<EpisodeInfoBean>? = episodes

        // Take a window of five episodes around hisIndex, clamped to the list bounds.
        if (episodes!!.size > 5) {

            // Centred window: with size 10 and `hisIndex` 5, this gives indexes 3 to 7.
            list = if (hisIndex >= 2 && episodes.size - 1 - hisIndex >= 2) {
                episodes.subList(hisIndex - 2, hisIndex + 3)
            } else if (hisIndex < 2 && episodes.size - 1 - hisIndex >= 2) {
                // This always ends at 5, giving the first five episodes.
                episodes.subList(0, 4 - hisIndex + hisIndex + 1)
            } else if (hisIndex >= 2 && episodes.size - 1 - hisIndex < 2) {
                // Near the end the window shifts left to keep five items: with size 10 and
                // `hisIndex` 8, the start is 8 - (4 - 1) = 5, giving 5 to 9.
                episodes.subList(
                    hisIndex - (4 - (episodes.size - 1 - hisIndex)),
                    episodes.size
                )
            } else {
                null
            }

        }

        // With five or fewer episodes the whole list is used. The index is taken from `dramaNum -
        // 1`, not from the position in the list.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                android.util.Log.e(TAG, "item.index=${it.dramaNum - 1}")
                if (isPrevious >= 0) {
                    if (isPrevious != it.dramaNum - 1) {
                        addPreloadItem(it.dramaNum - 1)
                    }
                } else {
                    addPreloadItem(it.dramaNum - 1)
                }
            }
        }
        // Clearing first keeps repeated calls from stacking listeners.
        preloadManager.clearListeners()
        preloadManager.addListener(object : BasePreloadManager.Listener {
            override fun onCompleted(mediaItem: MediaItem) {
                android.util.Log.e(TAG, "mediaId=${mediaItem.mediaId}")
            }

            override fun onError(exception: PreloadException) {
                // Preload failures are ignored.
            }
        })
        // Makes the preload manager ask `DefaultPreloadControl` again for each item's target.
        preloadManager.invalidate()
        android.util.Log.e(TAG, "preloadManager.invalidate()")
    }


    /**
     * The pool is released before the preload manager; both must go together because they were
     * built from one builder.
     */
    fun releaseAll() {
        playerPool.releaseAll()
        preloadManager.release()
    }


    /**
     * currentIndex is set before invalidate() so preload targets are ranked from the newly
     * selected page. Playback starts only if that page's holder is attached and has a URL.
     */
    @Synchronized
    fun onPageSelected(position: Int, listener: OnStateChangeListener) {
        android.util.Log.e("onPageSelected", "onPageSelected $position")
        // 当前播放Page回调[只作为本地记录]，这里做一些预加载
        currentIndex = position
        // Playback starts here only if the page's view is already attached and the episode has a
        // URL.
        holderByPosition[position]?.let { holder ->
            getMediaSource(position)?.let { holder.playMedia(it, listener) }
        }

        // The preload manager's own playing index is set in addition to `currentIndex`, before
        // re-targeting.
        preloadManager.setCurrentPlayingIndex(position)
        preloadManager.invalidate()
        android.util.Log.e("preloadManager", "preloadManager.invalidate()")

    }

    // Trim the queue and remove the MediaItem from the PreloadManager if the queue is full.
    fun trimQueue(isForward: Boolean) {
        // Removes at most one item per call, so each add is followed by one trim to hold the queue
        // at five.
        if (pendingQueue.size <= 5) {
            return
        }
        // Moving forward drops the lowest index; moving back drops the highest. For example, with
        // queue [2..6] plus 7 and `isForward` false, index 2 is removed.
        val item = if (isForward) pendingQueue.removeLast() else pendingQueue.removeFirst()
        Log.e(TAG, "removeMediaItem: Removing item at index ${item.second}")
        preloadManager.remove(item.first)
    }

    override fun getItemCount(): Int {
        // A null or empty list yields no pages.
        return if (!episodes.isNullOrEmpty()) episodes.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from `onCreateViewHolder`, so the cast holds.
        val viewHolder = holder as ExoMediaHolder
        val episodeInfoBean = episodes!![position]
        // This can be null when the episode has no URL yet; `initPreSimpleUrl` sets it later.
        // Fetching the source also adds it to the preload queue.
        viewHolder.mediaSource = getMediaSource(position)
        android.util.Log.e("Tiktok3Adapter", "====>>" + episodeInfoBean.url)
        if (videoSize != null) {
            viewHolder.thumbImage?.apply {
                val params = this.layoutParams
                val videoSize = measureHelper.doMeasure(ConfigConst.WIDTH, ConfigConst.HEIGHT)
                params.width = videoSize[0]
                params.height = videoSize[1]
                this.layoutParams = params
            }?.let { iv ->
                Glide.with(App.instance)
                    .load(episodeInfoBean.thumb)
                    .placeholder(android.R.color.black)
                    .skipMemoryCache(true)
                    .into(iv)
            }
        }
        // `lastPosition` records the page this holder was last bound to.
        viewHolder.lastPosition = position
        viewHolder.countText?.text = episodeInfoBean.praiseCnt

        if (ConfigConst.language.equals("ja") == true) {
            viewHolder.myListText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        }

        // A `praiseStatus` of "0" shows the light tint; any other value, including null, shows the
        // highlight.
        if (episodeInfoBean.praiseStatus.equals("0")) {
            viewHolder.collectButton?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity,
                    R.color._F3F3F3
                )
            )
        } else {
            viewHolder.collectButton?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity,
                    R.color._E53361
                )
            )
        }
        // Only `is_favorite == 1` counts as a favourite.
        if (episodeInfoBean.is_favorite == 1) {
            viewHolder.collectImage?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity,
                    R.color._E53361
                )
            )
        } else {
            viewHolder.collectImage?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity, R.color._F3F3F3
                )
            )
        }
        // Click actions are attached before the views are hidden below, so they take effect once
        // other code shows the views.
        viewHolder.collectImage?.also {
            ViewUtils.setOnClick(it, EpisodeFavoriteAction(episodeInfoBean, holder = viewHolder, adapter = this))
        }
        viewHolder.collectImage?.visibility = View.GONE
        viewHolder.myListText?.visibility = View.GONE
        viewHolder.collectButton?.also {
            ViewUtils.setOnClick(
                it,
                EpisodePraiseAction(
                    adapter = this,
                    episodeInfoBean = episodeInfoBean,
                    holder = viewHolder
                )
            )
        }
        viewHolder.countText?.visibility = View.GONE
        viewHolder.collectButton?.visibility = View.GONE

        viewHolder.adRemoveButton?.also {
            ViewUtils.setOnClick(
                it,
                RemoveAdsClickAction(
                    episodeInfoBean = episodeInfoBean,
                    adapter = this,
                    holder = viewHolder,
                    what = 0
                )
            )
        }
        viewHolder.adRemoveButton?.visibility = View.GONE

        viewHolder.adLockImage?.also {
            ViewUtils.setOnClick(
                it,
                RemoveAdsClickAction(
                    episodeInfoBean = episodeInfoBean,
                    adapter = this,
                    holder = viewHolder,
                    what = 1
                )
            )
        }
        viewHolder.adLockImage?.visibility = View.GONE

        viewHolder.adRemoveButton?.clearAnimation()
        // Chinese is matched ignoring case, Japanese only as exactly "ja", and any other language
        // uses the English images.
        if ("zh".equals(ConfigConst.language, ignoreCase = true)) {
            viewHolder.adRemoveButton?.setImageResource(R.mipmap.ft_remove)
            viewHolder.adLockImage?.setImageResource(R.mipmap.ft_remove_1x5)
        } else if (ConfigConst.language == "ja") {
            viewHolder.adRemoveButton?.setImageResource(R.mipmap.ja_remove)
            viewHolder.adLockImage?.setImageResource(R.mipmap.ja_remove_1x5)
        } else {
            viewHolder.adRemoveButton?.setImageResource(R.mipmap.en_remove)
            viewHolder.adLockImage?.setImageResource(R.mipmap.en_remove_1x5)
        }
        viewHolder.payContinueText?.apply {
            // The span is rebuilt from the plain text, so rebinding a recycled view does not stack
            // underlines.
            val contentStr = text.toString()
            val spannableString = SpannableString(contentStr)
            spannableString.setSpan(UnderlineSpan(), 0, contentStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
        }
        viewHolder.adToUnlockText?.apply {
            val contentStr = text.toString()
            val spannableString = SpannableString(contentStr)
            spannableString.setSpan(UnderlineSpan(), 0, contentStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
        }
        viewHolder.buyPlanText?.apply {
            val contentStr = text.toString()
            val spannableString = SpannableString(contentStr)
            spannableString.setSpan(UnderlineSpan(), 0, contentStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
        }

        // The episode title is followed by the `dramaNum` formatted through the `episode_x`
        // string.
        viewHolder.headerTitleText?.text =
            episodeInfoBean.name + String.format(App.instance.getString(R.string.episode_x), episodeInfoBean.dramaNum)
        viewHolder.backText?.also {
            ViewUtils.setOnClick(
                it,
                EpisodeListClickAction(
                    episodeInfoBean = episodeInfoBean,
                    adapter = this
                )
            )
        }
        viewHolder.chooseText?.also {
            ViewUtils.setOnClick(
                it,
                ChooseClickAction(
                    adapter = this
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_exo, parent, false)
        // The holder listens to its own item view's attach and detach events.
        return ExoMediaHolder(itemView, playerPool).also {
            itemView.addOnAttachStateChangeListener(it)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as ExoMediaHolder
        // This runs under the queue's lock, while `onPageSelected` locks the adapter, so the two
        // do not exclude each other.
        synchronized(pendingQueue) {
            val index = holder.bindingAdapterPosition
            holderByPosition[index] = holder
            android.util.Log.e(TAG, "onViewAttachedToWindow" + index + "  " + "start")
            if (pendingQueue.isEmpty()) {
                return
            }
            // `first` and `last` are read once, so the loops below step from the original ends
            // even as the queue changes.
            val first = pendingQueue.first().second
            val last = pendingQueue.last().second
            // For example, with queue [3..7] and page 5 attached, `last` - 5 = 2, so 8 to 11 are
            // added and each add trims the front, ending at [7..11].
            if (last - index <= 2) {
                // Whenever the rightmost item nears the recycler view.
                Log.e(TAG, "onViewAttachedToWindow: Approaching to the rightmost item")
                (1 until 5).forEach { i ->
                    val append = last + i
                    if (append < (episodes?.size ?: 0)) {
                        addPreloadItem(append)
                        trimQueue(isForward = false)
                    }
                }
            } else if (index - first <= 2) {
                // Whenever the leftmost item nears the recycler view.
                Log.e(TAG, "onViewAttachedToWindow: Approaching to the leftmost item")
                (1 until 5).forEach { i ->
                    val prepend = first - i
                    // No bounds check is needed: `addPreloadItem` ignores negative indexes, and
                    // `trimQueue` then removes nothing unless the queue exceeds five.
                    addPreloadItem(prepend)
                    trimQueue(isForward = true)
                }
            }
        }
    }

    /**
     * Every map entry pointing at this holder is removed, whatever its key.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as ExoMediaHolder
        // By holder: after a refill of the list the holder no longer knows its old position.
        holderByPosition.values.remove(holder)
    }

    @UnstableApi
    inner class DefaultPreloadControl : TargetPreloadStatusControl<Int> {
        /**
         * Ranks each item by its distance from `currentIndex`. When memory is low it returns null,
         * so no item is preloaded.
         */
        override fun getTargetPreloadStatus(index: Int): TargetPreloadStatusControl.PreloadStatus? {
            android.util.Log.e("getTargetPreloadStatus", "$index")
            return if (ConfigConst.islowMemory == true) null else {
                // Neighbours get 1000 ms loaded; every other distance, including the current page
                // and distance 2, gets 500 ms.
                if (abs(index - currentIndex) == 2) {
                    DefaultPreloadManager.Status(STAGE_SPECIFIED_RANGE_LOADED, 500)
                } else if (abs(index - currentIndex) == 1) {
                    DefaultPreloadManager.Status(
                        STAGE_SPECIFIED_RANGE_LOADED,
                        1000
                    )
                } else {
                    DefaultPreloadManager.Status(STAGE_SPECIFIED_RANGE_LOADED, 500)
                }
            }
        }
    }

    /** The attached page holders by position (same map as holderByPosition). */
    val holderMap: MutableMap<Int, ExoMediaHolder>
        get() = holderByPosition

    /**
     * Same effect as `releaseAll`.
     */
    fun release() = releaseAll()

    /**
     * Stores a play URL that arrived for [index] and, when that page is attached, hands its new
     * source to the holder so it preloads.
     */
    fun initPreSimpleUrl(index: Int, url: String?) {
        if (episodes == null || index < 0 || index >= episodes.size || url.isNullOrEmpty()) return
        episodes[index].url = url
        // Re-centres the preload window on `index` without skipping any page.
        refreshPreload(index, -1)
        holderByPosition[index]?.let { holder ->
            holder.mediaSource = getMediaSource(index)
            holder.preloadPlayer()
        }
    }

    companion object {
        private const val TAG = "ExoPoolsAdapter"
    }

}

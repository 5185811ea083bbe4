/*
 * Shows a home feed in which each Cube in `cubes` becomes one row, and the row's layout is picked
 * from the cube's `ui_type` string. getItemViewType maps that string to an integer view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder from the cube at the same position. Rank, horizontal and play rows each host a nested
 * horizontal RecyclerView that gets a fresh child adapter on every bind. The play row shares the
 * single `videoView`: an idle-scroll listener moves it into the first fully visible card through
 * playVideo, and detach or scroll-out logic releases players from cards leaving view.
 * onViewAttachedToWindow sends show events for several row types as they come on screen.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.free.baselib.util.MMKVUtils
import com.js.player.player.player.VideoView
import com.js.player.player.util.Utils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.LShapeTextView
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.RatioImageView
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView
import com.altavio.bingtian.haokan.app.widget.vpbanner.BannerViewPager
import com.altavio.bingtian.haokan.app.widget.vpbanner.indicator.DrawableIndicator
import com.altavio.bingtian.haokan.app.widget.vpbanner.transform.AlphaPageTransformer
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.HomeInfoClick
import com.altavio.bingtian.haokan.app.widget.vpbanner.indicator.IndicatorConfig
import app.bridge.ViewUtils
import com.bumptech.glide.DurationUtils

class HomeInfoAdapter(
    val activity: AppCompatActivity?, val cubes: ArrayList<Cube>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One inflater, built from `activity`, serves every layout that onCreateViewHolder inflates.
     */
    val inflater = LayoutInflater.from(activity)

    /**
     * View type ids returned by getItemViewType and matched by onCreateViewHolder and
     * onBindViewHolder; each ui_type string maps to exactly one of these fourteen values.
     */
    val viewTypeBanner = 1
    val viewTypeVerticalListTitle = 2
    val viewTypeVerticalList = 3
    val viewTypeHotTitle = 4
    val viewTypeHot = 5
    val viewTypeRankTitle = 6
    val viewTypeRank = 7
    val viewTypeHorizontalList = 8
    val viewTypeHorizontalListTitle = 9
    val viewTypePlayTitle = 10
    val viewTypePlay = 11
    val viewTypeDefaultTitle = 12
    val viewTypeDefault = 13
    val viewTypeNoneEnd = 14


    /**
     * Stable ids are on, but getItemId returns the position itself, so an item's id only stays the
     * same while no rows are inserted or removed before it.
     */
    init {
        ArrayList<Any>()
        this.setHasStableIds(true)
    }

    /**
     * Handed to each banner pager in BannerViewHolder; while it is null, onBindViewHolder skips
     * banner setup entirely.
     */
    var lifecycle: Lifecycle? = null
    /**
     * The one player instance moved between play cards by playVideo and released by the play row's
     * listeners; this adapter reads it but never assigns it.
     */
    var videoView: VideoView? = null
    /**
     * Puts the shared player into `framelayout` and starts `url`. If the player is already this
     * container's first child and playing, only resume is called. Otherwise, including when it
     * sits here but is paused, it is released, detached from any old parent, reconfigured and
     * re-added. Adding at index 0 puts it first in the container's child order, beneath children
     * added later. Mute follows the "home_ismute" flag in the "home_audio_state" store, defaulting
     * to sound on.
     */
    fun playVideo(framelayout: FrameLayout, url: String) {
        val childView = framelayout.getChildAt(0)
        if (childView != null && childView == videoView) {
            if (videoView?.isPlaying == true) {
                videoView?.resume()
                return
            }
        }
        videoView?.release()
        Utils.removeViewFormParent(videoView)
        videoView?.setUrl(url)
        videoView?.setScreenScaleType(5)
        videoView?.setLooping(true)
        framelayout.addView(videoView, 0)
        val mute =
            MMKVUtils.getInstance("home_audio_state").decodeBoolean("home_ismute", false)
        if (mute) {
            videoView?.setMute(true)
        } else {
            videoView?.setMute(false)
        }
        videoView?.start()
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int =
        if (cubes.isNullOrEmpty()) 0 else cubes.size

    /**
     * Any ui_type not listed below, including null, falls through to viewTypeDefault, so such
     * cubes render as a three-slot default row. For example, "banner" (not "topbanner") yields 13.
     */
    override fun getItemViewType(position: Int): Int {
        val cube = cubes[position]
        when (cube.ui_type) {
            "topbanner" -> {
                return viewTypeBanner
            }

            "vertical_list_title" -> {
                return viewTypeVerticalListTitle
            }

            "vertical_list" -> {
                return viewTypeVerticalList
            }

            "hot_title" -> {
                return viewTypeHotTitle
            }

            "hot" -> {
                return viewTypeHot
            }

            "rank_title" -> {
                return viewTypeRankTitle
            }

            "rank" -> {
                return viewTypeRank
            }

            "horizontal_list_title" -> {
                return viewTypeHorizontalListTitle
            }

            "horizontal_list" -> {
                return viewTypeHorizontalList
            }

            "play_title" -> {
                return viewTypePlayTitle
            }

            "play" -> {
                return viewTypePlay
            }

            "default_title" -> {
                return viewTypeDefaultTitle
            }

            "default" -> {
                return viewTypeDefault
            }

            "none_end" -> {
                return viewTypeNoneEnd
            }

            else -> {
                return viewTypeDefault
            }
        }
    }


    /**
     * Dispatches on holder.itemViewType and casts the holder to the class onCreateViewHolder built
     * for that type; a cast throws if the two ever disagree. The cube is read by the bound
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val cube = cubes[pos]
        if (holder.itemViewType == viewTypeBanner) {
            if (holder is BannerViewHolder) {
                // Banner content is created on every bind, but only once `lifecycle` has been set.
                if (lifecycle != null) {
                    holder.bannerViewPager?.setPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {

                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    })
                    holder.bannerViewPager?.addOnPageChangeListener { actionCallback, data, position ->
                    }
                    // The pager receives the cube's whole `list` as its pages.
                    holder.bannerViewPager?.create(cube.list)
                }
            }
        } else if (holder.itemViewType == viewTypeVerticalListTitle) {
            holder as VerticalListTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypeVerticalList) {
            holder as VerticalListViewHolder
            holder.title.text = cube.episodeInfoBean?.name
            // Images load through the app's current context; DiskCacheStrategy.RESOURCE keeps only
            // the decoded, transformed result on disk, and the placeholder shows until loading
            // ends.
            Glide.with(App.instance.currentContext).load(cube.episodeInfoBean?.thumb)
                .placeholder(R.mipmap.placehoder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.getView<ImageView>(R.id.iv_cover))
            DurationUtils.bindLabel(holder.label, cube.episodeInfoBean?.label)
            val videoDetails = cube.episodeInfoBean?.videoDetails
            // The detail line is hidden when videoDetails is null or empty; its text is still set
            // below, so a recycled view never keeps old text.
            if (videoDetails.isNullOrEmpty()) {
                holder.detail.visibility = View.GONE
            } else {
                holder.detail.visibility = View.VISIBLE
            }
            holder.detail.text = cube.episodeInfoBean?.videoDetails
            DurationUtils.bindTags(holder, cube.episodeInfoBean?.category_label, "")
            // The click handler captures the position at bind time, with 0 as its third argument
            // where hot rows pass 1.
            ViewUtils.setOnClick(holder.itemView, HomeInfoClick(this, pos, 0))
        } else if (holder.itemViewType == viewTypeHotTitle) {
            holder as HotTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypeHot) {
            holder as HotViewHolder
            holder.title.text = cube.episodeInfoBean?.name
            Glide.with(App.instance.currentContext).load(cube.episodeInfoBean?.thumb_horizontal)
                .placeholder(R.mipmap.placehoder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.getView<ImageView>(R.id.iv_cover))
            // Hot rows use the horizontal thumbnail, where vertical rows use `thumb`.
            DurationUtils.bindLabel(holder.label, cube.episodeInfoBean?.label)
            holder.desc.text = cube.episodeInfoBean?.videoDetails
            DurationUtils.bindTags(
                holder, cube.episodeInfoBean?.category_label, cube.episodeInfoBean?.name ?: ""
            )
            ViewUtils.setOnClick(holder.itemView, HomeInfoClick(this, pos, 1))
        } else if (holder.itemViewType == viewTypeRankTitle) {
            holder as RankTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypeRank) {
            holder as RankViewHolder
            // An empty or null list returns before any setup, so a recycled holder keeps whatever
            // nested adapter an earlier bind left on it.
            if (cube.list.isNullOrEmpty()) return
            // A new horizontal, non-reversed layout manager is set on each bind.
            val layoutManager = LinearLayoutManager(
                App.instance.currentContext, LinearLayoutManager.HORIZONTAL, false
            )
            val recyclerView = holder.recyclerView
            recyclerView.layoutManager = layoutManager
            // Spacing is added only while the nested list has no decoration, so rebinding a
            // recycled holder never stacks gaps; rank and horizontal rows use 10dp, play rows
            // 15dp.
            if (recyclerView.itemDecorationCount <= 0) {
                val space = ViewUtils.dp(activity!!, 10.0)
                recyclerView.addItemDecoration(SpaceItemDecoration(space, 0, true))
            }
            // A new child adapter is built on every bind from the activity and the cube's list.
            val rankListAdapter = RanklistAdapter(activity!!, cube.list!!)
            // getView with R.id.recycler_view returns the same view as holder.recyclerView, so the
            // adapter goes on the list just configured.
            holder.getView<XRecycleView>(R.id.recycler_view).adapter = rankListAdapter
        } else if (holder.itemViewType == viewTypeHorizontalListTitle) {
            holder as HorizontalListTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypeHorizontalList) {
            holder as HorizontalListViewHolder
            if (cube.list.isNullOrEmpty()) return
            val layoutManager = LinearLayoutManager(
                App.instance.currentContext, LinearLayoutManager.HORIZONTAL, false
            )
            val recyclerView = holder.recyclerView
            recyclerView.layoutManager = layoutManager
            if (recyclerView.itemDecorationCount <= 0) {
                val space = ViewUtils.dp(activity!!, 10.0)
                recyclerView.addItemDecoration(SpaceItemDecoration(space, 0, true))
            }
            // Same flow as the rank row, but with HorizontalAdapter as the child adapter.
            val horizontalAdapter = HorizontalAdapter(
                activity!!, cube.list!!
            )
            holder.getView<XRecycleView>(R.id.recycler_view).adapter = horizontalAdapter
        } else if (holder.itemViewType == viewTypePlayTitle) {
            holder as PlayTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypePlay) {
            holder as PlayViewHolder
            if (cube.list.isNullOrEmpty()) return
            val layoutManager = LinearLayoutManager(
                App.instance.currentContext, LinearLayoutManager.HORIZONTAL, false
            )
            val recyclerView = holder.recyclerView
            recyclerView.layoutManager = layoutManager
            if (recyclerView.itemDecorationCount <= 0) {
                val space = ViewUtils.dp(activity!!, 15.0)
                recyclerView.addItemDecoration(SpaceItemDecoration(space, 0, true))
            }
            // Reads the same mute flag as playVideo, so a new PlayAdapter starts in the same sound
            // state the player will use.
            val mute = MMKVUtils.getInstance("home_audio_state")
                .decodeBoolean("home_ismute", false)
            val playListAdapter = PlayAdapter(
                activity!!, cube.list!!, mute!!
            )
            // Listeners are cleared first because the holder may be a recycled one that already
            // carries listeners from an earlier bind; without this, each rebind would add another
            // copy.
            recyclerView.clearOnChildAttachStateChangeListeners()
            recyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                // Each card that attaches gets its audio icon from the current adapter's `muted`
                // flag, read when the attach happens rather than at bind.
                override fun onChildViewAttachedToWindow(view: View) {
                    val viewHolder = holder.recyclerView.getChildViewHolder(view)
                    (viewHolder as PlayAdapter.PlayViewHolder?)?.let {
                        if ((holder.recyclerView.adapter as PlayAdapter).muted) {
                            it.audioIcon.setImageResource(R.mipmap.audio_close)
                        } else {
                            it.audioIcon.setImageResource(R.mipmap.audio_open)
                        }
                    }
                }

                // When a card leaves the window while holding a VideoView as its container's first
                // child, its cover is shown again and that player is detached and released, so
                // playback never continues off screen.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val videoContainer =
                        view.findViewById<FrameLayout>(R.id.fl_video_container)
                    val childView = videoContainer.getChildAt(0)
                    if (childView != null && childView is VideoView) {
                        view.findViewById<ConstraintLayout>(R.id.ctl_cover).visibility =
                            View.VISIBLE
                        Utils.removeViewFormParent(childView)
                        childView.release()
                    }
                }
            })
            // Cleared for the same reason as the attach listeners: it keeps one scroll listener
            // per nested list.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // All work happens only when scrolling comes to rest; children are walked in
                    // child order, which decides which card wins when several are fully visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val childCount = recyclerView.childCount
                        var childView: View? = null
                        var playHolder: PlayAdapter.PlayViewHolder? = null
                        var played = false
                        for (i in 0 until childCount) {
                            childView = recyclerView.getChildAt(i)
                            if (childView != null) {
                                // Each child's tag must hold its PlayAdapter.PlayViewHolder; the
                                // unchecked cast throws on any other tag, including null.
                                playHolder = childView.tag as PlayAdapter.PlayViewHolder
                                val rect = Rect()
                                val videoWidthSmall = playHolder.cardView.width
                                // The visible rect is in the card's own coordinates, so a fully
                                // visible card gives left 0 and right equal to its width.
                                playHolder.cardView.getLocalVisibleRect(rect)
                                // The audio click handler is rebound on every idle pass, with this
                                // adapter and the current child.
                                val callback =
                                    MultiActionLambda(recyclerView, this@HomeInfoAdapter, 3, childView)
                                ViewUtils.setOnClick(
                                    playHolder.audioIcon, callback
                                )
                                // The first fully visible item plays; one shown at most two thirds is released
                                if (!played && rect.left == 0 && rect.right == videoWidthSmall) {
                                    // The cover is hidden so the video below it shows.
                                    playHolder.coverLayout.visibility = View.INVISIBLE
                                    // A card with no url tag keeps `played` false, so the next
                                    // fully visible card in child order gets to play instead, even
                                    // though this card's cover stays hidden.
                                    val videoUrl =
                                        playHolder.itemView.getTag(R.id.home_info_play_view_holder_url)
                                    if (videoUrl != null) {
                                        // With several fully visible items, only the first one in
                                        // child order calls playVideo. The others keep their
                                        // covers shown.
                                        playVideo(
                                            playHolder.videoContainer, videoUrl.toString()
                                        )
                                        played = true
                                    }
                                } else {
                                    // Reached for cards that are partly visible, or that come
                                    // after one already chosen to play.
                                    val c = playHolder.videoContainer.getChildAt(0)
                                    if (c != null && c is VideoView) {
                                        // The player is released only once two thirds or less of
                                        // the card's width shows. For a card 300 px wide, 200 px
                                        // visible releases it; 210 px keeps it playing.
                                        if (rect.right - rect.left <= videoWidthSmall * (2f / 3f)) {
                                            playHolder.coverLayout.visibility = View.VISIBLE
                                            Utils.removeViewFormParent(c)
                                            c.release()
                                        }
                                    } else {
                                        // A card with no player always shows its cover.
                                        playHolder.coverLayout.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // The adapter is set after both listeners are in place, so the first children to
            // attach are already handled.
            recyclerView.adapter = playListAdapter
        } else if (holder.itemViewType == viewTypeDefaultTitle) {
            holder as DefaultTitleViewHolder
            holder.title.text = cube.title
        } else if (holder.itemViewType == viewTypeDefault) {
            // Fills up to three fixed slots from cube.list; slots without an item are INVISIBLE
            // rather than GONE, so they still take their space and the filled slots keep their
            // positions.
            holder as DefaultViewHolder
            val cube = cubes[pos]
            val defaultLists = cube.list
            val thirdItemLayout = holder.thirdItemLayout
            val clt1Title = holder.firstTitle
            val clt1Image = holder.firstCover
            val clt2Title = holder.secondTitle
            val clt2Image = holder.secondCover
            val clt1 = holder.firstItemLayout
            val clt2 = holder.secondItemLayout
            val clt3 = holder.thirdItemLayout
            val clt1Label = holder.firstLabel
            // Up to three items are bound; longer lists show their first three, and an empty or
            // null list hides all slots.
            if (defaultLists.isNullOrEmpty()) {
                clt1.visibility = View.INVISIBLE
                clt2.visibility = View.INVISIBLE
                clt3.visibility = View.INVISIBLE
            }
            // Exactly one item fills only the first slot.
            if (!defaultLists.isNullOrEmpty() && defaultLists.size == 1) {
                clt1.visibility = View.VISIBLE
                clt2.visibility = View.INVISIBLE
                clt3.visibility = View.INVISIBLE
                bindEpisodeItem(clt1, clt1Image, clt1Title, clt1Label, defaultLists[0])
            }

            // Two items fill the first two slots; the second uses the holder's secondLabel
            // directly.
            if (!defaultLists.isNullOrEmpty() && defaultLists.size == 2) {
                clt1.visibility = View.VISIBLE
                clt2.visibility = View.VISIBLE
                clt3.visibility = View.INVISIBLE
                bindEpisodeItem(clt1, clt1Image, clt1Title, clt1Label, defaultLists[0])
                bindEpisodeItem(clt2, clt2Image, clt2Title, holder.secondLabel, defaultLists[1])
            }

            // Three or more items fill all three slots; items past the third are not shown.
            if (!defaultLists.isNullOrEmpty() && defaultLists.size >= 3) {
                clt1.visibility = View.VISIBLE
                clt2.visibility = View.VISIBLE
                clt3.visibility = View.VISIBLE
                bindEpisodeItem(clt1, clt1Image, clt1Title, clt1Label, defaultLists[0])
                bindEpisodeItem(clt2, clt2Image, clt2Title, holder.secondLabel, defaultLists[1])
                bindEpisodeItem(
                    thirdItemLayout, holder.thirdCover, holder.thirdTitle, holder.thirdLabel, defaultLists[2]
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun bindEpisodeItem(
            itemParent: ConstraintLayout, image: ImageView, title: LangTextView, label: LShapeTextView, bean: EpisodeInfoBean

        ) {
            title.text = bean.name
            Glide.with(App.instance.currentContext).load(bean.thumb).placeholder(R.mipmap.placehoder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image)
            DurationUtils.bindLabel(label, bean.label)
            ViewUtils.setOnClick(itemParent, DialogActionHandler(bean, 12))
        }
    }

    /**
     * Inflates the layout for each view type without attaching it to the parent, since
     * RecyclerView attaches it later. Any id outside the fourteen types gets the plain "none"
     * layout; getItemViewType never returns such an id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            viewTypeBanner -> {
                view = inflater.inflate(R.layout.home_recy_banner, parent, false)
                BannerViewHolder(view)
            }

            viewTypeVerticalListTitle -> {
                view = inflater.inflate(R.layout.vertical_list_title, parent, false)
                VerticalListTitleViewHolder(view)
            }

            viewTypeVerticalList -> {
                view = inflater.inflate(R.layout.vertical_list_item, parent, false)
                VerticalListViewHolder(view)
            }

            viewTypeHotTitle -> {
                view = inflater.inflate(R.layout.hot_title, parent, false)
                HotTitleViewHolder(view)
            }

            viewTypeHot -> {
                view = inflater.inflate(R.layout.hot_item, parent, false)
                HotViewHolder(view)
            }

            viewTypeRankTitle -> {
                view = inflater.inflate(R.layout.rank_title, parent, false)
                RankTitleViewHolder(view)
            }

            viewTypeRank -> {
                view = inflater.inflate(R.layout.rank_list, parent, false)
                RankViewHolder(view)
            }

            viewTypeHorizontalListTitle -> {
                view = inflater.inflate(R.layout.horizontal_list_title, parent, false)
                HorizontalListTitleViewHolder(view)
            }

            viewTypeHorizontalList -> {
                view = inflater.inflate(R.layout.horizontal_list, parent, false)
                HorizontalListViewHolder(view)
            }

            viewTypePlayTitle -> {
                view = inflater.inflate(R.layout.play_title, parent, false)
                PlayTitleViewHolder(view)
            }

            viewTypePlay -> {
                view = inflater.inflate(R.layout.play_list, parent, false)
                PlayViewHolder(view)
            }

            viewTypeDefaultTitle -> {
                view = inflater.inflate(R.layout.default_title, parent, false)
                DefaultTitleViewHolder(view)
            }

            viewTypeDefault -> {
                view = inflater.inflate(R.layout.default_list_item, parent, false)
                DefaultViewHolder(view)
            }

            viewTypeNoneEnd -> {
                view = inflater.inflate(R.layout.none_end, parent, false)
                NoneEndViewHolder(view)
            }

            else -> {
                view = inflater.inflate(R.layout.none, parent, false)
                NoneViewHolder(view)
            }
        }
    }

    /**
     * Configures the indicator and pager once, at creation, and only when `activity` is non-null.
     * In that case `lifecycle` must already be set, because it is read with `!!` at the end. Bind
     * then only supplies page data.
     */
    inner class BannerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val bannerViewPager: BannerViewPager?

        init {
            val resources = itemView.context.resources
            val bannerIndicatorView = itemView.findViewById<DrawableIndicator>(R.id.indicator_view)
            bannerViewPager = itemView.findViewById<BannerViewPager>(R.id.banner)
            if (activity != null) {
                val indicatorSpacing = resources.getDimensionPixelOffset(R.dimen.dp_5)
                // The spacing is applied only if the dimension is non-negative.
                if (indicatorSpacing >= 0) {
                    bannerIndicatorView.setIndicatorSpacing(indicatorSpacing)
                    bannerIndicatorView.postInvalidate()
                }
                val normalDrawable = R.mipmap.point
                val selectedDrawable = R.mipmap.point1
                // Indicator images are first decoded as bitmaps; decodeResource returns null for
                // resources it cannot decode as bitmaps.
                bannerIndicatorView.setNormalDrawable(
                    BitmapFactory.decodeResource(
                        bannerIndicatorView.resources, normalDrawable
                    )
                )
                bannerIndicatorView.setSelectedDrawable(
                    BitmapFactory.decodeResource(
                        bannerIndicatorView.resources, selectedDrawable
                    )
                )
                // If bitmap decoding gave nothing, the indicator falls back to createDrawable on
                // the same resource and switches tinting off for it; the selected image below is
                // handled the same way.
                if (bannerIndicatorView.getNormalDrawable() == null) {
                    bannerIndicatorView.setNormalDrawable(
                        DrawableIndicator.createDrawable(
                            bannerIndicatorView.context, normalDrawable
                        )
                    )
                    bannerIndicatorView.setNormalTinted(false)
                }
                if (bannerIndicatorView.getSelectedDrawable() == null) {
                    bannerIndicatorView.setSelectedDrawable(
                        DrawableIndicator.createDrawable(
                            bannerIndicatorView.context, selectedDrawable
                        )
                    )
                    bannerIndicatorView.setSelectedTinted(false)
                }
                bannerIndicatorView.refresh()
                bannerIndicatorView.postInvalidate()
                // Margins from the dp_5 and dp_15 dimensions are set on the indicator, and it is
                // then refreshed and redrawn.
                val marginStart = resources.getDimensionPixelOffset(R.dimen.dp_5)
                val marginTop = resources.getDimensionPixelOffset(R.dimen.dp_5)
                val marginEnd = resources.getDimensionPixelOffset(R.dimen.dp_15)
                val marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_5)
                val indicatorMargins = IndicatorConfig()
                indicatorMargins.setMarginStart(marginStart)
                indicatorMargins.setMarginTop(marginTop)
                indicatorMargins.setMarginEnd(marginEnd)
                indicatorMargins.setMarginBottom(marginBottom)
                bannerIndicatorView.setIndicatorMargins(indicatorMargins)
                bannerIndicatorView.refresh()
                bannerIndicatorView.postInvalidate()
                AlphaPageTransformer()
                bannerViewPager!!.setAutoPlay(true)
                    .setIndicatorStyle(4)
                    .setPageStyle(8, 0.9f)
                    .setIndicatorSlideMode(0)

                // Looping is turned on and auto-play is set again once looping is confirmed.
                bannerViewPager!!.setCanLoop(true)
                if (bannerViewPager!!.canLoop()) {
                    bannerViewPager!!.setAutoPlay(true)
                }
                // Pages get 10dp gaps, with 20dp of the neighbouring pages revealed on each side.
                bannerViewPager?.let {
                    val itemSpacing = resources.getDimensionPixelOffset(R.dimen.dp_10)
                    it.setPageMargin(itemSpacing)
                    val start = resources.getDimensionPixelOffset(R.dimen.dp_20)
                    val end = resources.getDimensionPixelOffset(R.dimen.dp_20)
                    it.setRevealWidth(start, end)
                    it.setInterval(4000)
                    it.setScrollDuration(500)
                    it.setIndicatorVisibility(View.GONE)
                    it.setIndicatorStyle(0)
                    it.setIndicatorView(bannerIndicatorView)
                    // The page adapter is given the dp_8 dimension in pixels.
                    it.setAdapter(BannerAdapter(resources.getDimensionPixelOffset(R.dimen.dp_8)))
                    it.lifecycle = lifecycle!!
                }
            }
        }
    }

    inner class VerticalListTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Holds the views that bind fills for a vertical list row.
     */
    inner class VerticalListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
        val detail: LangTextView = itemView.findViewById(R.id.tv_detail)

        val label: LShapeTextView = itemView.findViewById(R.id.stv_label)
        private var firstTag = itemView.findViewById<TextView>(R.id.tv_first)
        private var secondTag = itemView.findViewById<TextView>(R.id.tv_second)
        private var llT = itemView.findViewById<LinearLayout>(R.id.llt_tip)

        init {
            // Only a local; bind loads the cover through getView with the same id.
            val cover = itemView.findViewById<ImageView>(R.id.iv_cover)
        }
    }

    inner class HotTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)

    }

    /**
     * Holds the views that bind fills for a hot row; `cardView` is the cover image at the same id
     * bind loads into.
     */
    inner class HotViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
        val desc: LangTextView = itemView.findViewById(R.id.tv_desc)

        val label: LShapeTextView = itemView.findViewById(R.id.stv_label)
        var firstTag = itemView.findViewById<TextView>(R.id.tv_first)
        var secondTag = itemView.findViewById<TextView>(R.id.tv_second)
        var play = itemView.findViewById<LangTextView>(R.id.tv_play)
        var cardView = itemView.findViewById<RatioImageView>(R.id.iv_cover)
        var tempTv = itemView.findViewById<TextView>(R.id.tv_temp01)
        var tempTv2 = itemView.findViewById<TextView>(R.id.tv_temp02)

    }

    inner class RankTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Holds the nested list that rank rows fill; horizontal and play holders use the same id.
     */
    inner class RankViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val recyclerView: XRecycleView = itemView.findViewById(R.id.recycler_view)
    }

    inner class HorizontalListTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
    }

    inner class HorizontalListViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val recyclerView: XRecycleView = itemView.findViewById(R.id.recycler_view)
    }

    inner class PlayTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
    }

    inner class PlayViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val recyclerView: XRecycleView = itemView.findViewById(R.id.recycler_view)

        init {
            // The holder stores itself on its item view under home_info_play_view_holder, so it
            // can be read back from the view alone.
            itemView.setTag(R.id.home_info_play_view_holder, this)
        }
    }

    inner class DefaultTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title: LangTextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Three slots, each with a layout, a card, a cover, a title and a label; bind uses each slot's
     * layout, cover, title and label.
     */
    inner class DefaultViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val firstItemLayout = itemView.findViewById<ConstraintLayout>(R.id.clt1);
        val cardView1 = itemView.findViewById<CardView>(R.id.cardview1)
        val firstCover = itemView.findViewById<ImageView>(R.id.iv_cover1)
        val firstTitle = itemView.findViewById<LangTextView>(R.id.tv_title1)
        val firstLabel = itemView.findViewById<LShapeTextView>(R.id.stv_label1)

        val secondItemLayout = itemView.findViewById<ConstraintLayout>(R.id.clt2);
        val cardView2 = itemView.findViewById<CardView>(R.id.cardview2)
        val secondCover = itemView.findViewById<ImageView>(R.id.iv_cover2)
        val secondTitle = itemView.findViewById<LangTextView>(R.id.tv_title2)
        val secondLabel = itemView.findViewById<LShapeTextView>(R.id.stv_label2)

        val thirdItemLayout = itemView.findViewById<ConstraintLayout>(R.id.clt3);
        val cardView3 = itemView.findViewById<CardView>(R.id.cardview3)
        val thirdCover = itemView.findViewById<ImageView>(R.id.iv_cover3)
        val thirdTitle = itemView.findViewById<LangTextView>(R.id.tv_title3)
        val thirdLabel = itemView.findViewById<LShapeTextView>(R.id.stv_label3)

        val ctlAll = itemView.findViewById<LinearLayout>(R.id.ctl_all)
    }

    /**
     * Built for view type ids outside the known set; onBindViewHolder has no branch for it, so
     * nothing is bound.
     */
    inner class NoneViewHolder(itemView: View) : BaseViewHolder(itemView)

    /**
     * Built for "none_end" cubes; bind has no branch for it, so its layout shows unchanged.
     */
    inner class NoneEndViewHolder(itemView: View) : BaseViewHolder(itemView)

    /**
     * The id equals the position, which together with setHasStableIds(true) in init ties ids to
     * row order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Sends a show event each time a horizontal list, rank or play row attaches. Hot, vertical
     * list and default rows send one only when the cube's posStart equals its adapterPos. For
     * example, a hot cube with posStart 5 and adapterPos 5 sends a_Module4_Show, while adapterPos
     * 6 sends nothing. An extra first-show event follows when isSameFirst is true; null counts as
     * false. Banner, title and none rows send nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == viewTypeHorizontalList) {
            // The event's "value" carries the cube's modelNum as text.
            val map = mutableMapOf<String, String>()
            map["value"] = cubes[holder.adapterPosition].modelNum.toString()
            TrackingUtils.trackEvent("a_Module2_Show", "dsjdmz", map)
            if (cubes[holder.adapterPosition].isSameFirst == true) {
                TrackingUtils.trackEvent("a_Module2_1st_Show", "7b3dof")
            }
        } else if (holder.itemViewType == viewTypeRank) {
            val map = mutableMapOf<String, String>()
            map["value"] = cubes[holder.adapterPosition].modelNum.toString()
            TrackingUtils.trackEvent("a_Module3_Show", "yunimk", map)
            if (cubes[holder.adapterPosition].isSameFirst == true){
                TrackingUtils.trackEvent("a_Module3_1st_Show", "g1stre")
            }
        } else if (holder.itemViewType == viewTypeHot) {
            if (cubes[holder.adapterPosition].posStart == cubes[holder.adapterPosition].adapterPos) {
                val map = mutableMapOf<String, String>()
                map["value"] = cubes[holder.adapterPosition].modelNum.toString()
                TrackingUtils.trackEvent("a_Module4_Show", "5vdrtw", map)
                if (cubes[holder.adapterPosition].isSameFirst == true){
                    TrackingUtils.trackEvent("a_Module4_1st_Show", "g72nv2")
                }
            }
        } else if (holder.itemViewType == viewTypeVerticalList) {
            if (cubes[holder.adapterPosition].posStart == cubes[holder.adapterPosition].adapterPos) {
                val map = mutableMapOf<String, String>()
                map["value"] = cubes[holder.adapterPosition].modelNum.toString()
                TrackingUtils.trackEvent("a_Module5_Show", "zc4rex", map)
                if (cubes[holder.adapterPosition].isSameFirst == true){
                    TrackingUtils.trackEvent("a_Module5_1st_Show", "tvqkg1")
                }
            }
        } else if (holder.itemViewType == viewTypePlay) {
            val map = mutableMapOf<String, String>()
            map["value"] = cubes[holder.adapterPosition].modelNum.toString()
            TrackingUtils.trackEvent("a_Module6_Show", "qupgl1", map)
            if (cubes[holder.adapterPosition].isSameFirst == true){
                TrackingUtils.trackEvent("a_Module6_1st_Show", "v8789w")
            }
        } else if (holder.itemViewType == viewTypeDefault) {
            if (cubes[holder.adapterPosition].posStart == cubes[holder.adapterPosition].adapterPos) {
                val map = mutableMapOf<String, String>()
                map["value"] = cubes[holder.adapterPosition].modelNum.toString()
                TrackingUtils.trackEvent("a_Module7_Show", "2dbr73", map)
                if (cubes[holder.adapterPosition].isSameFirst == true){
                    TrackingUtils.trackEvent("a_Module7_1st_Show", "sz4zpq")
                }
            }
        }
    }

    /**
     * Only forwards to the base class; play cards are released by the nested list's own detach
     * listener instead.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}

/*
 * Shows the home page as a six-column grid of typed rows (Cube), together with a rotating notice
 * line, a recent-watch card and one inline video player. initView parses the home rows cached in
 * the database, lazyLoad puts them into the adapter and then triggers a refresh, and initListener
 * asks the view model for fresh home info, which comes back through the homeInfo observer set in
 * initData. One VideoView is shared with the adapter: it starts in the first fully visible play
 * item when scrolling stops, is released when its row detaches, and pauses and resumes with the
 * fragment. Scrolling also fades in the top bar, hides the recent-watch card while the list moves
 * and sends two tracking events at most once each.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altavio.bingtian.haokan.db.bean.HomeVideoFlowData as HomeCacheData
import com.bumptech.glide.Glide
import com.free.baselib.util.MMKVUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.js.player.player.player.VideoView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import com.altavio.bingtian.haokan.app.widget.recyclerview.MyGridLayoutManager
import com.altavio.bingtian.haokan.app.widget.recyclerview.UniversalItemDecoration
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.DevilEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import com.altavio.bingtian.haokan.ui.adapter.PlayAdapter
import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel
import com.altavio.bingtian.haokan.vm.common.HomeCommonViewModel
import com.kingja.loadsir.core.LoadService
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator
import app.pay.DatabaseManager
import com.altavio.bingtian.haokan.app.widget.recyclerview.ItemDecorationOffsets
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.TrackingUtils as TrackUtils

class HomeNewUiFragment : BaseFragment<HomeNewUiViewModel, FragmentHomeNewUiBinding>() {

    /**
     * Scoped to this fragment through the default factory; here it is only used to fetch user info
     * when none is stored.
     */
    val commonViewModel by viewModels<HomeCommonViewModel>(factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Attached to the shared VideoView in initView, and only when the fragment has a context at
     * that point.
     */
    private val stateChangeListener = PlayStateListener(this)
    /**
     * Measured height of the top bar, used as the scroll distance over which the bar's background
     * alpha ramps from 0 to 255.
     */
    var tabTopHeight = 0
    /**
     * Background alpha of the top bar in the range 0..255, recomputed and applied on every scroll
     * callback.
     */
    var topBarAlpha = 55
    val noticeList: ArrayList<Cube> = arrayListOf()
    /**
     * The single player shared with the adapter, so playVideo in the adapter and pause, resume and
     * release here all act on one instance.
     */
    var videoView: VideoView? = null
    /**
     * Holds "onPause" or "onResume", whichever of those lifecycle callbacks ran last.
     */
    var lastPlayerState: String = "onPause"
    /**
     * Scroll distance that must be passed before the second-screen tracking event fires; twice
     * this distance fires the third-screen event. With 0, as set here, the first net downward
     * scroll fires the second-screen event.
     */
    var showThreshold = 0
    /**
     * Must be registered in initView before initListener or the retry callback calls
     * showLoadingState on it.
     */
    lateinit var loadService: LoadService<*>
    /**
     * Row read from the database; its json is a serialized List<Cube>. A null or empty json counts
     * as no cache.
     */
    var cachedHomeData: HomeCacheData? = null
    /**
     * Cached rows parsed from cachedHomeData; stays null when there is no cache or parsing fails.
     */
    private var cubeList: List<Cube>? = null
    /**
     * Set on each resume from the stored recent episode; while false, scrolling never touches the
     * recent-watch card.
     */
    var hasRecentWatch = false
    /**
     * Built on first use by invoking a HomeNewUiAction and casting the result, so the cast fails
     * at that first access if the result is not a HomeInfoAdapter.
     */
    val adapter by lazy { HomeNewUiAction(this, 1)() as HomeInfoAdapter }
    /**
     * Vertical scroll accumulated since the list was last at its top; reset to 0 whenever it
     * cannot scroll up.
     */
    var scrollOffset = 0

    override fun initData() {
        // Every result of getHomeInfo, from initListener, the retry callback or elsewhere, reaches
        // HomeDataHandler through this observer.
        viewModel.homeInfo.observe(this, Observer(HomeDataHandler(this, 0)))
    }

    override fun initView() {
        loadService = registerLoadService(binding.smartRefresh) {
            // On retry, a usable cached page first shows the loading state. A new home request
            // is sent in every case.
            if (App.mainHandler != null && cachedHomeData?.json != null && cachedHomeData?.json!!.isNotEmpty()
            ) {
                loadService.showLoadingState()
                viewModel.getHomeInfo()
            } else {
                viewModel.getHomeInfo()
            }
        }
        videoView = VideoView(hostActivity)
        // The state listener is attached only when a context is present; the player itself is
        // created and handed to the adapter either way.
        if (context != null) {
            videoView?.setVideoController(null)
            videoView!!.addOnStateChangeListener(stateChangeListener)
        }
        videoView?.let {
            adapter.videoView = it
        }
        binding.crv.viewTreeObserver.addOnPreDrawListener(HomeLayoutPreDrawListener(this))
        ViewUtils.setOnClick(
            binding.imgGift,
            HomeDataHandler(this, 1)
        )
        binding.tabTop.setBackgroundColor(
            ContextHolder.get().resources.getColor(
                R.color.A5black
            )
        )
        // The color is set first so the background drawable exists, then made fully transparent;
        // the scroll listener fades it back in.
        binding.tabTop.background.setAlpha(0)
        // Top spacer takes the status bar height
        binding.searchBar.layoutParams.height =
            activity?.let { ImmersionBar.getStatusBarHeight(it) } ?: 0
        // A mutable int box so the anonymous scroll listener can add to it. In the
        // not-yet-laid-out branch the same box goes to HomeLayoutListener instead.
        val height = Ref.IntRef()
        // tabTop.height is only meaningful after layout, so the scroll listener is attached here
        // only when the bar is laid out with no pending layout; otherwise HomeLayoutListener is
        // registered to react to the bar's layout.
        if (ViewCompat.isLaidOut(binding.tabTop) && !binding.tabTop.isLayoutRequested) {
            tabTopHeight = binding.tabTop.height
            binding.crv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Each flag lets its tracking event fire at most once for the life of this
                // listener.
                private var firstTrigger = true
                private var secondTrigger = true
                // Net dy since the listener was added; unlike scrollOffset it is never reset at
                // the top, so scrolling back up lowers it.
                private var scrolledDistance = 0

                // When scrolling stops, start the first fully visible video of a fully visible play row
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle shows the recent-watch card; any other state, dragging or settling,
                    // hides it, and both only when a recent episode exists.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (hasRecentWatch) {
                            if (binding.cltRecentWatch.visibility == View.GONE) {
                                binding.cltRecentWatch.visibility = View.VISIBLE
                            }
                        }
                        // Play rows are recognised by a HomeInfoAdapter.PlayViewHolder tag stored
                        // under home_info_play_view_holder; every other child is skipped.
                        for (i in 0 until recyclerView.childCount) {
                            val childView = recyclerView.getChildAt(i)
                            if (childView == null || childView.getTag(R.id.home_info_play_view_holder) == null || childView.getTag(R.id.home_info_play_view_holder) !is HomeInfoAdapter.PlayViewHolder) {
                                continue
                            }
                            val photoViewHolder =
                                childView.getTag(R.id.home_info_play_view_holder) as HomeInfoAdapter.PlayViewHolder
                            val photoRect = Rect()
                            photoViewHolder.recyclerView.getLocalVisibleRect(photoRect)
                            val height: Int = photoViewHolder.recyclerView.height
                            // A row counts only when its local visible rect spans from 0 to its
                            // full height, so a vertically clipped play row is passed over.
                            if (photoRect.top == 0 && photoRect.bottom == height) {
                                for (j in 0 until photoViewHolder.recyclerView.childCount) {
                                    val photoChildView =
                                        photoViewHolder.recyclerView.getChildAt(j)
                                    if (photoChildView != null && photoChildView.tag != null && photoChildView.tag is PlayAdapter.PlayViewHolder) {
                                        val photoItemViewHolder =
                                            photoChildView.tag as PlayAdapter.PlayViewHolder
                                        val rect = Rect()
                                        photoItemViewHolder.cardView.getLocalVisibleRect(rect)
                                        val max: Int = photoItemViewHolder.cardView.width
                                        // The audio icon click is rebound on every idle scan, for
                                        // each item visited up to and including the one that
                                        // starts playing.
                                        ViewUtils.setOnClick(
                                            photoItemViewHolder.audioIcon,
                                            MuteToggleAction(
                                                photoViewHolder,
                                                this@HomeNewUiFragment,
                                                photoChildView
                                            )
                                        )
                                        // Horizontal full-visibility test: a card 300 px wide with
                                        // 40 px scrolled off has rect.left 40 and is skipped in
                                        // favour of the next item.
                                        if (rect.left == 0 && rect.right == max) {
                                            val videoUrl =
                                                photoChildView.getTag(R.id.home_info_play_view_holder_url)
                                            // Without a URL tag nothing plays, but the scan still
                                            // ends at this item.
                                            if (videoUrl != null) {
                                                photoItemViewHolder.coverLayout.visibility =
                                                    View.INVISIBLE
                                                adapter.playVideo(
                                                    photoItemViewHolder.videoContainer,
                                                    videoUrl.toString()
                                                )
                                            }
                                            // Only the first fully visible item of the row is
                                            // tried.
                                            return
                                        }
                                    }
                                }
                                // The first fully visible play row ends the scan even if none of
                                // its items started, so play rows further down are never tried.
                                return
                            }
                        }
                    } else {
                        if (hasRecentWatch) {
                            if (binding.cltRecentWatch.visibility == View.VISIBLE) {
                                binding.cltRecentWatch.visibility = View.GONE
                            }
                        }
                    }
                }

                // Fade the top bar background in as the list scrolls and report how far the page was viewed
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The shared box accumulates dy for the whole life of this listener.
                    height.element += dy
                    // At the very top the bar becomes fully transparent and the offset restarts at
                    // 0, which also discards any drift in the summed dy.
                    if (!recyclerView.canScrollVertically(-1)) {
                        topBarAlpha = 0
                        scrollOffset = 0
                    } else {
                        // Example: tabTopHeight 200, scrollOffset 50 and dy 30 give 80, so alpha
                        // is 255 × 0.4 = 102; any offset above 200 gives 255.
                        val totalScrolled = scrollOffset + dy
                        scrollOffset = totalScrolled
                        if (totalScrolled > tabTopHeight) {
                            topBarAlpha = 255
                        } else {
                            topBarAlpha = (255f * (totalScrolled / (tabTopHeight * 1.0f))).toInt()
                            binding.tabTop.background.alpha = topBarAlpha
                        }
                    }
                    binding.tabTop.background.alpha = topBarAlpha
                    this.scrolledDistance += dy
                    // Example with showThreshold 500: the second-screen event fires once the net
                    // scroll passes 500 px and the third-screen event once it passes 1000 px.
                    if (scrolledDistance > showThreshold && this.firstTrigger) {
                        this.firstTrigger = false
                        TrackUtils.trackEvent("a_MainPage_2_Show", "5m3z6k")
                    }
                    if (scrolledDistance > showThreshold * 2 && this.secondTrigger) {
                        this.secondTrigger = false
                        TrackUtils.trackEvent("a_MainPage_3_Show", "rh8phh")
                    }
                }
            })
        } else {
            binding.tabTop.addOnLayoutChangeListener(
                HomeLayoutListener(
                    this,
                    height
                )
            )
        }

        // When a play row leaves the window, the shared player is released if it sits as the first
        // child of one of that row's video containers, which stops playback that has scrolled
        // away. Playback in full screen is left running.
        binding.crv.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                val holder = binding.crv.getChildViewHolder(view)
                if (holder is HomeInfoAdapter.PlayViewHolder) {
                    for (i in 0 until holder.recyclerView.childCount) {
                        val childView = holder.recyclerView.getChildAt(i)
                        if (childView != null && childView.tag != null && childView.tag is PlayAdapter.PlayViewHolder) {
                            val playViewHolder: PlayAdapter.PlayViewHolder =
                                childView.tag as PlayAdapter.PlayViewHolder
                            val firstView: View? = playViewHolder.videoContainer.getChildAt(0)
                            if (firstView != null && firstView === videoView && videoView != null && !videoView!!.isFullScreen) {
                                videoView?.release()
                            }
                        }
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }
        })
        binding.smartRefresh.setEnableLoadMore(true)
        // Pull-to-refresh is turned off; the listener still serves the autoRefresh that lazyLoad
        // posts after showing cached rows.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnRefreshListener(HomeRefreshListener(this))
        // Six spans: vertical_list rows take 3, so two sit side by side; every other type takes
        // all 6 and fills the width.
        val layoutManager = MyGridLayoutManager(context, 6)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes adapter.cubes directly, so the lookup relies on cubes matching the
                // adapter's item count.
                return if (adapter.cubes[position].ui_type == "vertical_list") {
                    3
                } else 6
            }
        })
        binding.crv.layoutManager = layoutManager
        binding.crv.itemAnimator = FadeInDownAnimator()
        // Per-type spacing in dp. Title rows get a 28 dp top gap above their section. Types not
        // matched here get no offsets.
        binding.crv.addItemDecoration(object : UniversalItemDecoration() {
            override fun getDecorationForPosition(position: Int): ItemDecorationOffsets {
                val outRect = ItemDecorationOffsets()
                if (adapter.cubes[position].ui_type == "horizontal_list_title" || adapter.cubes[position].ui_type == "rank_title" || adapter.cubes[position].ui_type == "hot_title" || adapter.cubes[position].ui_type == "vertical_list_title" || adapter.cubes[position].ui_type == "play_title" || adapter.cubes[position].ui_type == "default_title"
                ) {
                    outRect.top = ViewUtils.dp(context, 28.0)
                    outRect.left = ViewUtils.dp(context, 11.0)
                    outRect.right = ViewUtils.dp(context, 11.0)
                    outRect.bottom = ViewUtils.dp(context, 8.0)
                } else if (adapter.cubes[position].ui_type == "horizontal_list") {
                    outRect.left = ViewUtils.dp(context, 12.0)
                    outRect.right = ViewUtils.dp(context, 12.0)
                } else if (adapter.cubes[position].ui_type == "rank") {
                    outRect.left = ViewUtils.dp(context, 8.0)
                    outRect.right = ViewUtils.dp(context, 8.0)
                } else if (adapter.cubes[position].ui_type == "hot") {
                    outRect.left = ViewUtils.dp(context, 11.0)
                    outRect.right = ViewUtils.dp(context, 11.0)
                    if (adapter.cubes[position].isEnd == true) {
                        outRect.bottom = ViewUtils.dp(context, 0.0)
                    } else {
                        outRect.bottom = ViewUtils.dp(context, 10.0)
                    }
                } else if (adapter.cubes[position].ui_type == "vertical_list") {
                    // pos parity picks the column. Even pos gets 11 dp outside and 7 dp inside,
                    // odd pos the mirror, so two neighbours leave 14 dp between them. A missing
                    // pos becomes -1 and gets no offsets.
                    val pos: Int = (adapter.cubes[position].pos ?: -1)
                    if (pos >= 0) {
                        if (pos % 2 == 0) {
                            outRect.left = ViewUtils.dp(context, 11.0)
                            outRect.right = ViewUtils.dp(context, 7.0)
                        } else {
                            outRect.left = ViewUtils.dp(context, 7.0)
                            outRect.right = ViewUtils.dp(context, 11.0)
                        }
                        outRect.top = ViewUtils.dp(context, 0.0)
                        // isEnd marks the last item of a block, which drops its bottom gap.
                        if (adapter.cubes[position].isEnd == true) {
                            outRect.bottom = ViewUtils.dp(context, 0.0)
                        } else {
                            outRect.bottom = ViewUtils.dp(context, 14.0)
                        }
                    }
                } else if (adapter.cubes[position].ui_type == "play") {
                    outRect.left = ViewUtils.dp(context, 11.0)
                    outRect.right = ViewUtils.dp(context, 11.0)
                } else if (adapter.cubes[position].ui_type == "default") {
                    outRect.left = ViewUtils.dp(context, 11.0)
                    outRect.right = ViewUtils.dp(context, 11.0)
                    if (adapter.cubes[position].isEnd == true) {
                        outRect.bottom = ViewUtils.dp(context, 0.0)
                    } else {
                        outRect.bottom = ViewUtils.dp(context, 14.0)
                    }
                }
                outRect.flags = 0
                return outRect
            }
        })
        binding.crv.setupRecycler(adapter)
        adapter.lifecycle = lifecycle
        // Load the cached home page so it can be shown before the request finishes
        cachedHomeData = DatabaseManager.getInstance().homeCache
        // On a parse failure the stack trace is printed and cubeList stays null, so lazyLoad shows
        // no cached rows.
        if (cachedHomeData?.json != null && cachedHomeData?.json!!.isNotEmpty()) {
            try {
                cubeList = Gson().fromJson(
                    cachedHomeData?.json,
                    object : TypeToken<List<Cube>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initListener() {
        // The loading state is shown only without a cache; with one, the cached rows shown by
        // lazyLoad stay visible while the request runs.
        if (cachedHomeData?.json == null || cachedHomeData!!.json!!.isEmpty()) {
            loadService.showLoadingState()
        }
        // User info is requested only when none is stored and the fragment is attached.
        if (UserInfoManager.getUserInfo() == null) {
            if (isAdded) {
                commonViewModel.getUserInfo()
            }
        }
        // The home request is sent on every call, cached or not.
        viewModel.getHomeInfo()
    }

    override fun lazyLoad() {
        // Runs only with a non-empty cached list; otherwise nothing here changes the adapter or
        // the notice line.
        if (cubeList != null && cubeList!!.isNotEmpty()) {
            val noticeList = ArrayList<String>()
            if (cubeList != null) {
                val iterator = cubeList!!.iterator()
                while (iterator.hasNext()) {
                    val cube = iterator.next()
                    // Notice texts come from the item names of the first vertical_list cube with a
                    // non-empty list, and break stops after that cube. Null names become empty
                    // strings.
                    if (cube.ui_type == "vertical_list") {
                        if (cube.list != null && cube.list!!.isNotEmpty()) {
                            val cubeIterator = cube.list!!.iterator()
                            while (cubeIterator.hasNext()) {
                                noticeList.add(
                                    cubeIterator.next().name
                                        ?: ""
                                )
                            }
                            break
                        }
                    }
                }
            }
            // A single empty entry keeps the notice view from getting an empty list.
            if (noticeList.isEmpty()) {
                noticeList.add("")
            }
            setNoticeTexts(noticeList)
            // The cached rows show until the refresh brings new ones.
            adapter.cubes.clear()
            adapter.cubes.addAll(cubeList!!)
            adapter.notifyDataSetChanged()
            // The refresh is posted 50 ms later and only if App.mainHandler exists; without it the
            // cached rows stay until another request updates them.
            App.mainHandler?.postDelayed({
                binding.smartRefresh.autoRefresh()
            }, 50)
        }
    }

    fun setNoticeTexts(noticeList: ArrayList<String>) {
        // Old child views are removed before the new list is set, so repeated calls do not stack
        // views.
        binding.noticeTextView.removeAllViews()
        binding.noticeTextView.setTextList(noticeList)
        binding.noticeTextView.setTextStillTime(5000)
        binding.noticeTextView.setAnimTime(200)
        // Sends the same message 0 that onResume sends, and only when there are texts; onPause
        // sends message 1 instead.
        if (binding.noticeTextView.textList != null && binding.noticeTextView.textList.isNotEmpty()) {
            binding.noticeTextView.textHandler?.sendEmptyMessage(
                0
            )
        }
        binding.noticeTextView.setOnItemClickListener(
            HomeRefreshListener(this)
        )
    }

    override fun onDestroy() {
        // Clears the global HAS_GOMAIN flag when this fragment is destroyed.
        ConfigConst.HAS_GOMAIN = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Message 1 goes to the notice handler, the counterpart of the message 0 sent on resume.
        binding.noticeTextView.textHandler?.sendEmptyMessage(1)
        lastPlayerState = "onPause"
        // The shared player pauses with the fragment and resumes in onResume.
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The recent episode is read on every resume from MMKV store "recent_watch" under key
        // "recent", so a watch recorded elsewhere shows up when the user returns.
        val recentWatch =
            MMKVUtils.getInstance("recent_watch").decodeParcelable("recent", EpisodeInfoBean::class.java)
        hasRecentWatch = recentWatch != null
        if (hasRecentWatch) {
            var playImage: String? =
                if (recentWatch != null) recentWatch.thumb else null
            // The horizontal thumbnail is preferred when present and non-empty; otherwise the
            // plain thumb is used, which may be null and then shows the placeholder.
            if (recentWatch?.thumb_horizontal != null && !recentWatch.thumb_horizontal!!
                    .isEmpty()
            ) {
                playImage = recentWatch.thumb_horizontal
            }
            Glide.with(ContextHolder.get()).load(playImage)
                .placeholder(R.mipmap.placeholer_banner)
                .dontAnimate()
                .into(binding.playImage)
            binding.titleText.text = recentWatch?.name
            ViewUtils.setOnClick(
                binding.cltRecentWatch,
                ViewActionHandler(
                    4,
                    this@HomeNewUiFragment,
                    recentWatch
                )
            )
            // Made visible here directly; from then on the scroll listener toggles it.
            binding.cltRecentWatch.visibility = View.VISIBLE
        } else {
            binding.cltRecentWatch.visibility = View.GONE
        }
        if (binding.noticeTextView.textList != null && binding.noticeTextView.textList.isNotEmpty()) {
            binding.noticeTextView.textHandler?.sendEmptyMessage(
                0
            )
        }
        lastPlayerState = "onResume"
        videoView?.resume()
        // Tracks a main-page show on every resume, not only the first.
        TrackUtils.trackEvent("a_MainPage_Show", "yayxs3")
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DevilEvent) {
    }
}

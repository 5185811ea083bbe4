/*
 * Drives the search screen: an input that can fetch type suggestions while typing and searches on
 * the keyboard's search action, a paged result list extended by load-more requests, and sections
 * built from ranking data passed in the arguments. initData wires views, listeners and adapters
 * and stamps a new search hash; initView then observes the view model's result and recommendation
 * streams and pushes their data into the lists. A search stores its term in
 * ConfigConst.searchPrompt and in the result adapter's keyword, and clears
 * ConfigConst.shouldSearch so later edits stop triggering type lookups. Taps on result, watched
 * and section items all open the detail screen through toDetail.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.app.ext.setTextListener
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.ext.setupSwipeRecycler
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.FunctionObserver
import com.altavio.bingtian.haokan.app.widget.recyclerview.DefineLoadMoreView
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding
import com.altavio.bingtian.haokan.ui.adapter.MyRanklistAdapter
import com.altavio.bingtian.haokan.ui.adapter.SearchCommonAdapter
import com.altavio.bingtian.haokan.ui.adapter.SearchItemAdapter
import com.altavio.bingtian.haokan.ui.adapter.SearchItemListener
import com.altavio.bingtian.haokan.ui.adapter.SearchWatchingAdapter
import com.altavio.bingtian.haokan.vm.SearchViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 首页 搜索
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getSearchItemAdapter below, which returns this same lazily built instance.
     */
    @get:JvmName("searchItemAdapterValue")
    val searchItemAdapter : SearchItemAdapter by lazy { SearchItemAdapter() }
    /**
     * Built on first access, which is the assignment to gridRecycler in initData, by invoking
     * SearchLoadCallback with code 1 and casting the result.
     */
    val rankAdapter : MyRanklistAdapter by lazy { SearchLoadCallback(this, 1)() as MyRanklistAdapter }
    /**
     * Both services are assigned in initData; the recommendation observer in initView calls
     * recommendService, so it must not fire before initData has run.
     */
    lateinit var refreshService : LoadService<Any>
    lateinit var recommendService : LoadService<Any>
    /**
     * Cubes passed under "rank_data"; null when that argument is absent.
     */
    private var rankList: ArrayList<Cube>? = null

    fun getSearchItemAdapter(): SearchItemAdapter = searchItemAdapter


    override fun initData() {
        refreshService = registerLoadService(binding.srl, retry = {

        })

        recommendService = registerLoadService(binding.llRecommend, retry = {

        })
        TrackingUtils.trackEvent("a_SearchPage_Show", "l9crol")

        ViewUtils.setOnClick(binding.toolbarInclude.imgBack1) {
            findNavController().navigateUp()
        }


        // May be null; it becomes the input's hint and the fallback term when a search is made
        // with empty input.
        val hint = arguments?.getString("hint")

        binding.searchBar.visibility = View.INVISIBLE
        binding.toolbarInclude.searchInput.hint = hint
        binding.toolbarInclude.searchInput.requestFocus()
        // The 200 ms delay lets the focused field settle before the keyboard is forced open; the
        // guard skips this if the fragment was detached or its view destroyed in the meantime.
        binding.toolbarInclude.searchInput.postDelayed({
            if (!isAdded || view == null) return@postDelayed
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.toolbarInclude.searchInput, InputMethodManager.SHOW_FORCED)
        }, 200)

        // Returns true for every action, so non-search actions are consumed as well and get no
        // default handling.
        binding.toolbarInclude.searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
            }
            return@setOnEditorActionListener true
        }

        // The clear control shows only while there is text; type lookups run on each change only
        // while ConfigConst.shouldSearch is true, and search() sets it to false.
        binding.toolbarInclude.searchInput.setTextListener {
            if (it.isEmpty()){
                binding.cancelBar.visibility = View.GONE
            }else{
                binding.cancelBar.visibility = View.VISIBLE
            }

            if (ConfigConst.shouldSearch){
                viewModel.getTypeRes(it)
            }
        }

        // 绑定刷新逻辑
        binding.srl.setOnRefreshListener {
        }
        // 刷新颜色取自设置，无效时用默认色
        val application = App.instance
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val defaultColor = ContextCompat.getColor(application, R.color._FF4081)
        val color = sharedPreferences.getInt("color", defaultColor)
        // A stored color is kept only if it is 0 or fully opaque; for example 0x80FF4081 has alpha
        // 128, so the default color is used instead.
        binding.srl.setColorSchemeColors(if (color == 0 || Color.alpha(color) == 255) color else defaultColor)

        binding.resultRv.setupSwipeRecycler(searchItemAdapter)
        // 加载更多
        val loadMoreListener = SwipeRecyclerView.LoadMoreListener {
            // Load-more calls pass no search term, unlike the calls made in search().
            viewModel.getSearchData( false)
        }
        val footerView = DefineLoadMoreView(App.instance)
        footerView.setLoadViewColor(
            ColorStateList(arrayOf(IntArray(0)), intArrayOf(App.instance.getColor(R.color.colorPrimary)))
        )
        // A tap on the footer shows its loading view and then runs the same listener that
        // automatic load-more uses.
        footerView.setmLoadMoreListener {
            footerView.onLoading()
            loadMoreListener.onLoadMore()
        }
        binding.resultRv.addFooterView(footerView)
        binding.resultRv.setLoadMoreView(footerView)
        binding.resultRv.setLoadMoreListener(loadMoreListener)

        // Series ids are passed on as strings, the form toDetail's bundle carries.
        searchItemAdapter.itemClick = { item ->
            toDetail(item.series_id.toString())
        }
        searchItemAdapter.listConfig = SearchItemListener(this, searchItemAdapter)


        // Hidden until the first text change makes the input non-empty.
        binding.cancelBar.visibility = View.GONE
        rankList = arguments?.getParcelableArrayList("rank_data")
        // The sections area is shown only for a non-empty rank list; otherwise the whole scroll
        // view is hidden.
        if (rankList != null && rankList!!.isNotEmpty()) {
            binding.scrollView.visibility = View.VISIBLE
            var rankIndex = 0
            // A "topbanner" cube fills the watched row, and "rank" cubes fill up to three sections
            // in arrival order; other ui_type values are skipped.
            rankList!!.forEach { cube ->
                if (cube.ui_type == "topbanner"){
                    //我的看过
                    binding.noResultText.visibility = View.VISIBLE
                    binding.kanRv.visibility = View.VISIBLE
                    val adapter = SearchWatchingAdapter(R.layout.theater_item_kan_item_layout, ArrayList<EpisodeInfoBean>()).apply {
                        binding.kanRv.setupRecycler(this)
                        // cube.list must be non-null for every cube handled here, since it is
                        // unwrapped with !!.
                        setList(cube.list!!)
                        setOnItemClickListener { _, v, position -> val item = data[position]
                            kotlin.run {
                                toDetail(item.series_id.toString())
                            }
                        }
                    }
                }else if (cube.ui_type == "rank"){
                    // Only rank cubes advance the counter: with cubes [topbanner, rank, rank] the
                    // two rank cubes go to crv and crv2, and a fourth rank cube would match no
                    // branch and be ignored.
                    when(++rankIndex){
                        1 ->{
                            binding.historyTitleText.text = cube.title
                            binding.historyLayout.visibility = View.VISIBLE
                            val adapter = SearchCommonAdapter(R.layout.search_item_common_item_layout, ArrayList<EpisodeInfoBean>()).apply {
                                binding.crv.setupRecycler(this)
                                setList(cube.list!!)
                                setOnItemClickListener { _, v, position -> val item = data[position]
                                    kotlin.run {
                                        toDetail(item.series_id.toString())
                                    }
                                }
                            }
                        }
                        2 ->{
                            binding.hotTitleText.text = cube.title
                            binding.hotLayout.visibility = View.VISIBLE
                            val adapter = SearchCommonAdapter(R.layout.search_item_common_item_layout, ArrayList<EpisodeInfoBean>()).apply {
                                binding.crv2.setupRecycler(this)
                                setList(cube.list!!)
                                setOnItemClickListener { _, v, position -> val item = data[position]
                                    kotlin.run {
                                        toDetail(item.series_id.toString())
                                    }
                                }
                            }
                        }
                        3 ->{
                            binding.clearText.text = cube.title
                            binding.resultLayout.visibility = View.VISIBLE
                            val adapter = SearchCommonAdapter(R.layout.search_item_common_item_layout, ArrayList<EpisodeInfoBean>()).apply {
                                binding.crv3.setupRecycler(this)
                                setList(cube.list!!)
                                setOnItemClickListener { _, v, position -> val item = data[position]
                                    kotlin.run {
                                        toDetail(item.series_id.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            binding.scrollView.visibility = View.GONE
        }


        // 创建 LayoutManager（水平方向）
        val layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        // The recommendation row scrolls horizontally, with 10 dp spacing from
        // SpaceItemDecoration.
        binding.gridRecycler.layoutManager = layoutManager

        val spaceItemDecoration = SpaceItemDecoration(ViewUtils.dp2px(context,10.0),0,true)
        binding.gridRecycler.addItemDecoration(spaceItemDecoration)


        // 绑定 Adapter
        binding.gridRecycler.adapter = rankAdapter

        // Each initData run records the current local time to the second as a 14-digit string in
        // ConfigConst.searchHash.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        val timestamp = sdf.format(Date())
        ConfigConst.searchHash = timestamp
    }

    override fun initListener() {   }

    override fun initView() {
        // Search results are handled by FunctionObserver with code 1 and a SearchStateHandler
        // built around this fragment.
        viewModel.resultLiveData.observe(viewLifecycleOwner, FunctionObserver(1, SearchStateHandler(this, 1)))

        // The recommended episodes are shown. An empty result leaves rankAdapter's current items
        // in place.
        viewModel.recommendLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,  {
                // On success the refresh spinner stops and the recommendation area leaves its
                // loading state, even when the list is empty.
                binding.srl.isRefreshing = false
                recommendService.showSuccess()
                if(it.isNotEmpty()){
                    rankAdapter.submit(it)
                }
            })
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { v: View, insetsCompat: WindowInsetsCompat ->
            val systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the system bar insets keeps content clear of the status and
            // navigation bars; the insets are returned unconsumed.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insetsCompat
        }
    }

    /**
     * The detail screen receives the series id as a String under "vid".
     */
    private fun toDetail(id: String) {
        findNavController().navigate(R.id.navigation_detail, bundleOf("vid" to id))
    }

    /**
     * Hides the keyboard first. An empty input falls back to the hint text. The term used is
     * stored as the search prompt before the request is made, and is the word the results mark.
     */
    private fun search(){
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.toolbarInclude.searchInput.windowToken, 0)

        val inputText = binding.toolbarInclude.searchInput.text.toString()
        val inputHint = binding.toolbarInclude.searchInput.hint.toString()
        ConfigConst.shouldSearch = false
        // For example, empty input with hint "drama" searches "drama"; any typed text takes
        // precedence over the hint.
        if (inputText.isEmpty()){
            ConfigConst.searchPrompt = inputHint
            viewModel.getSearchData( false,inputHint)
        }else{
            ConfigConst.searchPrompt = inputText
            viewModel.getSearchData( false, inputText)
        }
        // Set after the request is started, from the value just stored, so it always matches the
        // searched term.
        searchItemAdapter.keyword = ConfigConst.searchPrompt
    }

}

/*
 * Shows the user's saved dramas in a three-column grid with pull-to-refresh, load-more and an edit
 * mode for removing entries. Data comes from CollectViewModel.getFavoriteBrowser into the
 * favorites observer, which sets the title count and passes the result to CollectPageCallback;
 * removal results come back through removeResult. Edit mode is coordinated with MainFragment over
 * EventBus: hideViews posts 8 to bring up MainFragment's edit bar, the adapter's selection
 * callback posts 12 or 13, and this fragment answers 9 (leave edit mode) and 10 (remove the
 * selection). Messages 14 and 16 force a reload from the start.
 */
package com.altavio.bingtian.haokan.ui.fragment.collect

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.enity.RmBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.FragmentCollectBinding
import com.altavio.bingtian.haokan.ui.adapter.CollectMutiAdapter
import com.altavio.bingtian.haokan.vm.CollectViewModel
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.AppUtils
import app.bridge.ViewUtils.setOnClick as setOnSingleClick
import app.net.response.ResultUiState
import app.ui.collect.CollectPageCallback
import com.altavio.bingtian.haokan.vm.GeneralActionCallback

class CollectFragment : BaseFragment<CollectViewModel, FragmentCollectBinding>() {
    /**
     * Set in initData; its retry callback shows the loading state and reloads from the start.
     */
    var loadService: LoadService<Any>? = null

    /**
     * Starts empty; its editMode, selectCount and selectionManager are reset when message 9
     * arrives.
     */
    val adapter by lazy {
        CollectMutiAdapter(arrayListOf())
    }

    override fun initView() {
        viewModel.removeResult.observe(this) { r ->
            CollectPageCallback(this, 0)(r)
        }

        viewModel.favorites.observe(this) { result ->
            binding.loadingLayout.visibility = View.GONE
            // Called for both outcomes, so a failed load also ends the refresh spinner.
            binding.swipeRefresh.finishRefresh(true)
            if (result.isSuccess) {
                loadService?.showSuccess()
                // Copies the loaded dramas into one list and counts them, e.g. 5 dramas give
                // "My List（5）".
                val arrayList = ArrayList<EpisodeInfoBean>()
                result.listData.forEach { info ->
                    arrayList.add(info)
                }
                binding.titleText.text = "My List（" + arrayList.size + "）"
                CollectPageCallback(this, 1)(result)
            } else {
                // On failure the grid is emptied and the title drops its count, while the load
                // service still shows the success state rather than an error page.
                adapter.setNewInstance(arrayListOf())
                loadService?.showSuccess()
                binding.titleText.text = "My List"
            }
        }
    }

    override fun initData() {
        loadService = binding.swipeRefresh.registerLoadService {
            loadService?.showLoadingState()
            viewModel.getFavoriteBrowser("", true)
        }
        binding.imgWatchHistory.setOnSingleClick(GeneralActionCallback(14))
        binding.imgEdit.setOnSingleClick {
            CollectPageCallback(this, 2)(it)
        }

        // Pull-to-refresh passes true and load-more passes false, both with an empty first
        // argument.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getFavoriteBrowser("", true)
        }
        binding.swipeRefresh.setOnLoadMoreListener {
            viewModel.getFavoriteBrowser("", false)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // Each change in the selected count is reported to MainFragment: 13 enables its Remove
        // button, 12 disables it.
        adapter.selectionManager = { count ->
            EventBus.getDefault().post(MessageEvent(-1, if (count > 0) 13 else 12))
        }
    }

    override fun initListener() {
        // Loads only when the grid is empty, so coming back to this page keeps the list already
        // shown; this first load passes firstShow.
        if (adapter.data.isNullOrEmpty()) {
            if (loadService != null) {
                loadService?.showLoadingState()
            }
            viewModel.getFavoriteBrowser("firstShow", true)
        }
    }

    /**
     * Enters edit mode: hides the header, turns off pull-to-refresh and posts 8 so MainFragment
     * shows its edit bar and locks the tab bar.
     */
    fun hideViews() {
        binding.titleText.visibility = View.INVISIBLE
        binding.imgWatchHistory.visibility = View.INVISIBLE
        binding.imgEdit.visibility = View.INVISIBLE
        EventBus.getDefault().post(MessageEvent(-1, 8))
        binding.swipeRefresh.setEnableRefresh(false)
    }

    override fun showMessage(message: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null && event.type == 9) {
            binding.titleText.visibility = View.VISIBLE
            binding.imgWatchHistory.visibility = View.VISIBLE
            binding.imgEdit.visibility = View.VISIBLE
            binding.swipeRefresh.setEnableRefresh(true)
            adapter.selectionManager = { count ->
                EventBus.getDefault().post(MessageEvent(-1, if (count > 0) 13 else 12))
            }
            // Mode 0 is the browsing state; onResume reports the item count differently for mode 0
            // and mode 1.
            adapter.editMode = 0
            adapter.selectCount = 0
            // Appends one extra item with type 10 at the end, unless the list is empty or the last
            // item already has type 10, so repeated 9 messages do not stack extra items.
            if (adapter.data.isNotEmpty() && adapter.data[adapter.data.size - 1].type != 10) {
                val javaClass = EpisodeInfoBean(
                    1, 1, null, false, 1, "1", 1, 1, "1", "1", "", 1,
                    "", "", "", "", "", "", "", "", "", "", "", "",
                    null, null, "", null, ""
                )
                javaClass.type = 10
                adapter.data.add(javaClass)
            }
            // The list and the mode of every item changed, so the whole grid is redrawn.
            adapter.notifyDataSetChanged()

        } else if (event != null && event.type == 10) {
            AppUtils.showLoadingDialog(hostActivity, "").show()
            // Builds one RmBean per selected item from its vid and its dramaNum as a string, e.g.
            // two selected items give a list of two, and sends them in one removeFavorite call
            // whose result arrives in removeResult.
            val rmBeans = arrayListOf<RmBean>()
            adapter.data.forEach {
                if (it.collectSelected) {
                    val rmBean = RmBean()
                    rmBean.vid = it.vid
                    rmBean.drama_num = it.dramaNum.toString()
                    rmBeans.add(rmBean)
                }
            }
            viewModel.removeFavorite(rmBeans)
        } else if (event != null && event.type == 14) {
            // 14 and 16 both show the loading overlay, play only the refresh animation without
            // firing the refresh listener, turn off load-more and fetch from the start; the
            // favorites observer hides the overlay again.
            binding.loadingLayout.visibility = View.VISIBLE
            binding.swipeRefresh.autoRefreshAnimationOnly()
            binding.swipeRefresh.setEnableLoadMore(false)
            viewModel.getFavoriteBrowser("", true)
        } else if (event != null && event.type == 16) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.swipeRefresh.autoRefreshAnimationOnly()
            binding.swipeRefresh.setEnableLoadMore(false)
            viewModel.getFavoriteBrowser("", true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view with a count: mode 0 sends size minus one, e.g. 6 items report 5,
        // while mode 1 sends the full size; nothing is tracked for an empty list.
        if (adapter.editMode == 0) {
            if (adapter.data.size - 1 >= 0) {
                var map =
                    mutableMapOf("value" to (adapter.data.size - 1).toString())
                TrackingUtils.trackEvent(("MyListPage_Show"), "7zee6z", map)
            }
        } else if (adapter.editMode == 1) {
            if (adapter.data.size > 0) {
                Log.e("selectType", "size-->>" + adapter.data.size)
                var map =
                    mutableMapOf("value" to (adapter.data.size).toString())
                TrackingUtils.trackEvent(("MyListPage_Show"), "7zee6z", map)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Messages are received only while started; paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}

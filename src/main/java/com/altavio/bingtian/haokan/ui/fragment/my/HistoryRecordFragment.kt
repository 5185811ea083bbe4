/*
 * Shows recently watched items in a paged list with pull-to-refresh, load-more and a LoadSir
 * status layer over the refresh layout. initData registers loadService and sets up the recycler
 * with 12 dp spacing. initListener then asks for the first page and shows loading. Every answer
 * from getHistoryRecord arrives in mHistoryResult, whose observer replaces or appends rows
 * depending on isRefresh and picks the empty, error or content view. Failures on later pages keep
 * the shown rows and mark load more as failed.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.altavio.bingtian.haokan.databinding.FragmentHistoryRecordBinding
import com.altavio.bingtian.haokan.ui.adapter.HistoryAdapter
import com.altavio.bingtian.haokan.vm.HistoryRecordViewModel
import com.kingja.loadsir.core.LoadService

class HistoryRecordFragment :
    BaseFragment<HistoryRecordViewModel, FragmentHistoryRecordBinding>() {

    /**
     * Created on first use, so the observer and initData work on one shared instance.
     */
    val adapter by lazy { HistoryAdapter() }
    /**
     * Null until initData registers it; the observer and initListener call it null-safely.
     */
    var loadService: LoadService<Any>? = null

    override fun initView() {
        viewModel.mHistoryResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A null or empty page shows the empty view when there are no rows yet; if rows
                // exist, load more is marked ended, so no further pages are requested.
                if (it.isNullOrEmpty()) {
                    if (adapter.data.isEmpty()) {
                        loadService?.showEmptyState()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // For example, a pulled refresh of 10 rows replaces all shown rows with those
                    // 10, while a load-more page of 10 grows 20 rows to 30.
                    if (resultState.isRefresh) adapter.setList(it) else adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                    loadService?.showSuccess()
                }
                // Both indicators are finished, because one handler serves a pull and a load more
                // alike.
                binding.swipeRefresh.finishRefresh()
                binding.swipeRefresh.finishLoadMore()
            }, {

                // A failure on a later page marks load more as failed; otherwise the error view is shown.
                if (adapter.data.isNotEmpty()) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loadService?.showErrorState("")
                }
                binding.swipeRefresh.finishRefresh()
                binding.swipeRefresh.finishLoadMore()
            })
        })
    }

    override fun initData() {
        binding.toolbarBinding.tvTitle.text = resources.getString(R.string.my_fragment_recent_watch)
        // The lambda given to registerLoadService shows loading again and reloads from the first
        // page.
        loadService = registerLoadService(binding.swipeRefresh){loadService?.showLoadingState();viewModel.getHistoryRecord(true)}
        binding.swipeRefresh.setOnRefreshListener(OnRefreshListener { viewModel.getHistoryRecord(true) })
        // A pull reloads the first page with refresh true, and load more fetches the next page
        // with refresh false.
        binding.swipeRefresh.setOnLoadMoreListener(OnLoadMoreListener { viewModel.getHistoryRecord(false) })
        binding.crv.layoutManager = LinearLayoutManager(context)
        binding.crv.setupRecycler(adapter)
        // The 12 dp spacing is converted to pixels against this fragment's context before it is
        // given to the decoration.
        binding.crv.addItemDecoration(
            SpaceItemDecoration(
                0,
                ViewUtils.dpToPx(context, 12.0), true
            )
        )

    }

    override fun initListener() {
        // The first page is requested with refresh true, so its result replaces any rows already
        // shown.
        viewModel.getHistoryRecord(true)
        loadService?.showLoadingState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}

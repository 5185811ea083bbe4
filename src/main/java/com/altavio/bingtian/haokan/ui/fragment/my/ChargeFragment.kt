/*
 * Lists charge records page by page for the kind named by the "index" argument, with
 * pull-to-refresh, load-more and a LoadSir status layer over the refresh layout. initListener
 * relies on initData having read index and registered loadService, then shows loading and asks for
 * the first page. Every request ends in mChargeResult, whose observer replaces rows on a refresh,
 * appends them otherwise, and switches between the empty, error and content views. Both the
 * refresh and load-more indicators are closed after each result, whichever gesture started the
 * request.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.altavio.bingtian.haokan.databinding.FragmentPurchaseRecordBinding
import com.altavio.bingtian.haokan.ui.adapter.ChargeAdapter
import com.altavio.bingtian.haokan.vm.ChargeViewModel
import com.kingja.loadsir.core.LoadService

class ChargeFragment :
    BaseFragment<ChargeViewModel, FragmentPurchaseRecordBinding>() {

    /**
     * Stays null until initData registers it, which is why every call on it is null-safe.
     */
    var loadService: LoadService<Any>? = null
    val adapter by lazy { ChargeAdapter() }
    /**
     * Read from the "index" argument in initData; every request and the adapter's displayMode use
     * it, and each use asserts that it is non-null.
     */
    var index: String? = null

    override fun initView() {
        viewModel.mChargeResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A null or empty page means either nothing has loaded yet, which shows the empty
                // view, or the rows already shown were the last ones.
                if (it.isNullOrEmpty()) {
                    if (adapter.data.isEmpty()) {
                        loadService?.showEmptyState()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // For example, a pulled refresh of 10 rows replaces whatever was shown, while
                    // a next page of 10 grows 20 rows to 30.
                    if (resultState.isRefresh) adapter.setList(it) else adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                    loadService?.showSuccess()
                }
                // Both indicators are finished, because the same handler serves a pull and a load
                // more.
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
        index = arguments?.getString("index")
        // The lambda given to registerLoadService shows loading again and reloads from the first
        // page.
        loadService = registerLoadService(binding.swipeRefresh) { loadService?.showLoadingState(); viewModel.getChargeRecordList(index!!,true) }
        adapter.displayMode = index!!
        binding.toolbarInclude.tvTitle.text = resources.getString(R.string.balance_tag5)
        // A pull reloads the first page with refresh true, and load more asks for the next page
        // with refresh false.
        binding.swipeRefresh.setOnRefreshListener(OnRefreshListener { viewModel.getChargeRecordList(index!!,true) })
        binding.swipeRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.getChargeRecordList(index!!,false)
        })
        binding.crv.layoutManager = LinearLayoutManager(context)
        binding.crv.setupRecycler(adapter)
    }
    override fun initListener() {
       loadService?.showLoadingState()
       viewModel.getChargeRecordList(index!!, true)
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

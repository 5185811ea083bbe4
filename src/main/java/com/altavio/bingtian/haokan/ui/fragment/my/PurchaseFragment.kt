/*
 * Lists the user's consumption records with pull-to-refresh and load-more paging.
 * loadCostRecordList(true) asks PurchaseViewModel for the first page and false for the next page.
 * Results come back through costRecords and parseState, then either replace or extend the
 * adapter's rows, while the LoadSir service wrapped around swipeRefresh switches between the
 * loading, empty and success views. The root view's top padding follows the status bar height.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.ext.buildFooter
import com.altavio.bingtian.haokan.app.ext.dismissLoading
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.app.ext.refreshNoMoreData
import com.altavio.bingtian.haokan.app.ext.setFooterWithEmptyEnable
import com.altavio.bingtian.haokan.databinding.FragmentPurchaseRecordBinding
import com.altavio.bingtian.haokan.ui.adapter.PurchaseAdapter
import com.altavio.bingtian.haokan.vm.PurchaseViewModel
import com.kingja.loadsir.core.LoadService

class PurchaseFragment : BaseFragment<PurchaseViewModel, FragmentPurchaseRecordBinding>() {
    var loadService: LoadService<*>? = null

    val adapter: PurchaseAdapter by lazy { PurchaseAdapter() }

    override fun initView() {
        // A refresh result replaces the rows. An empty refresh also clears the adapter so old
        // records don't remain behind the empty view.
        viewModel.costRecords.observe(viewLifecycleOwner, Observer { resultState ->
            dismissLoading()
            parseState(resultState) { data ->
                if (resultState.isRefresh) {
                    if (!data.isNullOrEmpty()) {
                        loadService?.showSuccess()
                        adapter.setList(data)
                    } else {
                        loadService?.showEmptyState()
                        adapter.setList(mutableListOf())
                    }

                    // The end footer is added only when the refresh reports that no more pages
                    // exist.
                    if (resultState.refreshNoMoreData) {
                        adapter.setFooterWithEmptyEnable(true)
                        adapter.setFooterView(buildFooter())
                    }
                } else {
                    // A later page is appended when it has items, and loadMoreEnd is called
                    // whether it has items or not.
                    if (!data.isNullOrEmpty()) {
                        adapter.addData(data)
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        })
    }

    override fun initData() {
        binding!!.toolbarInclude.title.setText(resources.getString(R.string.my_fragment_consumption_record))
        // Retrying from the empty or error view shows the loading state and reloads from the first
        // page.
        loadService = registerLoadService(
            binding!!.swipeRefresh,
            {
                loadService?.let { it.showLoadingState() }
                viewModel.loadCostRecordList(true)
            })
        // Pulling down reloads page one, and reaching the bottom requests the following page.
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.loadCostRecordList(true) }
        binding!!.swipeRefresh.setOnLoadMoreListener { viewModel.loadCostRecordList(false) }

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(getContext())
        binding!!.crv.setLayoutManager(layoutManager)
        setupRecycler(binding!!.crv, adapter)
    }

    /**
     * The initial load shows the loading state before asking for the first page. The safe call
     * skips the state if no service was registered.
     */
    override fun initListener() {
        loadService?.let { it.showLoadingState() }
        viewModel.loadCostRecordList(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The top padding is set to the status-bar height rather than added to it, so repeated
            // inset dispatches don't stack up. The other paddings are kept.
            v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
            // The insets are returned unchanged, so they are not consumed here.
            insets
        }
    }
}

/*
 * One LiveData observer is shared by several record screens, and type chooses how each emitted
 * value is handled. Types 0 and 2, and any type other than 0, 1 or 2, bind a ListDataUiState into
 * the charge, history or purchase list of the matching fragment. Type 1 shows a submit result
 * toast and navigates back on success. The list cases go through the file-private bindLoadResult,
 * which widens the generic types and delegates to the shared extension of the same name.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import androidx.lifecycle.Observer
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.bindLoadResult
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.ui.adapter.ChargeAdapter
import com.altavio.bingtian.haokan.ui.adapter.HistoryAdapter
import com.altavio.bingtian.haokan.ui.adapter.PurchaseAdapter
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RecordObserver(val fragment: BaseFragment<*, *>, val type: Int) :
    Observer<Any?> {


    /**
     * The type must match both the concrete fragment class and the emitted value's class;
     * otherwise the casts below throw ClassCastException.
     */
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val chargeAdapter = (fragment as ChargeFragment).adapter
                // loadService must be set before the first emission, because the !! throws on
                // null.
                bindLoadResult(
                    (it as ListDataUiState<*>),
                    (chargeAdapter as ChargeAdapter),
                    fragment.loadService!!,
                    fragment.binding.crv,
                    fragment.binding.swipeRefresh
                )
            }
            1 -> {

                // Type 1 works with any BaseFragment, because it uses only getString and the
                // navigation controller.
                val success = (it as PlayerUiState<*>).isSuccess
                if (success) {
                    ToastBox.showToast(fragment.getString(R.string.submit_success))
                    // The screen navigates up only on success, so a failed submit leaves the user
                    // on the current screen.
                    fragment.findFragmentNavController().navigateUp()
                } else ToastBox.showToast(fragment.getString(R.string.submit_fail))

            }
            2 -> {
                val adapter = (fragment as HistoryRecordFragment).adapter
                bindLoadResult(
                    (it as ListDataUiState<*>),
                    (adapter as HistoryAdapter),
                    fragment.loadService!!,
                    fragment.binding.crv,
                    fragment.binding.swipeRefresh
                )
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here and is handled as the purchase list.
                val adapter = (fragment as PurchaseFragment).adapter
                bindLoadResult(
                    (it as ListDataUiState<*>),
                    (adapter as PurchaseAdapter),
                    fragment.loadService!!,
                    fragment.binding.crv,
                    fragment.binding.swipeRefresh
                )
            }
        }
    }




}

/**
 * bindLoadResult for a list state and adapter whose row type is fixed by the observer's type.
 */
@Suppress("UNCHECKED_CAST")
private fun bindLoadResult(
    data: ListDataUiState<*>,
    adapter: BaseQuickAdapter<*, *>,
    loadService: LoadService<*>,
    recyclerView: XRecycleView,
    swipeRefreshLayout: SmartRefreshLayout
) = com.altavio.bingtian.haokan.app.ext.bindLoadResult(data as ListDataUiState<Any?>, adapter as BaseQuickAdapter<Any?, *>, loadService, recyclerView, swipeRefreshLayout)

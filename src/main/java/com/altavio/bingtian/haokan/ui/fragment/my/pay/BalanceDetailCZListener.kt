/*
 * Receives SKU loading callbacks for the coin-recharge screen and turns them into screen states. A
 * load error shows the network-error state, and an empty price list shows the empty state. A
 * non-empty list is merged into fragment.payConfs through a shared PurchaseRepository. Then two
 * BalanceDetailCZRunnable tasks go to the main thread: one fills the list, and after 50 ms the
 * other shows the loaded state.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.os.Handler
import android.os.Looper
import app.billing2.PaySkuListener
import app.billing2.PurchaseRepository
import com.android.billingclient.api.SkuDetails
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showNetworkErrorState

class BalanceDetailCZListener(val fragment: BalanceDetailCZFragment) : PaySkuListener {
    override fun onSkuLoadStart() {

    }
    override fun onSkuLoadError() {
        fragment.loadService?.showNetworkErrorState()
    }
    override fun onSkuListLoaded(prices: ArrayList<Any?>) {
        if (prices.size > 0) {  //设置Sku价格
            // Double-checked creation under the class lock, so concurrent callbacks create at most
            // one repository.
            if (PurchaseRepository.instance == null) {
                synchronized(PurchaseRepository::class) {
                    if (PurchaseRepository.instance == null) {
                        PurchaseRepository.instance = PurchaseRepository(0)
                    }
                }
            }
            // fragment.payConfs must be non-null here, or the !! throws.
            fragment.payConfs = PurchaseRepository.instance!!
                .mergeList(fragment.payConfs!!, prices)
            Handler(Looper.getMainLooper()).post(BalanceDetailCZRunnable(fragment,2))
            // The 50 ms delay lets the list-filling task (action 2) run before the loaded state
            // (action 3) is shown.
            Handler(Looper.getMainLooper()).postDelayed(BalanceDetailCZRunnable(fragment,3), 50)
        } else {
            fragment.loadService?.showEmptyState()
        }
    }
}

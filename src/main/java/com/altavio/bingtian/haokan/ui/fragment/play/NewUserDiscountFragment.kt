/*
 * Shows a new-user discount offer and starts its purchase. initData fills skuList with the stored
 * purchased-sku entry if there is one, counts the page opens and wires the close and buy clicks.
 * queryProducts asks commonViewModel for store details of those ids. payOrderObserver merges the
 * details into the list, keeps the first offer as payConf and refreshes the page through
 * NewUserDiscountUiUpdater. getOrderInfo hands payConf's product to the pay base class. The
 * LiveData observers set in initView route order, pay-state, recharge and verify results to
 * NewUserDiscountAction, and queryProducts relies on the loadService and skuList that initData
 * sets.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.FunctionObserver
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentNewuserDiscountBinding
import com.altavio.bingtian.haokan.vm.FragmentNewUsetViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.pay.PayNewUserViewModel
import com.kingja.loadsir.core.LoadService
import java.util.ArrayList
import app.bridge.ViewUtils
import app.billing2.PurchaseRepository
import com.altavio.bingtian.haokan.data.manager.nopPurchasedSku1009

class NewUserDiscountFragment : DelegatePayFragment<FragmentNewUsetViewModel, FragmentNewuserDiscountBinding>() {
    /**
     * Holds the ids to query at first; once store details arrive it is replaced by the merged
     * offers, and payConf is the first of them.
     */
    var skuList: ArrayList<PayConfBean>? = ArrayList()
    val commonViewModel by viewModels<CommonViewModel>()
    val payNewUserViewModel by viewModels<PayNewUserViewModel>()
    var loadService: LoadService<*>? = null
    var payConf: PayConfBean? = null

    @JvmName("payNewUserViewModelOf")
    fun getPayNewUserViewModel(): PayNewUserViewModel = payNewUserViewModel

    /** The pay flow's view model, as the pay callback (MultiHandler) reaches it. */
    fun getPayViewModel(): PayNewUserViewModel = payNewUserViewModel

    override fun initView() {
        // Both this observer and queryProducts' callback end in payOrderObserver, so either path
        // refreshes the offer; the map is cast unchecked.
        payNewUserViewModel.productsLiveData.observe(this, FunctionObserver(7) { map ->
            payOrderObserver(map as MutableMap<String, Any>)
        })
        // 选择支付方式后立马拉起支付
        payNewUserViewModel.orderLiveData.observe(this, FunctionObserver(7) { billingFlowParams ->
            requestPayResult(billingFlowParams)
        })
        // 支付结果
        payNewUserViewModel.payStateLiveData.observe(this, FunctionObserver(7) { resultState ->
            onPayResult(resultState)
        })
        // 服务器端校验购买结果
        commonViewModel.result.observe(this, FunctionObserver(7) {
            hideLoading()
        })
        // The server's check of the purchase and the order state that follows it.
        payNewUserViewModel.rechargeLiveData.observe(this) { onPayResult(it) }
        payNewUserViewModel.verifyLiveData.observe(this) { NewUserDiscountAction(this, 2).invoke(it) }
    }

    override fun initData() {
        TrackingUtils.trackEvent("a_FreshNewGift_Show", "5f8djb")
        // The load-state view calls reload to run the product query again when asked to retry.
        loadService = binding.clContent.registerLoadService(this::reload)

        // Cleared first so a repeated initData does not add the stored entry twice; the list holds
        // at most that one item.
        skuList?.clear()
        if (UserInfoManager.nopPurchasedSku1009 != null) {
            skuList?.add(UserInfoManager.nopPurchasedSku1009!!)
        }
        ViewUtils.setOnClick(binding.imgClose){
            finish()
        }
        ViewUtils.setOnClick(binding.tvLjcz) {
            NewUserDiscountAction(this, 5).invoke(it)
        }

        // 记录打开次数及首次打开时间
        ConfigConst.todayOpenTimes = ConfigConst.todayOpenTimes.plus(1)
        // The first-open time is written only when the count becomes exactly 1 (0 to 1), so later
        // opens keep the earlier time.
        if (ConfigConst.todayOpenTimes ==1){
            MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_first_open_time,System.currentTimeMillis())
        }
        // The count is saved after every increment, e.g. the third open stores 3.
        MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_times,ConfigConst.todayOpenTimes)
    }

    override fun initListener() {
        queryProducts()
    }

    fun queryProducts() {
        skuList?.let {
            // With an empty list no query is made and the loading state is never shown, so the
            // page keeps its initial content.
            if (it.size > 0) {
                loadService?.showLoadingState()
                val ids = ArrayList<String>()
                for (bean in it) {
                    // Ids are collected in skuList order and queried as one-time in-app products.
                    ids.add(bean.id)
                }
                commonViewModel.submitData(ids, "inapp") { dataMap ->
                    payOrderObserver(dataMap)
                }
            }
        }
    }

    /**
     * 商品查询完成后结束加载状态
     */
    private fun payOrderObserver(dataMap: MutableMap<String, Any>) {
        // The loading state ends before the merge, so the page shows its content whether or not
        // any offer survives.
        loadService?.showSuccess()
        // The store's price and details go onto the offer; without them the page shows no network.
        val offers = PurchaseRepository(0).mergeList(skuList ?: ArrayList(), ArrayList(dataMap.values))
        // With no merged offers, skuList and payConf keep their earlier values, which is null for
        // payConf on first load.
        if (offers.isEmpty()) {
            NewUserDiscountUiUpdater(this, 2).run()
            return
        }
        skuList = offers
        // getOrderInfo returns this offer's products, and it stays null until a merge yields at
        // least one offer.
        payConf = offers[0]
        NewUserDiscountUiUpdater(this, 3).run()
    }

    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }

    override fun onResume() {
        super.onResume()
        // The light status-bar icons are set again on every resume rather than only once.
        WindowCompat.getInsetsController(
            hostActivity().window,
            hostActivity().window.decorView
        ).isAppearanceLightStatusBars = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ModeDispatcher(14))
    }


    /** The server order was created: the store purchase opens for it. */
    fun requestPayResult(tradeNo: Any?) {
        NewUserDiscountAction(this, 0).invoke(tradeNo)
    }

    /** The server's check of the purchase (appGoogleNotify). */
    fun onPayResult(resultState: Any?) {
        NewUserDiscountAction(this, 1).invoke(resultState)
    }

    /** The profile was read again after the purchase: the offer closes. */
    fun hideLoading() {
        NewUserDiscountAction(this, 3).invoke(null)
    }

    fun reload() {
        queryProducts()
    }

    fun finish() {
        NewUserDiscountAction(this, 4).invoke(null)
    }
}

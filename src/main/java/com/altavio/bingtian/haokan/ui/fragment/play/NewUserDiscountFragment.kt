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

class NewUserDiscountFragment : DelegatePayFragment<FragmentNewUsetViewModel, FragmentNewuserDiscountBinding>() {
    private var skuList: ArrayList<PayConfBean>? = ArrayList()
    private val commonViewModel by viewModels<CommonViewModel>()
    private val payNewUserViewModel by viewModels<PayNewUserViewModel>()
    private var loadService: LoadService<*>? = null
    private var payConf: PayConfBean? = null

    override fun initView() {
        payNewUserViewModel.productsLiveData.observe(this, FunctionObserver(7) { map: MutableMap<String, Any> ->
            payOrderObserver(map)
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
    }

    override fun initData() {
        TrackingUtils.trackEvent("a_FreshNewGift_Show", "5f8djb")
        // queryProducts and payOrderObserver use loadService through safe calls, so while it is
        // null their loading states are skipped.
        loadService = binding.clContent.registerLoadService(this::reload)

        // Clearing first keeps repeated initData calls from adding the same SKU twice. If
        // nopPurchasedSku1009 is null, the list stays empty and queryProducts does nothing.
        skuList?.clear()
        if (UserInfoManager.nopPurchasedSku1009 != null) {
            skuList?.add(UserInfoManager.nopPurchasedSku1009!!)
        }
        ViewUtils.setOnClick(binding.imgClose){
            finish()
        }
        ViewUtils.setOnClick(binding.tvLjcz) {
            queryProducts()
        }

        // 记录打开次数及首次打开时间
        ConfigConst.todayOpenTimes = ConfigConst.todayOpenTimes.plus(1)
        if (ConfigConst.todayOpenTimes ==1){
            MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_first_open_time,System.currentTimeMillis())
        }
        MMKVUtils.getInstance().encode(MMKVUtils.show_new_user_sku_times,ConfigConst.todayOpenTimes)
    }

    override fun initListener() {
        queryProducts()
    }

    private fun queryProducts() {
        skuList?.let {
            if (it.size > 0) {
                // The loading state shown here is ended by showSuccess in payOrderObserver once
                // the query callback returns.
                loadService?.showLoadingState()
                val ids = ArrayList<String>()
                for (bean in it) {
                    ids.add(bean.id)
                }
                // The ids are queried as "inapp" products, one per entry in skuList.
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
        loadService?.showSuccess()
    }

    /**
     * Returns null when payConf or its products is null.
     */
    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }

    override fun onResume() {
        super.onResume()
        // The light status bar icons are set again on every resume, not only once.
        WindowCompat.getInsetsController(
            hostActivity().window,
            hostActivity().window.decorView
        ).isAppearanceLightStatusBars = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ModeDispatcher(14))
    }

}

package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBinding
import com.altavio.bingtian.haokan.ui.adapter.ComBalanceCoinAdapter
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.pay.PayCoinViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coin top-up tab. It lists coin products from the stored pay config and starts an in-app purchase
 * when one is tapped.
 */
class BalanceDetailCZFragment : DelegatePayFragment<PayViewModel, FragmentBalanceDetailCzBinding>() {
    var payConf: PayConfBean? = null

    var loadService: LoadService<Any>? = null
    var sourceFrom: String? = null
    var payConfs: ArrayList<PayConfBean>? = null
    val coinAdapter by lazy {
        ComBalanceCoinAdapter(
        ) { data, _ ->
            if (isFastClick() || loadService == null) {
                return@ComBalanceCoinAdapter
            }
            // Stored before paying so getOrderInfo returns this product's details.
            payConf = data
            showLoadingPay()
            lifecycleScope.launch {
                pay(data.id)
            }

        }
    }
    val commonViewModel: CommonViewModel by viewModels()
    val payCoinViewModel: PayCoinViewModel by viewModels()

    override fun initView() {
        payCoinViewModel.payConfResult.observe(this
        ){
                data ->
            popPayConfData(data)
        }

        payCoinViewModel.payErrorResult.observe(this
        ) { data->
            releasePayDialog()
            // The pay dialog is closed before the error is shown.
            popPayErrorData(data)
        }


        payCoinViewModel.insufficientResult.observe(this
        ) { data ->
            payByGoogleInsufficient(data.id)
        }

        commonViewModel.result.observe(this
        ){data ->
            initPays(data)
        }
    }

    override fun initData( ) {
        val binding = mBinding as FragmentBalanceDetailCzBinding

        // Retrying from the load state runs the product query again.
        loadService=binding.clt.registerLoadService {
            queryProducts()
        }

        sourceFrom=this.arguments?.getString("from")

        binding.clt.visibility= View.INVISIBLE
        payConfs = UserInfoManager.payConf
        binding.recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.VERTICAL, false)

        var pageName="coin"
        // The logging page name is "playing" only when opened with from = "playing". Every other
        // source logs as "coin".
        if(sourceFrom!=null){
            if(sourceFrom!!>"" &&  sourceFrom=="playing"){
                pageName="playing"
            }
        }

        coinAdapter.payCallBack = {
                data,name,proportion->
            payCoinViewModel.loggerAdRecharge(data,name,proportion,pageName)
        }

    }

    override fun initListener() {
        queryProducts()
    }

    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }


    fun queryProducts() {
        // Without pay config nothing is queried and the load state is left as it is.
        if (payConfs == null) {
            return
        }
        loadService?.showLoadingState()
        val products = ArrayList<String>()
        for (it in payConfs!!) {
            val temp = ArrayList<String>()
            products.add(it.id)
        }
        // Every configured id is queried as a one-time in-app product.
        commonViewModel.submitData(products, BillingClient.ProductType.INAPP,object : PaySuccess() {
            override fun sucSet(callResult: List<ProductDetails>, revenue: Double) {

                loadService?.showSuccess()
                // Consumption runs off the main thread, with one call per returned product, each
                // given the same revenue.
                CoroutineScope(Dispatchers.IO).launch {
                    callResult.forEach { item ->
                        payCoinViewModel.consumeProductsById(item,revenue)
                    }
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        TrackingUtils.trackEvent("a_CoinPage_Show", "EVENT_TOKEN")

    }




}

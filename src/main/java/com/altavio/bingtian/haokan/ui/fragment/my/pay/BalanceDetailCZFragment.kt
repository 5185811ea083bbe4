/*
 * Lists coin recharge packages and runs the purchase of the one picked. initData takes the package
 * list from UserInfoManager and sets up the list and the adapter's pay callback. initListener then
 * calls queryProducts, which sends every package id to CommonViewModel as in-app store products
 * while a loading state is shown. The package to buy is held in payConf, which PayCoinViewModel
 * replies set and getOrderInfo reads for the store purchase. Each later pay step is dispatched to
 * a numbered BalanceDetailCZHandler case.
 */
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
import com.altavio.bingtian.haokan.data.manager.payConf
import com.free.baselib.util.toast.ToastBox
import com.bumptech.glide.AppUtils
import kotlin.jvm.internal.Ref
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailCzBinding
import com.altavio.bingtian.haokan.ui.adapter.ComBalanceCoinAdapter
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.pay.PayCoinViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BalanceDetailCZFragment : DelegatePayFragment<PayCoinViewModel, FragmentBalanceDetailCzBinding>() {
    /**
     * The package currently chosen for payment. It stays null until a pick or an
     * insufficient-coins reply sets it, so getOrderInfo returns null before then.
     */
    var payConf: PayConfBean? = null

    var loadService: LoadService<Any>? = null
    var sourceFrom: String? = null
    /**
     * Read once in initData. While it is null, queryProducts does nothing and
     * payByGoogleInsufficient finds no match.
     */
    var payConfs: ArrayList<PayConfBean>? = null
    // A tapped row stores its package as payConf (getOrderInfo) and asks the server for an order
    // (ComBalanceCoinClick).
    val adapter: Lazy<ComBalanceCoinAdapter> = lazy { BalanceDetailCZFragmentAction(this, 0).invoke() as ComBalanceCoinAdapter }
    val commonViewModel: CommonViewModel by viewModels()
    val payCoinViewModel: PayCoinViewModel by viewModels()

    override fun initView() {
        payCoinViewModel.payConfResult.observe(this
        ){
                data ->
            popPayConfData(data)
        }

        // A failed pay step closes the loading dialog before any message is toasted.
        payCoinViewModel.payErrorResult.observe(this
        ) { data->
            releasePayDialog()
            popPayErrorData(data)
        }


        // The server names a package id when coins run short. That package becomes payConf.
        payCoinViewModel.insufficientResult.observe(this
        ) { data ->
            payByGoogleInsufficient(data.id)
        }

        commonViewModel.result.observe(this
        ){data ->
            initPays(data)
        }

        // The pay chain: server order -> store purchase -> server check -> order state -> profile.
        payCoinViewModel.orderLiveData.observe(this) { BalanceDetailCZHandler(this, 0).invoke(it) }
        payCoinViewModel.rechargeLiveData.observe(this) { BalanceDetailCZHandler(this, 1).invoke(it) }
        payCoinViewModel.verifyLiveData.observe(this) { BalanceDetailCZHandler(this, 2).invoke(it) }
    }

    override fun initData( ) {
        val binding = mBinding as FragmentBalanceDetailCzBinding

        // queryProducts is passed as the load service's callback, so the same product query can
        // run again from the load layout.
        loadService=binding.clt.registerLoadService {
            queryProducts()
        }

        sourceFrom=this.arguments?.getString("from")

        binding.clt.visibility= View.INVISIBLE
        payConfs = UserInfoManager.payConf
        binding.recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.VERTICAL, false)

        // Example: from = "playing" gives "playing", while from = null, "" or "coin" keeps "coin".
        var pageName="coin"
        if(sourceFrom!=null){
            if(sourceFrom!!>"" &&  sourceFrom=="playing"){
                pageName="playing"
            }
        }

        // The page name goes to the server order as its payment location.
        adapter.value.payCallback = BalanceDetailCZRef(this, Ref.ObjectRef<String>().also { it.element = pageName })

    }

    override fun initListener() {
        // The product query starts here. If payConfs is null it returns before any loading state
        // is shown.
        queryProducts()
    }

    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }


    /**
     * Builds one id per package, in list order, and submits them as in-app rather than
     * subscription products; the listener gets the store's answer. An empty package list still
     * shows the loading state and submits an empty id list.
     */
    fun queryProducts() {
        if (payConfs == null) {
            return
        }
        loadService?.showLoadingState()
        val products = ArrayList<String>()
        for (it in payConfs!!) {
            val temp = ArrayList<String>()
            products.add(it.id)
        }
        commonViewModel.submitData(products, BillingClient.ProductType.INAPP, BalanceDetailCZListener(this))
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this fragment logs the page again.
        TrackingUtils.trackEvent("a_CoinPage_Show", "EVENT_TOKEN")

    }




    /** sourceFrom under the name the pay handlers read. */
    val fromSource: String?
        get() = sourceFrom

    /** The picked coin package becomes the one getOrderInfo pays for. */
    fun popPayConfData(data: PayConfBean) {
        payConf = data
    }

    fun releasePayDialog() {
        AppUtils.dismissLoadingDialog()
    }

    fun popPayErrorData(message: String?) {
        // Null or empty messages give no toast. The observer closes the dialog either way.
        if (!message.isNullOrEmpty()) {
            ToastBox.showToast(message)
        }
    }

    /** Too few coins: the package with this id becomes the one to pay for. */
    fun payByGoogleInsufficient(id: String) {
        // The first package with a matching id wins. With no list or no match, payConf keeps its
        // old value.
        payConfs?.firstOrNull { it.id == id }?.let { popPayConfData(it) }
    }

    /** The profile was refreshed after a payment (or failed to): the pay chain ends. */
    fun initPays(result: String?) {
        // Case 3 of the shared handler, after cases 0 to 2 for order, recharge and verify.
        BalanceDetailCZHandler(this, 3).invoke(result)
    }
}

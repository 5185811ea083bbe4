/*
 * A subscription and product shop screen that lists purchasable items in a two-column grid and
 * drives the store payment flow. Loading starts in initListener: if the cached pay configuration
 * is present the products are queried through commonShopViewModel, otherwise the profile is
 * fetched first. Answers come back through LiveData observers set up in initView and are handled
 * by ShopFragmentCallback steps. Restore and buy-back results refresh the profile, and each
 * profile answer re-runs queryProducts. Grid spans and spacing both read payConfList, which must
 * match the adapter's items in order.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.ProductDetails
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupSwipeRecycler
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.widget.recyclerview.UniversalItemDecoration
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentShopBinding
import com.altavio.bingtian.haokan.ui.adapter.ShopAdapter
import com.altavio.bingtian.haokan.vm.common.CommonShopViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.pay.PayPlayViewModel
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import com.kingja.loadsir.core.LoadService
import com.android.billingclient.api.Purchase
import com.altavio.bingtian.haokan.app.base.DelegataPayActivity
import app.data.CallbackHolder
import com.altavio.bingtian.haokan.app.widget.recyclerview.ItemDecorationOffsets
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import app.bridge.ViewUtils.setOnClick as onSafeClick
import app.bridge.ViewUtils.dpToPx

class ShopFragment : DelegatePayFragment<PayPlayViewModel, FragmentShopBinding>() {

    /**
     * Null until initData registers it on binding.nest; its retry action reloads the products.
     */
    var loadService: LoadService<*>? = null
    val adapter: ShopAdapter by lazy { ShopAdapter() }
    val payConfList = ArrayList<PayConfBean>()
    var fromSource: String? = null
    /**
     * Read from outside through getPayPlayViewModel.
     */
    private val payPlayViewModel: PayPlayViewModel by viewModels()
    private val commonShopViewModel: CommonShopViewModel by viewModels()
    val commonViewModel: CommonViewModel by viewModels()

    /** The shop's CommonShopViewModel as the SKU callbacks (CallbackHolder) reach it. */
    val viewModelLazy: Lazy<CommonShopViewModel> = viewModels()

    /** Number of shop rows (products + 1), set by CallbackHolder.onSkuLoaded. */
    var itemCount: Int = 0

    /** The page's load state, as the SKU callbacks (Delegate) name it. */
    val netState: LoadService<*>?
        get() = loadService

    /**
     * Java callers see this getter as payPlayViewModelOf.
     */
    @JvmName("payPlayViewModelOf")
    fun getPayPlayViewModel(): PayPlayViewModel = payPlayViewModel

    override fun initView() {
        // The profile answer (userInfo): products are queried, or the page shows the error.
        commonShopViewModel.result.observe(viewLifecycleOwner) { ShopFragmentCallback(this, 1).invoke(it) }
        // The pay chain: server order -> store purchase -> server check -> order state -> profile.
        payPlayViewModel.orderLiveData.observe(viewLifecycleOwner) { ShopFragmentCallback(this, 2).invoke(it) }
        payPlayViewModel.rechargeLiveData.observe(viewLifecycleOwner) { ShopFragmentCallback(this, 3).invoke(it) }
        payPlayViewModel.verifyLiveData.observe(viewLifecycleOwner) { ShopFragmentCallback(this, 4).invoke(it) }
        commonViewModel.result.observe(viewLifecycleOwner) { ShopFragmentCallback(this, 5).invoke(it) }
        payPlayViewModel.purchaseResult.observe(viewLifecycleOwner, Observer {
            processPurchases(it)
        })
        payPlayViewModel.buyBackResult.observe(viewLifecycleOwner, Observer {
            showBuyBack(it)
        })
        payPlayViewModel.restoreResult.observe(viewLifecycleOwner, Observer {
            showRestoreDialog(it)
        })
        // commonViewModel.result already has an observer above, so each profile answer reaches
        // both callback 5 and queryProducts.
        commonViewModel.result.observe(viewLifecycleOwner, Observer {
            queryProducts()
        })
    }

    override fun initData() {
        // Tapping retry on an error or empty state repeats the whole load through loadProducts.
        loadService = binding.nest.registerLoadService {
            loadProducts()
        }
        TrackingUtils.trackEvent("Shop_Show", "7fe9kn")
        // Stays null when the fragment was opened without arguments or without a "from" entry.
        fromSource = arguments?.getString("from")
        binding.toolbarInclude.tvTitle.text = App.instance.getString(R.string.shop_title)
        binding.toolbarInclude.tvRight.text = App.instance.getString(R.string.restore)
        binding.toolbarInclude.tvRight.onSafeClick {
            payPlayViewModel.queryPurchases()
        }
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Payment items share a row in pairs; all other items take the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null or blank subs_iden becomes "", which takes the full width.
                val subsIden = payConfList[position].subs_iden?.trim() ?: ""
                return if ("IAP_PAYMENT".equals(subsIden, ignoreCase = true)) {
                    1
                } else {
                    2
                }
            }
        }
        binding.vipRv.layoutManager = gridLayoutManager
        binding.vipRv.setupSwipeRecycler(adapter)
        binding.vipRv.addItemDecoration(object : UniversalItemDecoration() {
            override fun getDecorationForPosition(position: Int): ItemDecorationOffsets =
                ItemDecorationOffsets().also {
                val item = payConfList[position]
                val subsIden = item.subs_iden?.trim() ?: ""
                if ("IAP_PAYMENT".equals(subsIden, ignoreCase = true)) {
                    // Which column the item falls in depends on where the paired items start.
                    val offset = position + 1 - spanOffset
                    if (offset % 2 == 0) {
                        it.left = context.dpToPx(15.0)
                        it.right = App.instance.dpToPx(7.5)
                    } else if (offset % 2 == 1) {
                        it.left = context.dpToPx(7.5)
                        it.right = context.dpToPx(15.0)
                    }
                    it.top = 0
                    it.bottom = App.instance.dpToPx(15.0)
                } else {
                    it.left = context.dpToPx(15.0)
                    it.right = context.dpToPx(15.0)
                    it.bottom = App.instance.dpToPx(15.0)
                }
                it.flags = 0
            }
        })
        adapter.setOnItemClickListener(ShopItemClickListener(this))
    }

    var payConf: PayConfBean? = null
    /**
     * Used by the item decoration to shift the column parity of paired payment items.
     */
    var spanOffset: Int = 0

    override fun initListener() {
        loadService?.showLoadingState()
        loadProducts()
    }

    /**
     * Returns null until an item has been chosen and stored in payConf.
     */
    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }

    fun queryProducts() {
        val productList = mutableListOf<String>()
        val ordinarySubList = mutableListOf<String>()
        // Cleared before a new query so results from earlier loads do not pile up.
        payConfList.clear()
        var cutNumber = 2
        val newVipConf = UserInfoManager.getNewVipConf()
        // Only the first two new VIP subscriptions are queried.
        newVipConf?.forEachIndexed { index, payConf ->
            if (cutNumber > 0) {
                payConf.id?.let {
                    ordinarySubList.add(it)
                }
            }
            // The counter drops on every entry, including entries with a null id, so a null id in
            // the first two still uses up a slot.
            cutNumber--
        }
        val payConf = UserInfoManager.getPayConf()
        payConf?.forEach { product ->
            product.id?.let { productList.add(it) }
        }
        // Only the subscription ids are sent with type "subs"; the one-time product ids travel
        // inside the CallbackHolder together with this fragment.
        commonShopViewModel.submitShopData(
            ordinarySubList,
            "subs",
            CallbackHolder(
                this, productList, false
            )
        )
    }

    fun loadProducts() {
        val payConf = UserInfoManager.getPayConf()
        // True only when the pay configuration is non-null and non-empty; a null list gives null,
        // which does not equal false, so the profile is requested instead.
        if (false == payConf?.isNullOrEmpty()) {
            queryProducts()
        } else {
            commonShopViewModel.userInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /** Restore: the store still lists owned purchases, so the pending-purchase replay runs. */
    fun processPurchases(purchases: List<Purchase>?) {
        // A null or empty list does nothing, and so does a host activity that is not a
        // DelegataPayActivity.
        if (!purchases.isNullOrEmpty()) {
            (activity as? DelegataPayActivity<*, *>)?.verifyPendingPurchases()
        }
    }

    /** A recovered purchase changed the account: the profile is read again. */
    fun showBuyBack(result: Any?) {
        // The result is ignored; the refreshed profile arrives on commonViewModel.result and
        // reloads the product list.
        commonViewModel.getUserInfo()
    }

    /**
     * Behaves exactly like showBuyBack: the restore result is ignored and the profile is fetched
     * again, which then re-runs queryProducts.
     */
    fun showRestoreDialog(result: Any?) {
        commonViewModel.getUserInfo()
    }
}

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
import app.data.CallbackHolder
import com.altavio.bingtian.haokan.app.widget.recyclerview.ItemDecorationOffsets
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import app.bridge.ViewUtils.onSafeClick
import app.bridge.ViewUtils.dpToPx

class ShopFragment : DelegatePayFragment<PayViewModel, FragmentShopBinding>() {

    private var loadService: LoadService<*>? = null
    private val adapter: ShopAdapter by lazy { ShopAdapter() }
    private val payConfList = ArrayList<PayConfBean>()
    var fromSource: String? = null
    private val payPlayViewModel: PayPlayViewModel by viewModels()
    private val commonShopViewModel: CommonShopViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()

    override fun initView() {
        commonShopViewModel.result.observe(viewLifecycleOwner, Observer { products ->
            products?.let { productDetailsList ->
                loadService?.showSuccess()
                val productIds = productDetailsList.map { it.productId }
                val payConfBeanList: MutableList<PayConfBean>? =
                    UserInfoManager.getPayConf()
                payConfBeanList?.forEach { bean ->
                    if (bean.id in productIds) {
                        // The first match cannot fail here because the id was just found in
                        // productIds.
                        bean.products = productDetailsList.first { it.productId == bean.id }
                    }
                }
                // Config entries with no matching store product are dropped, so only purchasable
                // items are shown.
                payConfBeanList?.removeAll {
                    it.products == null
                }
                // payConfList is cleared only in queryProducts, so it must be refilled here to
                // mirror the submitted list; the span lookup and the decoration index it by
                // adapter position.
                payConfBeanList?.let { payConfList.addAll(it) }
                adapter.submitList(payConfBeanList) {
                    // Runs after the list is committed and 100 ms later, so the first child has
                    // usually been laid out; with no child, spanOffset becomes 0.
                    launchCodeOnMainThread(100) {
                        spanOffset = (binding.vipRv.getChildAt(0)?.top ?: 0) % 2
                    }
                }
            }
        })
        payPlayViewModel.purchaseResult.observe(this, Observer {
            processPurchases(it)
        })
        payPlayViewModel.buyBackResult.observe(this, Observer {
            showBuyBack(it)
        })
        payPlayViewModel.restoreResult.observe(this, Observer {
            showRestoreDialog(it)
        })
        // Every result from commonViewModel triggers a fresh product query.
        commonViewModel.result.observe(this, Observer {
            queryProducts()
        })
    }

    override fun initData() {
        loadService = binding.nest.registerLoadService {
            loadProducts()
        }
        TrackingUtils.trackEvent("Shop_Show", "7fe9kn")
        // Null when no "from" argument was passed.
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
                // A null or blank subs_iden falls to the full-width case.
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
        // The last tapped item becomes the one getOrderInfo returns.
        adapter.recyclerAdapterClickListener = { item ->
            payConf = item
        }
    }

    var payConf: PayConfBean? = null
    var spanOffset: Int = 0

    override fun initListener() {
        loadService?.showLoadingState()
        loadProducts()
    }

    /**
     * Null until an item has been tapped, or when that item has no product.
     */
    override fun getOrderInfo(): ProductDetails? {
        return payConf?.products
    }

    private fun queryProducts() {
        val productList = mutableListOf<String>()
        val ordinarySubList = mutableListOf<String>()
        payConfList.clear()
        // An entry with a null id still uses one of the two slots.
        var cutNumber = 2
        val newVipConf = UserInfoManager.getNewVipConf()
        // Only the first two new VIP subscriptions are queried.
        newVipConf?.forEachIndexed { index, payConf ->
            if (cutNumber > 0) {
                payConf.id?.let {
                    ordinarySubList.add(it)
                }
            }
            cutNumber--
        }
        val payConf = UserInfoManager.getPayConf()
        payConf?.forEach { product ->
            product.id?.let { productList.add(it) }
        }
        // Only the new VIP ids are queried as "subs"; the pay config ids travel in the
        // CallbackHolder, with retry off.
        commonShopViewModel.submitShopData(
            ordinarySubList,
            "subs",
            CallbackHolder(
                this, productList, retry = false
            )
        )
    }

    private fun loadProducts() {
        val payConf = UserInfoManager.getPayConf()
        // True only when the config is non-null and non-empty; otherwise user info is requested
        // instead.
        if (false == payConf?.isNullOrEmpty()) {
            queryProducts()
        } else {
            commonShopViewModel.userInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The insets are returned unconsumed, so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}

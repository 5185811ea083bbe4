/*
 * Shows the subscription plans that the billing store sells and runs their purchase. initListener
 * takes the plans in UserInfoManager.newVipConf, asks the store for their subscription details
 * through commonViewModel.submitData, builds list items with the first one selected, and reveals
 * the page. A tap in the list moves the single selection, and the pay button starts an order for
 * the selected item through payViewModel. The order, recharge, verify and common-result streams
 * each pass their value to a BalanceDetailVIPHandler with step codes 2 to 5. A tip text links to
 * two agreement addresses, and a restore button asks the store to restore purchases.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding
import com.altavio.bingtian.haokan.ui.adapter.BalanceVIPAdapter
import com.altavio.bingtian.haokan.vm.BalanceDetailViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.pay.PayVipViewModel
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.billing2.PurchaseRepository
import com.android.billingclient.api.BillingClient
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.manager.newVipConf
import com.altavio.bingtian.haokan.app.util.TrackingUtils as TrackUtils

class BalanceDetailVIPFragment :
    DelegatePayFragment<BalanceDetailViewModel, FragmentBalanceDetailVipBinding>() {

    /**
     * 页面来源，取自参数 "from"
     */
    var fromSource: String? = null

    /**
     * The store details of the subscription picked in the list (null before the list loads).
     */
    override fun getOrderInfo(): ProductDetails? {
        return balanceAdapter.getCurrentItem()?.products
    }

    override fun initView() {
        payViewModel.orderLive.observe(this) {
            balanceAdapter.notifyDataSetChanged()
        }

        // A non-null pay result reloads the user's VIP state through getMyVip.
        payViewModel.payResultLive.observe(this) {
            if (it != null) {
                mViewModel.getMyVip(null, null)
            }
        }

        payViewModel.errorLive.observe(this) {
            Toast.makeText(requireContext(), "${it?.errorMsg}", Toast.LENGTH_SHORT).show()
        }
        // commonViewModel.result also has an observer further down, so each emission both shows
        // the page and runs step 5, in registration order.
        commonViewModel.result.observe(this) {
            binding.clt.visibility = View.VISIBLE
        }

        // The pay chain: server order -> store purchase -> server check -> order state -> profile.
        payViewModel.orderLiveData.observe(this) { BalanceDetailVIPHandler(this, 2).invoke(it) }
        payViewModel.rechargeLiveData.observe(this) { BalanceDetailVIPHandler(this, 3).invoke(it) }
        mViewModel.verifyLiveData.observe(this) { BalanceDetailVIPHandler(this, 4).invoke(it) }
        commonViewModel.result.observe(this) { BalanceDetailVIPHandler(this, 5).invoke(it) }

    }

    override fun initData() {
        registerLoadService(binding.clt) {
            initView()
        }
        fromSource = arguments?.getString("from")
        // The page stays hidden until the plans arrive or commonViewModel.result emits.
        binding.clt.visibility = View.INVISIBLE

        val config = SpanConfig()
        val spannable = SpannableStringBuilder()
        config.context = ContextHolder.getAppContext()
        // 点击协议链接时打开对应地址
        config.listener = { url: String ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        config.underlined = false
        config.color = R.color._929292
        val text = resources.getString(R.string.balance_auto_pay_tip)
        val text2 = resources.getString(R.string.balance_ser_agreement)
        val text3 = resources.getString(R.string.balance_pay_rule)
        val agreement = ContextHolder.getAppContext().getString(R.string.vip_url_service_agreement1)
        val agreement2 = ContextHolder.getAppContext().getString(R.string.vip_url_service_agreement2)

        // Both phrases must occur in the tip text, because a span covers [start, end); for
        // example, a phrase found at index 10 with length 4 covers characters 10 through 13.
        val start = text.indexOf(text2)
        val end = start + text2.length
        val start3 = text.indexOf(text3)
        val end3 = start3 + text3.length

        val link1 = ClickableSpanLink(config, agreement)
        val link2 = ClickableSpanLink(config, agreement2)
        spannable.append(text)
        spannable.setSpan(link1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(link2, start3, end3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        config.color = R.color._929292
        config.underlined = true
        binding.tipTextView.apply {
            // LinkMovementMethod sends taps to the clickable spans, and the transparent highlight
            // hides the tap colour on the link.
            highlightColor = Color.TRANSPARENT
            setText(spannable)
            movementMethod = LinkMovementMethod.getInstance()
        }
        ViewUtils.setOnClick(binding.tvHf) {
            commonViewModel.restorePurchase()
        }

        // The plans scroll sideways only, because vertical scrolling is switched off.
        binding.vipRv.apply {
            layoutManager =
                object : LinearLayoutManager(ContextHolder.getAppContext(), HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        }
        binding.vipRv.addItemDecoration(
            SpaceItemDecoration(
                ViewUtils.dp2px(context, 10.0),
                0, true
            )
        )
        binding.vipRv.setupRecycler(balanceAdapter)
        // A tapped plan becomes the only selected one (the one vipPay buys).
        balanceAdapter.setOnItemClickListener { _, _, position ->
            balanceAdapter.data.forEachIndexed { index, item -> item.isSelect = index == position }
            balanceAdapter.notifyDataSetChanged()
        }


        ViewUtils.setOnClick(binding.vipPay) {
            // Nothing happens while no item is selected, such as before the plans load.
            balanceAdapter.getCurrentItem()?.let { payViewModel.getVipOrder(it) }
        }

    }

    override fun initListener() {
        // The plans of UserInfoManager.newVipConf that the store sells, with the store's prices.
        val vipConf = UserInfoManager.newVipConf ?: return
        // Plans with a null id are dropped from the store query.
        val ids = ArrayList(vipConf.mapNotNull { it.id })
        commonViewModel.submitData(ids, BillingClient.ProductType.SUBS) { products ->
            val plans = PurchaseRepository(0).buildVipOptions(vipConf, ArrayList(products.values)).map {
                NewVipConfigItemBean(
                    it.id, it.money, it.time, it.tag ?: "", it.subs_iden, it.formatMoney, it.countryPrice,
                    it.countryUnit, it.lowItemBean, it.highItemBean, it.payConf, it.products
                )
            }
            // The first plan starts selected, so the pay button works without a tap.
            plans.firstOrNull()?.isSelect = true
            balanceAdapter.setList(plans)
            binding.clt.visibility = View.VISIBLE
        }
    }

    /**
     * Renaming the JVM name avoids a clash with the generated getter of payViewModel, which has
     * the same signature.
     */
    @JvmName("payViewModelOf")
    fun getPayViewModel(): PayVipViewModel = payViewModel

    /**
     * Both view models are scoped to this fragment and are created on first access.
     */
    val payViewModel: PayVipViewModel by viewModels()
    val commonViewModel: CommonViewModel by viewModels()
    /**
     * This one adapter backs the list, the selection and getOrderInfo.
     */
    private val balanceAdapter by lazy {
        BalanceVIPAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The show event is sent on every resume, so returning to the page counts again.
        TrackUtils.trackEvent("a_VipPage_Show", "vsnshq")
    }
}

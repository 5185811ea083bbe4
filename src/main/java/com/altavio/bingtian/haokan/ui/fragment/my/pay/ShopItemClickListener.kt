/*
 * Handles taps on the shop's product list and lays out the shop screen around the status bar. A
 * tap marks the chosen product as selected and stores it as the fragment's payConf. It then starts
 * a recharge on the pay view model, as a subscription or as a one-time in-app purchase depending
 * on the product's subs_iden. The window-inset handler splits the status bar insets between the
 * root view and the toolbar.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.databinding.FragmentShopBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.altavio.bingtian.haokan.app.util.TrackingUtils as TrackUtils

class ShopItemClickListener(val fragment : ShopFragment) : OnItemClickListener,
    OnApplyWindowInsetsListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The list is shared with the adapter, so the flags set here change what the adapter draws
        // when it is notified.
        val datas = fragment.payConfList
        datas.forEachIndexed { index, beans ->
            beans.isSelect = index == position
            adapter.notifyDataSetChanged()
        }
        // payConf is assigned before the isAdded checks below, so it changes even when no recharge
        // is started.
        fragment.payConf = datas[position]
        // Coin products are identified by "IAP_PAYMENT", everything else is a VIP subscription
        if (!StringUtils.matches(
                "IAP_PAYMENT",
                StringUtils.trim(datas[position].subs_iden!!).toString()
            )
        ) {
            // Returning before the dialog avoids needing a host activity once the fragment is
            // detached.
            if (!fragment.isAdded)
                return
            AppUtils.showLoadingDialog(fragment.getHostActivity(), "").show()
            fragment.orderInfo = datas[position].products
            TrackUtils.trackEvent("Shop_VIPSKU_Click", "9pgxit")
            // The first argument is "playing" only when fromSource equals exactly "playing"; the
            // null and length checks add nothing beyond that equality. A hisVid of "-1" is sent as
            // an empty string.
            fragment.getPayPlayViewModel().recharge(
                if (!fragment.fromSource.isNullOrEmpty() && (fragment.fromSource?.length ?: 0) > 0 && fragment.fromSource == "playing") "playing" else "VIP",
                fragment.payConf?.id ?: "", "subs",
                fragment.payConf?.countryUnit.orEmpty(),
                fragment.payConf?.countryPrice,
                ConfigConst.hisVid.takeIf { it != "-1" } ?: "",
                fragment.arguments?.getString("drama") ?: ""
            )

        } else {
            // Unlike the VIP branch, the click is tracked before the isAdded check, so it is
            // recorded even when the purchase is abandoned.
            TrackUtils.trackEvent("Shop_CoinSKU_Click", "5lcel6")
            if (!fragment.isAdded)
                return
            AppUtils.showLoadingDialog(fragment.getHostActivity(), "").show()
            fragment.orderInfo = datas[position].products
            // The coin request passes countryUnit possibly null, whereas the subscription request
            // replaces null with an empty string.
            fragment.getPayPlayViewModel().recharge(
                if (!fragment.fromSource.isNullOrEmpty() && (fragment.fromSource?.length ?: 0) > 0 && fragment.fromSource == "playing") "playing" else "coin",
                fragment.payConf?.id ?: "", "inapp",
                fragment.payConf?.countryUnit,
                fragment.payConf?.countryPrice,

                ConfigConst.hisVid.takeIf { it != "-1" } ?: "",
                fragment.arguments?.getString("drama") ?: ""
            )


        }


    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the status-bar part of the insets is read; navigation bar and IME insets are not
        // used.
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

        // Apply padding to the root view or specific views
        v.setPadding(
            statusBarInsets.left,
            0,
            statusBarInsets.right,
            statusBarInsets.bottom
        )
        // The toolbar takes the status bar height as its top padding
        (fragment.binding!! as FragmentShopBinding).let { rootView ->
            rootView.toolbarInclude.root.apply {
                // The toolbar's left, right and bottom padding are reset to zero here, not kept.
                this.setPadding(0, statusBarInsets.top, 0, 0)
            }
        }

        // The insets are returned unchanged rather than consumed, so they stay available to other
        // handlers.
        return insets
    }
}

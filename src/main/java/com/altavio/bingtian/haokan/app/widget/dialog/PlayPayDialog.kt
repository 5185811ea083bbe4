/*
 * Shows a bottom popup with the user's gold balance, the amount still needed to unlock an episode,
 * and a horizontal list of VIP options. Tapping a list item records it as the only selection and
 * clears any pay-config selection. The pay button then reports to onPayClickListener which kind of
 * selection is set. episodeInfoBean must be assigned before the popup is created, because onCreate
 * and doAfterShow both read its price.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.ext.setupRecycler
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.PlayGooglePayChargeLayoutBinding
import com.altavio.bingtian.haokan.ui.adapter.BalanceVIPAdapter
import com.lxj.xpopup.core.BottomPopupView
import app.bridge.ViewUtils.setOnClick as click

class PlayPayDialog(context: Context) :
    BottomPopupView(context) {
    /**
     * Assign before showing; reading it unset throws UninitializedPropertyAccessException in
     * onCreate.
     */
    lateinit var episodeInfoBean: EpisodeInfoBean
    val activity: Context? = null
    val payConfList: ArrayList<PayConfBean>? = null
    val newVipConfList: ArrayList<NewVipConfigItemBean>? = null
    var binding: PlayGooglePayChargeLayoutBinding? = null
    /**
     * At most one of these two selections is set at a time: a VIP item click clears this one.
     */
    var selecPayConfBean: PayConfBean? = null
    var selectNewVipConfigBean: NewVipConfigItemBean? = null
    var onPayClickListener: OnPayClickListener? = null

    override fun getImplLayoutId(): Int =
        R.layout.play_google_pay_charge_layout

    /**
     * Sets the balance texts again after each show, so they reflect the current gold rather than
     * the value at creation.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        binding?.discountText?.text =
            "账户余额：" + (UserInfoManager.getUserInfo()?.gold ?: 0) + "k币"
        binding?.noteText?.text =
            "还需：" + (episodeInfoBean.price - (UserInfoManager.getUserInfo()?.gold ?: 0)) + "k币可解锁本集"

        binding!!.huifuTv.click {
        }

    }


    /**
     * Created lazily on first use in onCreate, then reused by later item clicks.
     */
    private val balanceVIPAdapter: BalanceVIPAdapter by lazy {
        BalanceVIPAdapter() }

    interface OnPayClickListener {
        fun onVipPayClick()
        fun onConfPayClick()
    }

    override fun onCreate() {
        // Binds the already inflated popup content; binding stays null until this runs.
        binding = DataBindingUtil.bind(popupImplView)

        binding?.discountText?.text =
            "账户余额：" + (UserInfoManager.getUserInfo()?.gold ?: 0) + "k币"
        binding?.noteText?.text =
            "还需：" + (episodeInfoBean.price - (UserInfoManager.getUserInfo()?.gold ?: 0)) + "k币可解锁本集"

        binding!!.huifuTv.click {
        }

        (binding!!.morePayTv).click {
        }

        binding?.recyclerView?.setupRecycler(balanceVIPAdapter, true)
        // Replaces the layout manager so the options form one horizontal row with vertical
        // scrolling disabled.
        binding?.recyclerView?.layoutManager =
            object : LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean = false
            }

        // Marks only the tapped item as selected, stores it, redraws the list and resets both
        // fixed layouts to the unselected look.
        balanceVIPAdapter.setOnItemClickListener { adapter, view, position ->
            balanceVIPAdapter.data?.forEachIndexed { index, any ->
                ((any) as NewVipConfigItemBean).isSelect = index == position
            }
            selecPayConfBean = null
            selectNewVipConfigBean = balanceVIPAdapter.data?.get(position)
            balanceVIPAdapter.notifyDataSetChanged()
            binding?.secondLayout?.setBackgroundResource(R.drawable.play_list_select_item_num_bg_un)
            binding?.bonusText?.setTextColor(Color.parseColor("#000000"))
            binding?.firstLayout?.setBackgroundResource(R.drawable.play_list_select_item_num_bg_un)
            binding?.priceText?.setTextColor(Color.parseColor("#000000"))
        }

        // The pay-config selection wins if set; with no selection the tap does nothing.
        binding?.payButton?.click {
            if (selecPayConfBean != null) {
                onPayClickListener?.onConfPayClick()
            } else if (selectNewVipConfigBean != null) {
                onPayClickListener?.onVipPayClick()
            }
        }
    }
}

/**
 * setupRecycler with nested scrolling set as given.
 */
private fun com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView.setupRecycler(
    bindAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    nestedScrolling: Boolean
) {
    // Binds the adapter first, then applies the requested nested-scrolling flag.
    setupRecycler(bindAdapter)
    isNestedScrollingEnabled = nestedScrolling
}

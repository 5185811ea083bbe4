/*
 * Builds the user's "Me" page. It shows a horizontal viewing-history row filled page by page from
 * MyViewModel, the account balances and VIP label read from UserInfoManager, and click targets
 * that open redeem dialogs or pass clicks to MyPageClickHandler and MyFragmentHandler. History
 * results go from myHisData through parseState into hisAdapter and the LoadSir state view, and
 * that observer dereferences loadService with !!. So registerLoadService in initData must have run
 * before the first result arrives. The header is redrawn by refreshUserInfo on resume, on the
 * activity-scoped DataViewModel userEvent, on EventBus messages of type 0 while the fragment is
 * started, and after a store price query returns.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.RedeemDialog
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentMyBinding
import com.altavio.bingtian.haokan.ui.adapter.MyHisAdapter
import com.altavio.bingtian.haokan.vm.MyViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import com.altavio.bingtian.haokan.vm.common.MyCommonViewModel
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as setDelayClickListener
import com.altavio.bingtian.haokan.app.ext.buildFooter
import com.altavio.bingtian.haokan.app.ext.dismissLoading
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.app.ext.refreshNoMoreData
import com.altavio.bingtian.haokan.app.ext.setFooterWithEmptyEnable
import com.altavio.bingtian.haokan.data.manager.newVipConf
import com.altavio.bingtian.haokan.data.manager.userInfo

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {
    /**
     * Kept and reused by the ctlRedeem click, while the cdvPass click builds a new RedeemDialog
     * each time.
     */
    var redeemDialog: RedeemDialog? = null

    var loadService: LoadService<*>? = null

    private val myCommonViewModel by viewModels<MyCommonViewModel>()
    private val mCommonViewModel by viewModels<CommonViewModel>()

    /**
     * Once this holds a non-empty price, from a store query or updatePayConfList, refreshUserInfo
     * shows it instead of the configured yearly price and stops querying the store.
     */
    private var vipTipText: String? = ""
    val hisAdapter: MyHisAdapter by lazy { MyHisAdapter() }

    /**
     * The screen's CommonViewModel and binding under the names the Me-page handlers use.
     */
    val commonViewModel: CommonViewModel
        get() = mCommonViewModel
    val fragmentMyBinding: FragmentMyBinding
        get() = binding

    override fun initView() {
        // A refresh result replaces the list and switches between the empty and success views,
        // while a later page is appended.
        viewModel.myHisData.observe(viewLifecycleOwner, Observer { itemView ->
            dismissLoading()
            parseState(itemView) { data ->
                itemView?.let {
                    if (it.isRefresh) {
                        if (data == null || data.isEmpty()) {
                            loadService!!.showEmptyState()
                        } else {
                            loadService!!.showSuccess()
                            hisAdapter.setNewInstance(data.toMutableList())
                        }

                        // The footer is added only when the refresh reports no more data, and
                        // nothing in this class removes it on a later refresh.
                        if (it.refreshNoMoreData) {
                            hisAdapter.setFooterWithEmptyEnable(true)
                            hisAdapter.setFooterView(buildFooter())
                        }
                    } else {
                        if (data == null || data.isEmpty()) {
                            // Both branches call loadMoreEnd, whether the page had items or not.
                            hisAdapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            hisAdapter.addData(data)
                            hisAdapter.loadMoreModule?.loadMoreEnd()
                        }
                    }
                }
            }
        })
        viewModel.couponPrizeLiveData.observe(viewLifecycleOwner, Observer { data ->
            dismissLoading()
            parseExchangeState(data)
        })
        // The DataViewModel is scoped to the activity, so other screens sharing it can ask for the
        // history to reload from the first page. The fragment itself is the observer owner here.
        ViewModelProvider(requireActivity()).get<DataViewModel>(DataViewModel::class.java).refreshEvent.observe(
            this
        ) {
            viewModel.refreshHistoryRecord(true)
        }
        // Any userEvent posted on the host activity's DataViewModel redraws the balances and VIP
        // label.
        ViewModelProvider(hostActivity).get<DataViewModel>(DataViewModel::class.java).userEvent.observe(
            this
        ) {
            refreshUserInfo()
        }
    }

    override fun initData() {
        // Retrying from the load-state view shows the loading callback and reloads the history
        // from the first page.
        loadService = registerLoadService(binding!!.recyclerView, {
            loadService!!.showCallback(LoadingCallback::class.java)
            viewModel.refreshHistoryRecord(true)
        })

        binding!!.vipCard.setDelayClickListener {
            // The number picks the action inside MyPageClickHandler, and each click target uses
            // its own value.
            MyPageClickHandler(3)(it)
        }
        binding!!.cdvBalance.setDelayClickListener {
            MyPageClickHandler(4)(it)
        }
        binding!!.cdvPass.setDelayClickListener {
            // With no user info loaded, the tap fetches it instead of opening the dialog, so the
            // user must tap again to redeem.
            if (UserInfoManager.userInfo == null) {
                commonViewModel.getUserInfo()
            } else {
                RedeemDialog().show(this)
            }
        }
        binding!!.btnTx.setDelayClickListener {
            MyPageClickHandler(5)(it)
        }
        binding!!.tvMoreHis.setDelayClickListener {
            MyPageClickHandler(6)(it)
        }
        binding!!.ctlRedeem.setDelayClickListener {
            if (redeemDialog == null) {
                redeemDialog = RedeemDialog()
            }
            redeemDialog?.show(this)
        }
        binding!!.cltFeedback.setDelayClickListener {
            MyPageClickHandler(7)(it)
        }
        binding!!.ctlXf.setDelayClickListener {
            MyPageClickHandler(0)(it)
        }
        binding!!.cltAbout.setDelayClickListener {
            MyPageClickHandler(1)(it)
        }
        // The tip icon on the ad-free pass card explains the passes (AdFreeTipDialog).
        binding!!.root.findViewById<View>(R.id.tv_ljcz).setDelayClickListener { MyFragmentHandler(this, 4)(it) }
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        binding!!.recyclerView.setLayoutManager(gridLayoutManager)
        binding!!.recyclerView.setAdapter(hisAdapter)
        binding!!.imgAvtar.setDelayClickListener {
            if (UserInfoManager.userInfo == null) {
                commonViewModel.getUserInfo()
            }
        }
        binding!!.viewAdTest.setVisibility(View.GONE)
        binding!!.cltAdTest.visibility = View.GONE
    }

    /**
     * The first load shows the loading callback and requests page one. The safe call skips the
     * callback if no load service was registered.
     */
    override fun initListener() {
        loadService?.showCallback(LoadingCallback::class.java)
        viewModel.refreshHistoryRecord(true)
    }

    /**
     * Shows the redeem result: a toast with the granted amount, or the failure toast.
     */
    private fun parseExchangeState(state: Any?) {
        MyFragmentHandler(this, 1).invoke(state)
    }

    private fun refreshUserInfo() {
        // Without user info the method returns early, so whatever the header showed before stays
        // unchanged.
        if (UserInfoManager.userInfo == null) return
        binding!!.tvGold.text = UserInfoManager.userInfo?.gold.toString()
        binding!!.tvRencet.text = UserInfoManager.userInfo?.coupon_balance.toString()
        // isVip is compared as the string "1", so any other value, including null, takes the
        // non-VIP branch.
        if (UserInfoManager.userInfo!!.isVip == "1") {
            binding!!.tvLjcz.visibility = View.GONE
            binding!!.tvAdIconCounts.text =
                String.format(getString(R.string.my_fragment_vip_end_date), UserInfoManager.userInfo?.vipEndTime)
            // The daily update count is random and kept for the rest of the calendar day
            val lastUpdateTime = MMKVUtils.getInstance().decodeLong("mine_update_time", 0L)!!
            val updateNum = MMKVUtils.getInstance().decodeInt("mine_update_frequency", 5)
            if (lastUpdateTime != 0L) {
                val now = Calendar.getInstance()
                now.setTime(Date(System.currentTimeMillis()))
                val pre = Calendar.getInstance()
                pre.setTime(Date(lastUpdateTime))
                val diffDay = pre[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                if (pre[Calendar.YEAR] == now[Calendar.YEAR] && diffDay == 0) {
                    binding!!.tvLjcz.text =
                        String.format(getString(R.string.my_fragment_dramas_update_today), updateNum.toString())
                    return
                }
            }
            // nextInt(10) + 1 gives a value from 1 to 10. It is stored with the current time so
            // later calls on the same day reuse it.
            val random = Random().nextInt(10) + 1
            MMKVUtils.getInstance().encode("mine_update_frequency", random)
            MMKVUtils.getInstance().encode("mine_update_time", System.currentTimeMillis())
            binding!!.tvLjcz.text =
                String.format(getString(R.string.my_fragment_dramas_update_today), random.toString())
        } else {
            binding!!.tvLjcz.visibility = View.VISIBLE
            // For non-VIP users the label is cleared first, so it stays empty when neither a
            // cached price nor a yearly plan is available.
            var vipConfigList = UserInfoManager.newVipConf
            binding!!.tvLjcz.text = ""
            if (!vipTipText.isNullOrEmpty()) {
                binding!!.tvLjcz.text = String.format(
                    ContextHolder.getContext().getString(R.string.my_fragment_vip_tip), vipTipText
                )
            } else if (!vipConfigList.isNullOrEmpty()) {
                val configList = ArrayList<String>()
                // Only the first yearly subscription is shown and its store price queried
                for (vipConfigData in vipConfigList) {
                    // The label first shows "$" plus the configured money, and is then replaced if
                    // the store query returns a localized price.
                    if ("SUBS_AUTO_YEARLY" == vipConfigData.subs_iden) {
                        binding!!.tvLjcz.text = String.format(
                            ContextHolder.getContext().getString(R.string.my_fragment_vip_tip),
                            "$" + vipConfigData.money
                        )
                        configList.add(vipConfigData.id.toString())
                        // The callback stores the price and calls refreshUserInfo again. That pass
                        // takes the vipTipText branch, so the query is not repeated. An empty
                        // price leaves the configured text in place.
                        myCommonViewModel.queryProductDetails(configList, "subs") { price ->
                            if (!price.isNullOrEmpty()) {
                                vipTipText = price
                                refreshUserInfo()
                            }
                        }
                        break
                    }
                }
            }
            // The ad icon count text is blanked for non-VIP users. Only the VIP branch fills it
            // with the end date.
            binding!!.tvAdIconCounts.text = ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Only events of type 0 trigger a redraw. Null events and other types are ignored.
        if (event != null && event.type == 0) {
            refreshUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        TrackingUtils.trackEvent("a_MePage_Show", "vtajm5")
        TrackingUtils.trackEvent("Me_Show", "za18q9")
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // state, and keeps the pairs balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * The first entry's formatMoney becomes the tip text and the header is redrawn. An empty list
     * changes nothing.
     */
    fun updatePayConfList(list: ArrayList<com.altavio.bingtian.haokan.data.enity.PayConfBean>) = list.firstOrNull()?.let { vipTipText = it.formatMoney; refreshUserInfo() }
}

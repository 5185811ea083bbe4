/*
 * Hosts the balance screen: a header showing the user's id or balance, above two pager tabs with
 * the VIP packages first and coin recharge second. initData asks CommonViewModel for the profile,
 * builds both child fragments with the same "from" argument, and opens the pager on the "page"
 * argument. When the profile arrives, initPays refreshes the header for the tab in view. The same
 * refresh also arrives as EventBus messages while the fragment is started. dramaName lives in the
 * companion object, shared by every instance.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.bindViewPager04
import com.altavio.bingtian.haokan.app.ext.initPager
import com.altavio.bingtian.haokan.app.ext.scaleTouchSlop
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding
import com.altavio.bingtian.haokan.data.manager.userInfo
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import app.bridge.ViewUtils
import kotlin.jvm.internal.Ref
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BalanceFragment : DelegatePayFragment<PayViewModel, FragmentBalanceBinding>() {

    var pageIndex: Int = 0
    val fragments = ArrayList<Fragment>()
    val tabTitles = ArrayList<String>()
    val commonViewModel: CommonViewModel by viewModels()




    override fun initView() {
        // Observed with the view's lifecycle, so results stop once the view is destroyed. Each
        // result closes the pay loading dialog before the header is refreshed.
        commonViewModel.result.observe(viewLifecycleOwner) {
            releasePayDialog()
            initPays(it)
        }
    }


    override fun initData() {

        // Passed unchanged to both tabs.
        val sourceFrom=this.arguments?.getString("from")
        //获取用户信息
        commonViewModel.getUserInfo()

        tabTitles.add(resources.getString(R.string.balance_tag1))
        tabTitles.add(resources.getString(R.string.balance_tag2))

        // The arguments must be present or the !! throws. A missing "page" key gives 0, which is
        // the VIP tab.
        pageIndex = arguments?.getInt("page")!!
        arguments?.getString("vid")
        // Kept in the companion object, so it outlives this fragment and is overwritten by the
        // next instance that reads a "drama" argument.
        dramaName = arguments?.getString("drama")


        // The order fixes pageIndex: 0 is the VIP fragment and 1 the coin fragment. Each child
        // gets its tab title as "type".
        val balanceDetailVIPFragment = BalanceDetailVIPFragment()
        val args = Bundle()
        args.putString("type", tabTitles[0])
        args.putString("from", sourceFrom)
        balanceDetailVIPFragment.arguments = args
        fragments.add(balanceDetailVIPFragment)

        val balanceDetailCZFragment = BalanceDetailCZFragment()
        val czArgs = Bundle()
        czArgs.putString("type", tabTitles[1])
        czArgs.putString("from", sourceFrom)
        balanceDetailCZFragment.arguments = czArgs
        fragments.add(balanceDetailCZFragment)

        val vp = mBinding.viewPager
        vp.scaleTouchSlop()
        mBinding.viewPager.initPager(this, fragments)

        // tab currently selected in the indicator
        var currentPosition = 0
        mBinding.mgIndicator.bindViewPager04(mBinding.viewPager, tabTitles) { position ->
            currentPosition = position
            // Each tab change updates both the tab the record click passes and the tab that
            // initPays refreshes the header for.
            pageIndex = position
        }


        val record: LangTextView = mBinding.recordTv
        // A new IntRef is built on each click, so the handler receives the tab shown at that
        // moment rather than the one at setup.
        ViewUtils.setOnClick(record) {
            // The payment history opens on the tab shown here (VIP tab: "2", coin tab: "1").
            DialogActionHandler(Ref.IntRef().also { ref -> ref.element = currentPosition }, 8).invoke(it)
        }
        mBinding.recordTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mBinding.recordTv.paint.isAntiAlias = true  //抗锯齿
        // Until the profile arrives, both texts show the user id. With no user, the text shows
        // "null" in place of the id.
        mBinding.exchangeText.text = String.format(
            App.instance.getString(R.string.user_x),
            UserInfoManager.userInfo?.userId
        )

        mBinding.balanceText.text = "ID：" + UserInfoManager.userInfo?.userId

        // Jumps to the requested tab without animation, after the pager and indicator are bound.
        mBinding.viewPager.setCurrentItem(pageIndex,false)
    }

    override fun initListener() {

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Type 3 (VIP view) shows the id title, plus the VIP end date for a user with isVip "1" or
        // the id otherwise. Type 4 (coin view) shows the nickname and the coin count, or 0 when
        // gold is null. With no user the balance text is left unchanged. Other types are ignored.
        if (event != null && event.type == 3) {
            mBinding.exchangeText.text = String.format(
                App.instance.getString(R.string.user_x),
                UserInfoManager.userInfo?.userId
            )
            if (UserInfoManager.userInfo != null) {
                if (UserInfoManager.userInfo!!.isVip == "1") {
                    mBinding.balanceText.text = String.format(
                        getString(R.string.my_fragment_vip_end_date),
                        UserInfoManager.userInfo?.vipEndTime
                    )
                } else {
                    mBinding.balanceText.text = "ID：" + UserInfoManager.userInfo?.userId
                }
            }
        } else if (event != null && event.type == 4) {
            mBinding.exchangeText.text = UserInfoManager.userInfo?.nickName
            if (UserInfoManager.userInfo != null) {
                mBinding.balanceText.text =
                    String.format(
                        resources.getString(R.string.my_fragment_m_k) + "：%s",
                        UserInfoManager.userInfo?.gold ?: 0
                    )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets and returns the insets unconsumed, so the content
        // sits clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }


    companion object {
        var dramaName: String? = null
    }


    fun releasePayDialog() {
        AppUtils.dismissLoadingDialog()
    }

    /** The profile was loaded: the header shows it for the tab on screen (onMessageEvent 3 / 4). */
    fun initPays(result: String?) {
        // Calls onMessageEvent directly rather than through EventBus, so it works even while
        // unregistered. Example: pageIndex 1 gives type 4, which shows the coin balance.
        onMessageEvent(MessageEvent(-1, if (pageIndex == 0) 3 else 4))
    }
}

/*
 * Implements one function object whose branch number, fixed at construction, picks which of many
 * unrelated UI and data actions runs when it is invoked with one argument. The receiver supplies
 * the object the action works on, such as a dialog, fragment, view model, adapter, view holder or
 * plain value, and p1 carries the callback's argument. Both are cast to the types each branch
 * expects, so a wrong pairing of branch, receiver and argument throws ClassCastException. Most
 * branches return Unit after side effects such as tracking events, MMKV writes, navigation,
 * adapter refreshes and saving user configuration through UserInfoManager. Branches 15, 16 and the
 * default return values instead: a string, an inflated ViewBinding, or the text of a type
 * projection.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.free.baselib.network.AppException
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.event.EventViewModel
import com.altavio.bingtian.haokan.app.ext.bindViewPager02
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.initPager
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.ext.scaleTouchSlop
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.enity.SignDialogBus
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.PraiseDataBean
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding
import com.altavio.bingtian.haokan.databinding.FragmentFeedbackBinding
import com.altavio.bingtian.haokan.databinding.FragmentRankBinding
import com.altavio.bingtian.haokan.ui.adapter.PlanDAdapter
import com.altavio.bingtian.haokan.ui.fragment.MainFragment
import com.altavio.bingtian.haokan.ui.fragment.my.FeedbackFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment
import com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import com.altavio.bingtian.haokan.ui.fragment.rank.RankFragment
import com.altavio.bingtian.haokan.ui.fragment.rank.RankPageFragment
import com.altavio.bingtian.haokan.vm.FeedbackViewModel
import com.altavio.bingtian.haokan.vm.MainFragmentViewModel
import com.altavio.bingtian.haokan.vm.MainViewModel
import app.pay.DatabaseManager
import app.net.response.ListDataUiState
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.Ref
import kotlin.reflect.KVariance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * Shared one-argument callback; [branch] selects the action and [receiver] is the object it acts on.
 */
class DialogActionHandler(
    val receiver: Any?,
    val branch: Int,
) : (Any?) -> Any? {

    /**
     * Branches share no state with each other; anything other than 0 to 17 lands in the default
     * branch, which expects a KTypeProjection.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val index = p1 as Int
                val dialog = receiver as ChooseEpisodeDialog
                // p1 is the selected page index; it picks the matching child fragment and makes it
                // the dialog's current episode fragment before its list is redrawn.
                val fragment = dialog.fragments[index] as ChooseEpisodeFragment
                dialog.episodeFragment = fragment
                fragment.adapter?.notifyDataSetChanged()
                Unit
            }
            1 -> {
                TrackingUtils.trackEvent("a_VidRecommend_Close", "87s8e5")
                // A missing open_time decodes as 0, which formats to a day long past, so the first
                // close takes the else branch and stores the current time.
                val currentTime = MMKVUtils.getInstance().decodeLong(MMKVUtils.open_time, 0)!!
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date(currentTime)
                val date2 = Date(currentTimeMillis)
                val dateFormatOnlyDate = SimpleDateFormat("yyyy-MM-dd")

                // Both times are cut to the calendar day in the default time zone. For example, a
                // stored time earlier today turns the flag off, while one from yesterday turns it
                // on and moves open_time to now. A stored time at or after the current time, for
                // instance after the clock was set back, also turns the flag off.
                if (dateFormatOnlyDate.format(date) == dateFormatOnlyDate.format(date2) || currentTimeMillis <= currentTime) {
                    MMKVUtils.getInstance().encode("video_recommend_today_can_show", false)
                } else {
                    MMKVUtils.getInstance().encode("video_recommend_today_can_show", true)
                    MMKVUtils.getInstance().encode(MMKVUtils.open_time, System.currentTimeMillis())
                }
                (receiver as HomeRecommendDialog).dismiss()
                Unit
            }
            2 -> {
                TrackingUtils.trackEvent("WelcomeOffer_Claim", "i90zye")
                val dialog = receiver as NoAdDialog
                // Nothing happens unless a callback is set. The loading dialog and the bonus
                // request run only while the target MainFragment is still added, so a detached
                // fragment is never touched.
                dialog.dialogCallback?.let {
                    val fragment = it.target as MainFragment
                    if (fragment.isAdded) {
                        val loadingDialog = AppUtils.showLoadingDialog(fragment.hostActivity, "")
                        loadingDialog.show()
                        (fragment.viewModel as MainFragmentViewModel).requestInstallBonus()
                    }
                }
                Unit
            }
            3 -> {
                TrackingUtils.trackEvent("a_LockPage_AdConfirm_CloseClick", "6rqz70")
                (receiver as PlayingRewardDialog).dismiss()
                Unit
            }
            4 -> {
                val dialog = receiver as RewardTipDialog
                // After this branch canDismiss is false whatever it was before.
                if (dialog.canDismiss) {
                    dialog.canDismiss = false
                }
                Unit
            }
            5 -> {
                // Only the inner dialog is dismissed, and only if it is not null.
                val signInDialog = (receiver as SignInDialog).dialog
                signInDialog?.dismiss()
                Unit
            }
            6 -> {
                val fragment = receiver as FeedbackFragment
                val inputEmail = (fragment.binding as FragmentFeedbackBinding).feedbackEdit.text.toString()
                val compile =
                    Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[☀-⟿]", 66)
                val feedbackInc = compile.matcher(inputEmail)
                val emoji: String =
                    if (feedbackInc.find()) {
                        feedbackInc.replaceAll("")
                    } else {
                        inputEmail
                    }
                val content = (fragment.binding as FragmentFeedbackBinding).emailEdit.text.toString()
                var type = ""
                // An empty email, or one that fails the pattern, falls through to the
                // toast below.
                if (content.isNotEmpty()) {
                    val str =
                        "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
                    if (Pattern.matches(str, content)) {
                        // Ids of the selected feedback items are joined with commas and no leading
                        // comma, for example selected ids 3 and 7 give "3,7". With nothing
                        // selected, type stays "".
                        for (bean in fragment.items!!) {
                            if (bean.isSelect) {
                                type = if (TextUtils.isEmpty(type)) type + (bean.id)
                                else type + ("," + bean.id)
                            }
                        }
                        (fragment.viewModel as FeedbackViewModel).report(
                            type,
                            emoji,
                            content
                        )
                        // The early return keeps the invalid-email toast below from showing after
                        // a successful report.
                        return Unit
                    }
                }
                ToastBox.showToast(fragment.getString(R.string.please_enter_a_right_email))
                Unit
            }
            7 -> {
                val p1 = p1 as String
                val fragment = receiver as BalanceFragment
                val binding = fragment.binding as FragmentBalanceBinding
                binding.magicIndicator.navigator.notifyDataSetChanged()
                binding.viewPager.adapter?.notifyDataSetChanged()
                // The offscreen limit equals the tab count, so every balance page stays alive once
                // built.
                binding.viewPager.offscreenPageLimit = fragment.tabTitles.size
                Unit
            }
            8 -> {
                (p1 as View).findNavController2().navigateSafely(
                    R.id.action_to_chargeFragment,
                    Bundle().apply { putString("index", if ((receiver as Ref.IntRef).element == 0) "2" else "1") }
                )
                Unit
            }
            9 -> {
                // A null UserInfoDataBean skips the whole block, so no stored configuration
                // changes.
                val data = p1 as UserInfoDataBean?
                data?.let {
                    UserInfoManager.saveUserInfoBase(data)
                    UserInfoManager.saveUserSignInfo(data.signIn)
                    // The static userInfoRequested flag lets the sign-in signal post once per
                    // request. It is cleared right after posting, so later responses do not post
                    // again until something sets it back to true.
                    if (MainViewModel.userInfoRequested) {
                        (receiver as MainViewModel).appConfigLiveData.postValue(
                            SignDialogBus("")
                        )
                        MainViewModel.userInfoRequested = false
                    }

                    // MainActivity's user-info observer works out showRecommend before the offer below.
                    EventViewModel.getInstance().userInfoEvent.value = data.userInfo

                    data.userInfo?.let {
                        // A missing gold value resets the global GOLD to 0 instead of keeping the
                        // old balance.
                        ConfigConst.GOLD = data.userInfo?.gold ?: 0
                        UserInfoManager.saveUserInfo(it)
                        // The history-record event fires only for a non-empty userId.
                        if (!TextUtils.isEmpty(it.userId)) {
                            (receiver as MainViewModel).historyRecordEvent.value =
                                (it.userId)
                        }
                        EventBus.getDefault().post(MessageEvent(-1, 0))
                    }

                    data.feed_back_type?.let { it2 -> UserInfoManager.saveFeedbackConf(it2) }
                    // Both switcher values are copied into global ConfigConst fields that other
                    // code reads directly.
                    data.switcher?.let {

                        ConfigConst.hasPerToGet = it.can_pop_nop_success_trx_bonus_win
                        ConfigConst.perToPurchaseDiscounts = it.purchased_cnt_ctrl_sku_1009
                    }
                    data.nop_purchased_sku1009?.let { it2 ->

                        UserInfoManager.saveNopPurchasedSku1009(it2)
                    }
                    data.rewards_ad?.let { it2 -> UserInfoManager.saveRewardsAdConfig(it2) }
                    data.geo?.let { it2 -> UserInfoManager.saveGeo(it2) }

                    // Only the b_group list of the A/B pay configuration is saved; any other group
                    // in it is ignored here.
                    data.ab_pay_conf_skus?.let {
                        it.b_group?.let {
                            it.list?.let { it2 -> UserInfoManager.saveBPlanPayConf(it2) }
                        }

                    }
                    data.payConfNew?.let {
                        it.list?.let { it2 -> UserInfoManager.savePayConf(ArrayList(it2)) }
                    }
                    data.vipConfNew?.let {
                        it.list?.let { it2 ->
                            UserInfoManager.saveNewVipConf(
                                ArrayList(it2)
                            )
                        }
                    }
                    // After vipConfNew: the VIP offer prices its plans from those store products.
                    if (data.payConfIndexNew?.list != null) {
                        (receiver as MainViewModel).recommendVideoEvent.value =
                            data.payConfIndexNew
                    }

                    // play_popbuy_sku is read twice, once for coin products and once for
                    // subscription products. Each list is saved only if present, so a missing list
                    // keeps whatever was stored before.
                    data.play_popbuy_sku?.let {
                        it.coin_skus?.let { it2 ->
                            UserInfoManager.savePayDConf(
                                ArrayList(
                                    it2
                                )
                            )
                        }
                    }

                    data.play_popbuy_sku?.let {
                        it.subs_skus?.let { it2 -> UserInfoManager.saveNewDVipConf(ArrayList(it2)) }
                    }
                    data.ad_replacement_card?.let { UserInfoManager.saveAdReplacement(it) }
                }

                Unit
            }
            10 -> {
                val info = p1 as PraiseDataBean?
                val praiseStatus = info?.praiseStatus == "1"
                // The receiver may be null; every access on it goes through a safe call, so a
                // missing holder skips the UI update.
                if (praiseStatus) (receiver as ExoMediaHolder?)?.collectButton?.apply {
                    imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ContextHolder.getContext(), R.color._E53361))
                }
                else (receiver as ExoMediaHolder?)?.collectButton?.apply {
                    imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ContextHolder.getContext(), R.color._F3F3F3))
                }

                if (praiseStatus) {
                    // The like event is tracked only when the new status is liked, not on unlike.
                    TrackingUtils.trackEvent("a_PlayPage_Like", "4rsqex")
                }
                (receiver as ExoMediaHolder?)?.countText?.text = info?.praiseCnt
                Unit
            }
            11 -> {
                val appException: AppException = p1 as AppException
                try {
                    // Exceptions from dismissing the loading dialog are swallowed, and the finally
                    // block clears the shared reference either way. This way the next caller of
                    // AppUtils.showLoadingDialog never sees a stale dialog.
                    if (AppUtils.loadingDialog != null && (AppUtils.loadingDialog?.isShowing == true)) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
                // Taken together, these checks pass only for errCode "1509". In that case the
                // receiver, a video id string, is deleted from DatabaseManager.
                if (appException.errCode != "1008" && appException.errCode != "1506" && appException.errCode == "1509") {
                    DatabaseManager.getInstance().deleteByVid(receiver as String)
                }
                Unit
            }
            12 -> {
                val view = p1 as View
                val trackMap: LinkedHashMap<String, String> =
                    LinkedHashMap()
                val clickInfo = receiver as EpisodeInfoBean

                // modelNum is tracked as its string form under "value". A second event fires only
                // when isSameFirst is exactly true, so null counts as false.
                trackMap["value"] = clickInfo.modelNum.toString()
                TrackingUtils.trackEvent("a_Module7_Click","ug1kyu",trackMap)
                if (clickInfo.isSameFirst == true) {
                    TrackingUtils.trackEvent("a_Module7_1st_Click","fiy7ky")
                }
                view.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        // A null vid is sent as an empty string, not left out of the Bundle.
                        putString("vid", clickInfo.vid.orEmpty())
                        putString("location", "default_list")
                    })
                Unit
            }
            13 -> {
                (receiver as PlanDAdapter).callback?.apply {
                    (owner as PlayerFragment).run {
                        refreshPayPanel()
                        (this@apply.payData as ArrayList<*>).forEachIndexed { index, payConfBean ->
                            (payConfBean as PayConfBean).isSelect = index == 0
                        }
                        planDAdapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            14 -> {
                val view = p1 as View
                TrackingUtils.trackEvent("a_SearchPage_NoResult_Show", "10xzve")
                view.findNavController2()
                    .navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                        // A missing itemInfo or vid navigates with an empty vid.
                        putString("vid", (receiver as MutiItemBean).itemInfo?.vid ?: "")
                    })
                Unit
            }
            15 -> {
                // Returns a marker string when an element is the collection itself. A collection
                // that contains itself would otherwise recurse without end while being turned into
                // a string.
                if (p1 === receiver) "(this Collection)" else p1.toString()
            }
            16 -> {
                (p1 as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, receiver as LayoutInflater) as ViewBinding
            }
            17 -> {
                val state = p1 as ListDataUiState<Cube>
                val fragment = receiver as RankFragment
                val binding = fragment.binding as FragmentRankBinding
                if (state.isSuccess) {
                    val titleList: ArrayList<String> = ArrayList()
                    // Each cube in the list becomes one RankPageFragment and one tab title at the
                    // same index. This keeps titleList[i] matched to page i, so the tip text
                    // follows the selected tab.
                    for (i in state.listData.indices) {
                        val title = state.listData[i].title ?: ""
                        titleList.add(title)
                        val cube = state.listData[i]
                        val childFragment: Fragment = RankPageFragment()
                        childFragment.arguments = Bundle().apply {
                            // The title argument falls back to "", the same as the tab title.
                            putString("title", title)
                            putParcelable("cube", cube)
                            putInt("index", i)
                        }
                        // Pages are appended to fragment.items, which is then handed whole to
                        // initPager.
                        fragment.items.add(childFragment)
                    }
                    binding.viewPager.offscreenPageLimit = titleList.size
                    binding.viewPager.initPager(fragment, fragment.items)
                    binding.magicIndicator.bindViewPager02(
                        binding.viewPager,
                        titleList
                    ) {
                        binding.tipView.text = titleList[it]
                    }
                    binding.magicIndicator.navigator.notifyDataSetChanged()
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    // The first title is shown at once, without waiting for a page change. An
                    // empty list leaves the tip text as it was.
                    if (titleList.isNotEmpty()) {
                        binding.tipView.text = titleList[0]
                    }
                    // The alpha of 0 makes the pager background fully transparent.
                    binding.viewPager.setBackgroundColor(Color.argb(0, 0, 0, 0))
                    binding.viewPager.scaleTouchSlop()
                    binding.tipView.visibility = View.VISIBLE
                    fragment.loadService?.showSuccess()
                } else {
                    // On failure the tip view is hidden but keeps its layout space, and the load
                    // service shows its error state with an empty message.
                    binding.tipView.visibility = View.INVISIBLE
                    fragment.loadService?.apply {
                        showErrorState("")
                    }
                }
                Unit
            }
            else -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, so "*" is returned and the type is not
                // read.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // With a null type this yields "null". Otherwise it gives the type's own
                    // string form, and the variance adds an "in " or "out " prefix, or nothing for
                    // invariant. For example, OUT with type String gives "out kotlin.String".
                    val typeString = type?.toString() ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
        }
    }
}

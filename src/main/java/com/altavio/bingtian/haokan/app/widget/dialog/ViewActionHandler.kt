/*
 * Serves as one callback shared by several screens. The Int kind picks a branch in invoke, and
 * target and extra are whatever objects that branch casts them to, so a wrong pairing fails with a
 * ClassCastException only when the callback runs. The argument's type also depends on kind: a
 * clicked View for most branches, an Int tab index, a String result code, a StartTaskData, or a
 * binding Class. Values wrapped in Ref.ObjectRef or Ref.IntRef are read only when invoke runs, so
 * the owner can change them after building the handler.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.FireTask
import com.altavio.bingtian.haokan.data.response.StartTaskData
import com.altavio.bingtian.haokan.ui.adapter.ChooseDialogAdapter
import com.altavio.bingtian.haokan.ui.adapter.RankPageAdapter
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment
import com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import com.altavio.bingtian.haokan.ui.fragment.rank.RankFragment
import com.altavio.bingtian.haokan.vm.FireFlyViewModel
import app.net.response.TaskResultUiState
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.data.manager.userInfo
import androidx.fragment.app.FragmentManager
import com.altavio.bingtian.haokan.app.util.StringUtils as ObjectUtils

// Shared callback for several screens; "kind" selects which action runs.
class ViewActionHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any {

    /**
     * Argument order differs from the primary constructor: the ref comes first here but is stored
     * as extra, the dialog becomes target, and kind is fixed to 1.
     */
    constructor(rewardRef: Ref.ObjectRef<*>, playingRewardDialog: PlayingRewardDialog) : this(1, playingRewardDialog, rewardRef)

    override fun invoke(data: Any?): Any {
        // Kinds 0 to 11 have their own branches; any other kind falls through to the RankFragment
        // tip-text branch at the end.
        when (kind) {
            0 -> {
                data as View
                TrackingUtils.trackEvent("a_VidRecommend_Play","yh19ki")
                (target as HomeRecommendDialog).let { hrd ->
                    hrd.findFragmentNavController().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                        // The video id is read from the ref at click time, so it can be set after
                        // the handler is created; a non-String element throws here.
                        putString("vid",(extra as Ref.ObjectRef<*>).element as String)
                        putString("recommend", "recommend")
                    })
                    hrd.dismiss()
                }
            }

            1 -> {
                data as View

                // Only an element equal to the string "0" shows the toast; any other element,
                // including null, takes the first branch.
                if ((extra as Ref.ObjectRef<*>).element != "0") {
                    target as PlayingRewardDialog
                } else {
                    ToastBox.showToast("今日廣告已播完")
                }
            }

            2 -> {
                data as View
                val redeemDialog = target as RedeemDialog
                // The !! means a RedeemDialog whose editText is unset throws here rather than
                // treating the code as empty.
                val redeemCode = redeemDialog.editText!!.text.toString()
                // TextUtils.isEmpty treats null and "" alike; a code made only of spaces is not
                // empty and goes on to the request.
                if (TextUtils.isEmpty(redeemCode)) {
                    ToastBox.showToast(ContextHolder.getApp().getString(R.string.redeem_dialog_input_hint))
                } else {
                    redeemDialog.apply {
                        // The callback is copied to a local so the null check and the later use
                        // see the same object.
                        val callback2 = rewardCallback
                        // With no callback set, a non-empty code does nothing: no tracking, no
                        // dismissal and no request.
                        if (null != callback2) {
                            TrackingUtils.trackEvent("a_RedeemAlert_Send_Click", "97nqnj")

                            (callback2.target as MyFragment).let { myFragment ->
                                myFragment.redeemDialog?.hideKeyboardAndDismiss()
                                Log.e("onClicRedeemListener", "发起兑换")
                                AppUtils.showLoadingDialog(
                                    myFragment.hostActivity,
                                    "送出中"
                                ).show()
                                // The request is sent after the keyboard is hidden and the loading
                                // dialog is shown; its result is not handled in this branch.
                                myFragment.viewModel.redeemKbCoupon(redeemCode)
                            }
                        }
                    }


                }
            }

            3 -> {
                data as View

                val accessFireKey = "YOUR_ACCESS_KEY"
                val ts = "" + System.currentTimeMillis()
                // The id is the MD5 hex of the key followed by the current milliseconds as text,
                // so each click gives a new value; for example key "K" with ts "123" hashes the
                // bytes of "K123".
                val androidId =
                    AppUtils.md5Hex((accessFireKey + ts).toByteArray())

                (target as TestDialog).apply {
                    this.androidId = androidId
                    // Along with the new id, the first-install flag is written as true and
                    // hasInVideo as false.
                    MMKVUtils.getInstance().encode("android_id", this.androidId)
                    MMKVUtils.getInstance().encode(MMKVUtils.is_first_install, true)
                    MMKVUtils.getInstance().encode("hasInVideo", false)
                    // bindInfo runs after all the writes, so anything it reads from the dialog or
                    // MMKV already holds the new id.
                    bindInfo((extra as Ref.ObjectRef<*>).element as TextView)
                }

            }

            4 -> {
                target as HomeNewUiFragment
                data as View

                // The main layout is hidden before the player navigation is requested.
                target.binding.mainLayout.visibility = View.GONE
                TrackingUtils.trackEvent("a_MainPage_Recent_Click", "hbd0wt")
                data.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        // With a null episode the template produces the text "null" as vid rather
                        // than leaving the key out.
                        putString("vid", "${(extra as EpisodeInfoBean?)?.vid}")
                        putString("location", "recent")
                    })

            }

            5 -> {

                // The argument is the selected tab index; target records which tab is active and
                // extra is the screen whose header is redrawn.
                data as Int
                target as Ref.IntRef
                extra as BalanceFragment

                // Only index 0 is the VIP tab; every other index, not just 1, is handled as the
                // coin tab and stores 1.
                if (data == 0) {
                    target.element = 0
                    (extra).let { balanceFragment ->
                        UserInfoManager.apply {
                            // With no user info the text is left unchanged, but the VIP background
                            // below is still applied.
                            if (null != userInfo) {
                                // isVip must equal "1" exactly to show the end date; any other
                                // value shows "ID：" joined with the user id.
                                if (userInfo!!.isVip == "1") {
                                    balanceFragment.binding.balanceText.text = String.format(
                                        balanceFragment.getString(R.string.my_fragment_vip_end_date),
                                        UserInfoManager.userInfo?.vipEndTime
                                    )
                                } else {
                                    balanceFragment.binding.balanceText.text =
                                        ObjectUtils.concat("ID：", UserInfoManager.userInfo?.userId)
                                }
                            }
                            balanceFragment.binding.magicIndicator.background =
                                balanceFragment.resources.getDrawable(R.mipmap.bg_charge_vip)
                        }

                    }
                } else {
                    // The coin text is the string resource followed by "：%s", filled with the gold
                    // amount or 0 when no user info exists; for example gold 120 gives the
                    // resource text then "：120".
                    target.element = 1
                    (extra).let { balanceFragment ->
                        balanceFragment.binding.balanceText.text = String.format(
                            ObjectUtils.appendSuffix(
                                balanceFragment.resources.getString(R.string.my_fragment_m_k),
                                "：%s"
                            ), UserInfoManager.userInfo?.gold ?: 0
                        )
                        balanceFragment.binding.magicIndicator.background =
                            balanceFragment.resources.getDrawable(R.mipmap.bg_charge_coin)
                    }
                }

            }
            6 -> {
                // The String code picks the update: "1" marks every loaded episode playable, "2"
                // marks only one adapter entry, and any other value just redraws the list.
                val isGetAllVideoPlaySuccess = (data as String) == "1"
                val hasMore = (data as String) == "2"
                target as ChooseEpisodeFragment
                if (isGetAllVideoPlaySuccess) {
                    target.episodes?.forEach { x -> x.play = 1 }
                } else if (hasMore) {
                    target.adapter?.data.let { sublist ->
                        if (sublist != null) {
                            if (sublist.size > 0) {
                                // The index comes from the IntRef in extra at call time; the safe
                                // call skips a null entry at that index.
                                sublist[(extra as Ref.IntRef).element]?.play = 1
                            }
                        }
                    }

                }
                // The redraw runs for every code, including ones other than "1" and "2".
                target.binding.recyclerView.adapter?.run {
                    notifyDataSetChanged()
                }

            }
            7 -> {
                data as View
                (target as ExoMediaHolder).adLoadingLayout?.visibility = View.INVISIBLE
                (extra as PlayerFragment).let { playerFragment ->
                    AppUtils.showLoadingDialog(playerFragment.hostActivity, "").show()
                    // The follow-up runnable is posted to run 200 ms later on the fragment's
                    // handler, after the loading dialog is shown.
                    playerFragment.uiHandler.postDelayed(playerFragment.afterRewardAdRunnable, 200)
                }
            }
            8 -> {
                data as StartTaskData
                target as FireFlyViewModel
                // startTaskData is assigned before the state is published, so observers of
                // refreshResult that read it see the new data.
                target.startTaskData = data
                // The FireTask captured at creation and the StartTaskData from this call are
                // delivered together in one success state.
                target.refreshResult.value = TaskResultUiState(isSuccess = true, data = extra as FireTask, data2 = data)
            }
            9 -> {
                data as View
                (target as ChooseDialogAdapter).let { chooseDAdapter ->
                    chooseDAdapter.selectListener?.let { selectListenr ->
                        val baseVH = extra as BaseViewHolder
                        // adapterPosition is read at click time, so the holder's current row is
                        // used; the listener gets it before the fragment's selection is updated.
                        selectListenr(baseVH.adapterPosition)
                        // findFragment walks up from the clicked view to its ChooseEpisodeFragment
                        // and throws if the view is not inside one.
                        FragmentManager.findFragment<ChooseEpisodeFragment>(data).let { fragment ->
                            (fragment.adapter as ChooseDialogAdapter?)?.selectedPosition =
                                baseVH.adapterPosition
                            fragment.adapter?.notifyDataSetChanged()
                            // The event carries the selected episode's dramaNum minus 1, so drama
                            // 1 becomes 0, and a missing episode or dramaNum gives -1; the second
                            // argument is always 1.
                            EventBus.getDefault()
                                .post(
                                    MessageEvent(
                                        (fragment.episodes?.get(fragment.adapter.selectedPosition)?.dramaNum
                                            ?: 0) - 1, 1
                                    )
                                )
                        }
                    }
                }
            }
            10 -> {
                data as View
                (target as RankPageAdapter).let { rankPageAdapter ->
                    when (rankPageAdapter.position) {
                        // Positions 0 to 2 each log their own event; any other position logs
                        // nothing but still navigates.
                        0 -> {
                            TrackingUtils.trackEvent("a_RiseRankPage_Click", "40i7p0")
                        }

                        1 -> {
                            TrackingUtils.trackEvent("a_NewRankPage_Click", "o0uuu0")
                        }

                        2 -> {
                            TrackingUtils.trackEvent("a_TotalRankPage_Click", "41a08c")
                        }
                    }
                    data.findNavController2().navigateSafely(
                        R.id.action_mainfragment_to_playerFragment, Bundle().apply {
                            // The episode comes from extra, captured when the handler was built,
                            // not from the clicked view.
                            putString("vid", (extra as EpisodeInfoBean).vid)
                            putString("location", "rankPage")
                        }
                    )
                }

            }
            11 ->{
                // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean)
                // through reflection with attachToParent false, so the parent only supplies layout
                // params and the caller must add the root view; a class without that method throws
                // NoSuchMethodException.
                return (data as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, target as LayoutInflater,extra as ViewGroup?, false) as ViewBinding
            }
            else -> {
                (extra as Ref.ObjectRef<*>).let { ar ->
                    (target as RankFragment).binding.tipView.text = (ar.element as ArrayList<*>)[data as Int] as CharSequence
                }
            }
        }

        // Unit satisfies the (Any?) -> Any type; only kind 11 returns anything else.
        return Unit
    }
}

/*
 * Handles results sent to MainFragment, choosing what to do from the index fixed when the callback
 * is built. The two Boolean indices either open the player with a default or deep-link video, or
 * fall back to reloading the app config. Other indices decide whether to show the rating prompt or
 * the no-ad dialog, act on the outcome of claiming the ad-free pass, or reset the bottom bar. The
 * code runs inside the fragment's scope, so currentTab, noAdDialog and binding belong to the
 * fragment and are shared across callbacks. The no-ad dialog stored by index 3 is the one index 4
 * dismisses, so index 4 can only close it if index 3 ran first.
 */
package app.ui.mainfragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.EvaluationDateChecker
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.NoAdDialog
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.ui.fragment.MainFragment
import com.altavio.bingtian.haokan.vm.ClaimResult
import com.altavio.bingtian.haokan.vm.MainFragmentViewModel
import app.bridge.Delegate
import app.dispatch.MultiHandler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.altavio.bingtian.haokan.app.util.StringUtils
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.data.manager.adReplacement
import com.altavio.bingtian.haokan.data.manager.userInfo

/**
 * [MainFragment] 的回调，按 [index] 分派到对应的处理逻辑。
 */
class MainFragmentCallback(private val fragment: MainFragment, private val index: Int) : (Any?) -> Unit {
    /**
     * The type of value depends on index: 0 and 1 cast it to Boolean and 4 casts it to
     * ClaimResult, so a null or differently typed value throws ClassCastException there; other
     * indices ignore it.
     */
    override fun invoke(value: Any?) {
        with(fragment) {
            when (index) {
                0 -> {
                    value as Boolean
                    // True opens the player with the default video unless a video is already
                    // playing; false triggers another config load.
                    if (value) {
                        if (!isInVideo){
                            val vidBean = getDefaultVid()
                            // Navigation needs a non-empty vid; without one nothing happens.
                            if (vidBean != null && !vidBean.vid.isNullOrEmpty()) {
                                findFragmentNavController()
                                    .navigateSafely(
                                        R.id.action_mainfragment_to_playerFragment,
                                        Bundle().apply {
                                            putString("vid", vidBean.vid)
                                            putString("dramaNum", vidBean.default_id)
                                            putString("from", "devil")
                                            putString("location", "default")
                                        }
                                    )
                            }
                        }

                    } else {
                        // Each false increments currentTab, and loading stops once it exceeds 3,
                        // so starting from 0 this allows four loads.
                        if (currentTab <= 3) {
                            getViewModel<MainFragmentViewModel>().loadAppConfig()
                            currentTab++
                        }
                    }
                }
                1 -> {
                    value as Boolean
                    // Only false is acted on; a true result does nothing at this index.
                    if (!value) {
                        // Both the empty string and the literal text "null" count as no pending
                        // link, and App.pendingLanguage is parsed as a URI.
                        if (App.pendingLanguage != "" && App.pendingLanguage != "null") {
                            val pendingUrl = App.pendingLanguage

                            var query_channel: String? = null
                            var query_source: String? = null
                            var query_vid: String? = null
                            // -999 marks a missing id and blocks navigation further down.
                            var query_id: Int = -999

                            if (!TextUtils.isEmpty(pendingUrl)) {
                                val uri = Uri.parse(pendingUrl)
                                // A link without any query parameters is skipped but still cleared
                                // afterwards.
                                val hasPath = uri.queryParameterNames.size != 0
                                if (hasPath) {
                                    val fullpath = uri.getQueryParameter("fullpath")
                                    // Only links whose fullpath parameter equals theater_play are
                                    // acted on; any other value leads straight to the reset.
                                    if(fullpath == "theater_play"){
                                        //获取路径参数
                                        query_channel = uri.getQueryParameter("channel")
                                        query_source = uri.getQueryParameter("source")

                                        // Channel and source are saved only when nothing is stored
                                        // yet, so the first link's values are kept and later links
                                        // don't overwrite them.
                                        if(!TextUtils.isEmpty(query_channel) && TextUtils.isEmpty(MMKVUtils.getInstance().decodeString("adjustChannel", ""))){
                                            MMKVUtils.getInstance().encode("adjustChannel", query_channel);
                                        }
                                        if(!TextUtils.isEmpty(query_source) && TextUtils.isEmpty(MMKVUtils.getInstance().decodeString("adjustSource", ""))){
                                            MMKVUtils.getInstance().encode("adjustSource", query_source);
                                        }

                                        // toIntOrNull turns a non-numeric id into null, which then
                                        // falls back to -999.
                                        query_id = uri.getQueryParameter("id")?.toIntOrNull() ?: -999
                                        query_vid = uri.getQueryParameter("vid")

                                        val formatter =
                                            SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()
                                            )

                                        // Values are joined without separators; for channel fb,
                                        // vid abc and id 5 this gives channel=fbvid=abcnum=5, and
                                        // a missing value appears as the text null.
                                        val referrer =
                                            "channel=${query_channel}vid=${query_vid}num=${query_id}"

                                        // The current time is formatted in the device's default
                                        // locale as yyyy-MM-dd HH:mm:ss and sent with the
                                        // referrer, with an empty vid when the link had none.
                                        getViewModel<MainFragmentViewModel>().saveInstallReferrer(
                                            referrer,
                                            query_vid ?: "",
                                            formatter.format(System.currentTimeMillis())
                                        )
                                        if (!TextUtils.isEmpty(query_channel)) {
                                            // Only the channels tt, fb and gg are tracked; any
                                            // other channel sends no event.
                                            when {
                                                StringUtils.equal("tt", query_channel!!) -> TrackingUtils.trackEvent("a_From_TT", "avx2n0")
                                                StringUtils.equal("fb", query_channel) -> TrackingUtils.trackEvent("a_From_FB", "82gbhx")
                                                StringUtils.equal("gg", query_channel) -> TrackingUtils.trackEvent("a_From_GG", "vgi6tf")
                                            }

                                        }

                                        // The player opens only when the link carried both a
                                        // non-empty vid and a numeric id, and the id is passed as
                                        // the dramaNum string.
                                        if ( query_vid?.isNotEmpty() == true && query_id != -999) {
                                            findFragmentNavController()
                                                .navigateSafely(
                                                    R.id.action_mainfragment_to_playerFragment,
                                                    Bundle().apply {
                                                        putString("vid", query_vid)
                                                        putString("dramaNum", query_id.toString())
                                                        putString("from", "devil")
                                                        putString("location", "Deeplink")
                                                    }
                                                )
                                        }
                                    }
                                }

                            }
                            //消耗处理场景后把它重置
                            App.pendingLanguage = ""
                        }else {
                            //透传
                            val vidBean = getDefaultVid()
                            // With no pending link, the default video is opened if one exists, and
                            // the return skips the config reload below.
                            if (vidBean != null && !vidBean.vid.isNullOrEmpty()) {
                                findFragmentNavController()
                                    .navigateSafely(
                                        R.id.action_mainfragment_to_playerFragment,
                                        Bundle().apply {
                                            putString("vid", vidBean.vid)
                                            putString("dramaNum", vidBean.default_id)
                                            putString("from", "devil")
                                            putString("location", "default")
                                        }
                                    )
                                return
                            }
                            // Reached only when there is no default video with a non-empty vid.
                            getViewModel<MainFragmentViewModel>().loadAppConfig()
                        }
                    }
                }
                2 -> {
                    // Without a checker instance nothing is done.
                    val checker = EvaluationDateChecker.getInstance() ?: return
                    val showEvaluateDialogAction = Delegate(fragment, 15)
                    // 是否已经显示了评价弹窗
                    val hasShowEvaluateDialog =  MMKVUtils.getInstance().decodeBoolean(MMKVUtils.has_show_evaluate_dialog, false)
                    Log.e("showEvaluateDialog", "isFirstToday==>" + checker.isShownToday())
                    Log.e("showEvaluateDialog", "hasShowEvaluateDialog==>" + hasShowEvaluateDialog)
                    // Once hasShowEvaluateDialog is true, neither branch shows the prompt. When
                    // isShownToday holds, the prompt also needs the stored flag and at least 15
                    // videos watched today; for example 14 views keeps it hidden.
                    if (checker.isShownToday() && !hasShowEvaluateDialog) {
                        val firstHasWatch2MoreVideos = MMKVUtils.getInstance().decodeBoolean(MMKVUtils.first_has_watch_2_more_videos, false)
                        val watchedTodayCounts = MMKVUtils.getInstance().decodeInt(MMKVUtils.watched_today_counts, 0)
                        Log.e("showEvaluateDialog", "firstHasWatch2MoreVideos==>" + firstHasWatch2MoreVideos)
                        Log.e("showEvaluateDialog", "watchedTodayCounts==>" + watchedTodayCounts)
                        if (firstHasWatch2MoreVideos && watchedTodayCounts >= 15) {
                            showEvaluateDialogAction.handle()
                        }
                    } else {
                        if (!hasShowEvaluateDialog) {
                            // 从安装当天算起第三天及以后弹出评价弹窗
                            val format =
                                SimpleDateFormat("yyyy-MM-dd")
                            val today = format.format(Date())
                            val installDayStr = MMKVUtils.getInstance().decodeString(MMKVUtils.install_day_format, "")
                            // dayCount stays 0 when no install day is stored or parsing fails,
                            // which keeps the prompt hidden.
                            var dayCount: Long = 0
                            if (!installDayStr.isNullOrEmpty()) {

                                try {
                                    val installDay = format.parse(installDayStr)
                                    // Both dates are parsed from day-only strings, so each is
                                    // local midnight and the difference rounds to whole days.
                                    // Installed two days before today gives 172800000 / 86400000 =
                                    // 2.
                                    dayCount = Math.round((format.parse(today).time - installDay.time) / (1000.0 * 60 * 60 * 24))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            }
                            // Adding 1 counts the install day as day one: installed yesterday
                            // gives 1 + 1 = 2 and no prompt, installed two days ago gives 3 and
                            // shows it.
                            if (dayCount + 1 >= 3) {
                                showEvaluateDialogAction.handle()
                            }

                        }
                    }
                }
                3 -> {
                    val replacement = UserInfoManager.adReplacement
                    // A null adReplacement makes the first comparison false, so no dialog, while a
                    // null userInfo passes the VIP check. The bonus count must be positive, and a
                    // stored successful purchase blocks the dialog.
                    if (replacement?.received_install_bonus == 0
                        && (UserInfoManager.adReplacement?.install_bonus_cnt ?: 0) > 0
                        && UserInfoManager.userInfo?.isVip != "1"
                        && !MMKVUtils.getInstance()
                            .decodeBoolean(MMKVUtils.has_buy_success, false)
                    ) {
                        val dialog = NoAdDialog.newInstance(Bundle())
                        // Kept on the fragment so the claim result handled at index 4 can dismiss
                        // this dialog.
                        noAdDialog = dialog
                        dialog.dialogCallback = Delegate(fragment, 13)
                        dialog.show(parentFragmentManager, "NoAdDialog")
                    }
                }
                4 -> {
                    val result = value as ClaimResult
                    // Any exception while dismissing is ignored, and the finally block clears the
                    // shared reference either way so the old dialog is not reused.
                    try {
                        if (AppUtils.loadingDialog?.isShowing == true) AppUtils.loadingDialog?.dismiss()
                    } catch (e: Exception) {
                    } finally {
                        AppUtils.loadingDialog = null
                    }
                    if (result.success) {
                        // The string resource is used as a format pattern filled with the coupon
                        // balance, which is 0 when no user info is loaded.
                        val successMsg =
                            ContextHolder.get().getString(R.string.congrats_claimed_ad_free_pass)
                                .format((UserInfoManager.userInfo?.coupon_balance ?: 0).toString())
                        ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black, location = Location.CENTER)
                            .showToast(successMsg)
                        noAdDialog?.dismiss()
                    } else {
                        // Code 4104 only closes the dialog, with no toast; 4105 and every other
                        // code show the same network error toast and leave the dialog open.
                        when (result.code) {
                            "4104" -> {
                                noAdDialog?.dismiss()
                            }
                            "4105" -> {
                                ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black, location = Location.CENTER)
                                    .showToast(ContextHolder.get().getString(R.string.network_connection_error))
                            }
                            else -> {
                                ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black, location = Location.CENTER)
                                    .showToast(ContextHolder.get().getString(R.string.network_connection_error))
                            }
                        }
                    }
                }
                else -> {
                    // Every index outside 0 to 4 lands here: the bottom bar stops intercepting,
                    // the collect row is hidden, and a MessageEvent is posted on the default
                    // EventBus for its subscribers.
                    binding.bottomNavigationBar.setIntercept(false)
                    binding.llCollect.visibility = View.GONE
                    EventBus.getDefault().post(MessageEvent(-1, 9))
                }
            }
        }
    }
}

/** The fragment's view model, typed by the caller. */
@Suppress("UNCHECKED_CAST")
private fun <T> MainFragment.getViewModel(): T = viewModel as T

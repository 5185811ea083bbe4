/*
 * Callback that receives one network result and handles it in the branch fixed by kind at
 * construction. The PlayerViewModel constructor always sets kind 0, which marks the cached video
 * and its episodes as favorite, saves the watch history tagged by how it was collected, posts a
 * MessageEvent and pushes source into interUnlockResult. With the five-argument constructor the
 * caller picks kind: 1 expects a PayParamsBean and starts purchase verification, while any other
 * value expects an AppException, logs it and reports a failed recharge. saveStatue and bean are
 * cast per branch, so the constructor used must match kind.
 */
package com.altavio.bingtian.haokan.vm

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.network.AppException
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.PayParamsBean
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.vm.pay.PaySubViewModel
import com.altavio.bingtian.haokan.vm.pay.PayViewModel
import app.pay.DatabaseManager
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.app.util.ContextHolder

class PayFlowCallback : Function1<Any?, Unit> {

    // 0 marks the episode as favorite, 1 verifies a placed order, anything else handles a failed payment verification
    val kind: Int
    /**
     * Cast in invoke to PlayerViewModel, PaySubViewModel or PayViewModel depending on kind, so a
     * mismatched view model throws ClassCastException.
     */
    val viewModel: BaseViewModel
    val source: String
    /**
     * Holds an ExoMediaHolder for kind 0 and a String for other kinds; bean likewise holds a
     * WatchHistory or a String.
     */
    val saveStatue: Any?
    val bean: Any?

    constructor(
        viewModel: BaseViewModel,
        source: String,
        saveStatue: String,
        bean: String,
        source1: Int
    ) {
        kind = source1
        this.viewModel = viewModel
        this.source = source
        this.saveStatue = saveStatue
        this.bean = bean
    }

    constructor(
        viewModel: PlayerViewModel,
        saveStatue: ExoMediaHolder?,
        bean: WatchHistory?,
        source: String
    ) {
        kind = 0
        this.viewModel = viewModel
        this.saveStatue = saveStatue
        this.bean = bean
        this.source = source
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only the cached favoriteResult data is changed in place; this branch makes no
                // request.
                val videoInfo = (viewModel as PlayerViewModel).favoriteResult.value?.data?.videoInfo
                if (videoInfo != null) {
                    videoInfo.is_favorite = 1
                }
                (saveStatue as ExoMediaHolder).collectImage?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(
                    ContextHolder.getAppContext(),
                    R.color._E53361))
                val episodeList = (viewModel as PlayerViewModel).favoriteResult.value?.data?.list
                // Every episode in the list is flagged, not only the current one.
                if (episodeList != null && episodeList.isNotEmpty()) {
                    episodeList.forEach { it.is_favorite = 1 }
                }
                var watchHistory = bean as WatchHistory?
                if (watchHistory != null) {
                    // "manual" sets addCollectType to "2" and "auto" to "1"; any other source
                    // leaves the field as it was.
                    if (source.equals("manual")) {
                        watchHistory.addCollectType = "2"
                    } else if (source.equals("auto")) {
                        watchHistory.addCollectType = "1"
                    }
                }
                // The record is handed to DatabaseManager whether or not bean was null.
                DatabaseManager.getInstance().insertItem(watchHistory)
                // Subscribers registered on the default EventBus receive this event.
                EventBus.getDefault().post(MessageEvent(-1, 14))
                (viewModel as PlayerViewModel).interUnlockResult.value = ResultUiState(isSuccess = true, data = source)
                return
            }
            1 -> {
                var tradeNo = (p1 as PayParamsBean?)?.trade_no
                // TextUtils.isEmpty treats null and empty alike, so a null bean or a missing
                // trade_no shows the toast and skips verification.
                if (TextUtils.isEmpty(tradeNo)) {
                    ToastBox.showToast("\u8acb\u6aa2\u67e5\u7db2\u7d61\u8a2d\u7f6e\uff01")
                } else {
                    (viewModel as PaySubViewModel).state = 0
                    // Both counters are reset before verifyPurchase, so a new verification starts
                    // counting from zero.
                    viewModel.retryCount = 0
                    tradeNo = (p1 as PayParamsBean?)?.trade_no
                    // The non-null assertion holds because the check above passed on the same
                    // unchanged p1.
                    viewModel.verifyPurchase(
                        tradeNo!!,
                        source,
                        saveStatue as String,
                        bean as String
                    )
                }
                return
            }
            else -> {
                // Unlike the other branches, p1 must be a non-null AppException, or the cast
                // throws.
                val ex = p1 as AppException
                Log.e("paymentState", "paymentState-->>verifyPayment-->code--" + ex.errCode)
                Log.e("paymentState", "paymentState-->>verifyPayment-->" + ex.message)
                // A new verification through a separate PaySubViewModel starts only when attempts
                // is exactly 10. At 9 or 11, only the failure below is posted.
                if ((viewModel as PayViewModel).attempts == 10) {
                    val subViewModel = PaySubViewModel()
                    subViewModel.startPurchaseVerification(
                        viewModel.orderId,
                        source,
                        saveStatue as String,
                        bean as String,
                        viewModel.productType ?: ""
                    )
                }
                // Every failure, including the tenth attempt, reports isSuccess false to
                // rechargeLiveData observers.
                viewModel.rechargeLiveData.value = ResultUiState(isSuccess = false)
                return
            }
        }
    }
}

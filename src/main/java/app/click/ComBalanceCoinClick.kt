/*
 * Starts a coin recharge when a coin-package row is clicked: it records a tracking event, stores
 * the chosen pay configuration on the balance fragment, shows a loading dialog and asks the
 * fragment's pay view model to create the order.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.ui.adapter.ComBalanceCoinAdapter
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment

class ComBalanceCoinClick(
    private val adapter: ComBalanceCoinAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.payCallback?.let { balanceDetailCZRef ->
            TrackingUtils.trackEvent("a_CoinPage_ClickPay", "g9nuqf")
            balanceDetailCZRef.fragment.run {
                // The position indexes payConfs directly, so a null list or a missing entry throws
                // here, before any dialog appears.
                payConf = payConfs?.get(position)!!
                AppUtils.showLoadingDialog(hostActivity, "創建訂單").show()
                // The video id argument is blank when hisVid is null or "-1"; the other optional
                // text fields fall back to empty strings.
                payCoinViewModel.recharge(
                    balanceDetailCZRef.ref.element,
                    payConf?.id.orEmpty(),
                    "inapp",
                    payConf?.countryUnit.orEmpty(),
                    payConf?.countryPrice,
                    ConfigConst.hisVid?.takeIf { it != "-1" }.orEmpty(),
                    BalanceFragment.dramaName.orEmpty()
                )
            }
        }
    }
}

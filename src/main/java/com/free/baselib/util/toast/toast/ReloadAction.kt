/*
 * Wraps a target object and an integer action code in a no-argument function, so one class can act
 * as the retry callback for several screens. invoke casts the target to the type its code expects,
 * so a mismatched pair throws ClassCastException. Most fragment codes show a loading state and
 * start a fresh load through the fragment's view model or the fragment itself, then return Unit.
 * Code 7 reloads without changing the loading state, and code 5 only checks the type. Codes 0 and
 * 8, and any unknown code, return a value instead.
 */
package com.free.baselib.util.toast.toast

import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.widget.loadCallBack.LoadingCallback
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentCollectBinding
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment
import com.altavio.bingtian.haokan.ui.fragment.my.ChargeFragment
import com.altavio.bingtian.haokan.ui.fragment.my.HistoryRecordFragment
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment
import com.altavio.bingtian.haokan.ui.fragment.my.PurchaseFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopFragment
import com.altavio.bingtian.haokan.ui.fragment.play.NewUserDiscountFragment
import com.altavio.bingtian.haokan.ui.fragment.rank.RankFragment
import com.altavio.bingtian.haokan.vm.ChargeViewModel
import com.altavio.bingtian.haokan.vm.CollectViewModel
import com.altavio.bingtian.haokan.vm.HistoryRecordViewModel
import com.altavio.bingtian.haokan.vm.MyViewModel
import com.altavio.bingtian.haokan.vm.PurchaseViewModel
import com.altavio.bingtian.haokan.vm.RankViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel


// Shared reload callback; the action code selects which screen gets reloaded.
class ReloadAction(val target: Any?, val action: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        when(action){
            // The result is whatever createLazyValue builds for this ActivityToast.
            0->return ActivityToast.createLazyValue((target as ActivityToast))
            // fragment.index must be set, or the !! throws before the reload starts.
            1->{//ChargeFragment

                (target as ChargeFragment).let { fragment ->
                    fragment.loadService?.showLoadingState()
                    (fragment.viewModel as ChargeViewModel).getChargeRecordList(fragment.index!!,true)
                }

            }
            // Unlike codes 1 and 4, this requests the records before it switches to the loading
            // state.
            2->{//HistoryRecordFragment
                (target as HistoryRecordFragment).let { fragment ->
                    (fragment.viewModel as HistoryRecordViewModel).getHistoryRecord(true)
                   fragment.loadService?.showLoadingState()
                }

            }
            // Shows LoadingCallback directly. It fetches the user info only when UserInfoManager
            // holds none, then always reloads the history.
            3->{//MyFragment
                (target as MyFragment).let { fragment ->
                    fragment.loadService?.showCallback(LoadingCallback::class.java)
                    // A user already cached skips the extra request.
                    if (UserInfoManager.getUserInfo()==null){
                        (fragment.commonViewModel as CommonViewModel).getUserInfo()
                    }
                    (fragment.viewModel as MyViewModel).getHistoryRecord(true)
                }
            }
            4->{//PurchaseFragment

                (target as PurchaseFragment).let { fragment->
                    fragment.loadService?.showLoadingState()
                    (fragment.viewModel as PurchaseViewModel).loadCostRecordList(true)
                }
            }
            5->{
                (target as BalanceDetailVIPFragment).let { fragment->

                }
            }
            6->{//ShopFragment

                (target as ShopFragment).let { fragment->
                    fragment.loadService?.showLoadingState()
                    // The fragment reloads its products itself instead of going through a view
                    // model.
                    fragment.loadProducts()

                }
            }
            7->{//NewUserDiscountFragment

                (target as NewUserDiscountFragment).let { fragment->

                    fragment.queryProducts()

                }
            }
            // The element type is not checked at runtime; a non-array target throws
            // ClassCastException.
            8->return (target as Array<Any?>).iterator()
            // binding must be non-null. Load-more is turned off before the first page is requested
            // again.
            9->{//CollectFragment
                (target as CollectFragment).let { fragment->
                    fragment.loadService?.showLoadingState()
                    (fragment.binding!! as FragmentCollectBinding).refreshLayout.setEnableLoadMore(false)
                    (fragment.viewModel as CollectViewModel).getFavoriteBrowser("firstShow",true)
                }
            }
            10->{//RankFragment 排行榜
                (target as RankFragment).let { fragment->
                    fragment.loadService?.showLoadingState()
                    (fragment.viewModel as RankViewModel).loadRankInfo()
                }
            }
            else->return target
        }
        // Each branch that only triggers a reload ends here and returns Unit.
        return Unit
    }
}

/*
 * Packs several unrelated callbacks into one function object, and the branch index fixed at
 * construction picks the action, so each caller must pass the index whose expected argument type
 * matches what it hands to invoke. Error branches take an AppException, branch 6 takes a nullable
 * UserInfoDataBean, and branches 12 to 14 take a clicked View. Several branches close the shared
 * static AppUtils.loadingDialog and then clear it. Results go out through UserInfoManager,
 * ConfigConst and EventBus posts.
 */
package com.altavio.bingtian.haokan.vm

import android.view.View
import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.AppUtils

class GeneralActionCallback(
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            // Branches 0, 1, 3, 4 and 5 only cast their argument, so they act as a bare type
            // check: a null or a non-AppException argument throws, and anything else is ignored.
            0 -> { o as AppException
            }
            1 -> { o as AppException
            }
            // Branch 2 ignores its argument, whatever its type.
            2 -> {}
            3 -> { o as AppException
            }
            4 -> { o as AppException
            }
            5 -> { o as AppException
            }
            // The nullable cast lets null through, and null skips every save below and leaves the
            // loading dialog untouched.
            6 ->{ o as UserInfoDataBean?
                o?.let {
                    // Base and sign-in data are saved for every non-null bean, while each later
                    // section is saved only when present, so a missing section makes no save call.
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    // The inner it shadows the bean and refers to the nested user info; gold is
                    // mirrored into ConfigConst, and the event is posted only when this section
                    // exists.
                    it.userInfo?.let {
                        ConfigConst.GOLD = it.gold
                        UserInfoManager.saveUserInfo(it)
                        EventBus.getDefault().post(MessageEvent(-1, 0))
                    }
                    it.switcher?.let { sw->
                        ConfigConst.hasPerToGet = sw.can_pop_nop_success_trx_bonus_win
                        ConfigConst.perToPurchaseDiscounts = sw.purchased_cnt_ctrl_sku_1009
                    }
                    it.nop_purchased_sku1009?.let { s->
                        UserInfoManager.saveNopPurchasedSku1009(s)
                    }
                    it.feed_back_type?.let { f->
                        UserInfoManager.saveFeedbackConf(f)
                    }
                    it.rewards_ad?.let { r->
                        UserInfoManager.saveRewardsAdConfig(r)
                    }
                    it.geo?.let { g->
                        UserInfoManager.saveGeo(g)
                    }
                    // A null at any link of this chain skips the save, and only the b_group list
                    // is stored.
                    it.ab_pay_conf_skus?.b_group?.list?.let { l->
                        UserInfoManager.saveBPlanPayConf(l);
                    }
                    it.payConfNew?.list?.let { l->
                        UserInfoManager.savePayConf(ArrayList(l));
                    }
                    it.vipConfNew?.list?.let { l->
                        UserInfoManager.saveNewVipConf(ArrayList(l));
                    }
                    it.play_popbuy_sku?.coin_skus?.let { l->
                        UserInfoManager.savePayDConf(ArrayList(l));
                    }
                    it.play_popbuy_sku?.subs_skus?.let { l->
                        UserInfoManager.saveNewDVipConf(ArrayList(l));
                    }
                    it.ad_replacement_card?.let { l->
                        UserInfoManager.saveAdReplacement(l);
                    }
                    // Errors from dismiss are swallowed, and finally sets AppUtils.loadingDialog to null whether or
                    // not dismiss ran or threw.
                    try {
                        // Dismissal runs only after every section above is saved.
                        if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                            AppUtils.loadingDialog!!.dismiss()
                        }
                    }catch (e:Exception){

                    }finally {
                        AppUtils.loadingDialog = null
                    }
                }
            }
            // Branches 7 to 11 share one body: after the AppException type check they close and
            // clear the loading dialog like branch 6, without reading the exception.
            7 -> { o as AppException
                try {
                    if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }catch (e:Exception){

                }finally {
                    AppUtils.loadingDialog = null
                }
            }
            8 -> { o as AppException
                try {
                    if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }catch (e:Exception){

                }finally {
                    AppUtils.loadingDialog = null
                }
            }
            9 -> { o as AppException
                try {
                    if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }catch (e:Exception){

                }finally {
                    AppUtils.loadingDialog = null
                }
            }
            10 -> { o as AppException
                try {
                    if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }catch (e:Exception){

                }finally {
                    AppUtils.loadingDialog = null
                }
            }
            11 -> { o as AppException
                try {
                    if (AppUtils.loadingDialog!=null && AppUtils.loadingDialog!!.isShowing){
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }catch (e:Exception){

                }finally {
                    AppUtils.loadingDialog = null
                }
            }
            // Branches 12 and 13 post MessageEvents that differ only in their second value, and 12
            // records a tracking event first.
            12 -> {o as View
                TrackingUtils.trackEvent("MyListPage_Add_Click", "gyc2uf")
                EventBus.getDefault().post(MessageEvent(-1, 11))
            }
            13 -> {o as View
                EventBus.getDefault().post(MessageEvent(-1, 10))
            }
            14 -> {o as View
                TrackingUtils.trackEvent("MyListPage_History_Click", "7tldc4")
                o.findNavController2().navigateSafely(R.id.action_mainfragment_to_historyRecordFragment)
            }
            else -> return o==null
        }
        return Unit
    }
}

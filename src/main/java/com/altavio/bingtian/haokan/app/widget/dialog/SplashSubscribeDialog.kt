/*
 * Shows a bottom popup offering up to three subscription plans from newVipConfigList, with one row
 * per plan showing its period, price and a per-day price, and records the tapped plan in
 * selectBean. The caller must set newVipConfigList and df before the popup is created, because
 * onCreate reads both lateinit properties. A tap on a row gives that row drawable 2131231103 and
 * the other rows 2131231093. Close, restore and confirm taps are passed to onSubListener and then
 * dismiss the popup, and the confirm button's shake animation runs until onDestroy cancels it.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import com.altavio.bingtian.haokan.databinding.DialogSubscribe2Binding
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat
import com.altavio.bingtian.haokan.app.util.PriceUtils.toFormatMoney
import app.bridge.ViewUtils as DensityUtil

class SplashSubscribeDialog(context: Context) : BottomPopupView(context) {

    companion object {
        const val INITIAL_INDEX = 0

        /** 根据周期时长（月）派生对应的周期说明文案，例如 12 -> "每年"、3 -> "每季"、其它 -> "每月" */
        @JvmStatic
        fun periodLabel(time: String): String {
            return when (time) {
                "12" -> "每年"
                "3" -> "每季"
                else -> "每月"
            }
        }
    }

    /**
     * Callbacks: onSubscribe comes only from confirm when a plan is selected, onRestore from
     * tvHint, close from imageIcon, and onPolicy from the lambda given to the rich-text helper.
     */
    interface SubListener {
        fun onSubscribe()
        fun onRestore()
        fun onPolicy()
        fun close()
    }
    /**
     * Every call goes through ?., so with no listener set the buttons still dismiss the popup.
     */
    var onSubListener: SubListener? = null
    val activity: Context? = context
    /**
     * Must be assigned before onCreate runs, or reading it throws
     * UninitializedPropertyAccessException; only indexes 0 to 2 are shown.
     */
    lateinit var newVipConfigList: ArrayList<NewVipConfigItemBean>
    /**
     * Formats every per-day amount, so its pattern sets how many decimals the rows show.
     */
    lateinit var df: DecimalFormat
    var binding: DialogSubscribe2Binding? = null
    var animation: ObjectAnimator? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_subscribe2
    override fun onCreate() {
        // Later lines use binding!!, so the rest of onCreate assumes this bind returned a binding.
        binding = DataBindingUtil.bind(popupImplView)

        // 订阅说明文案，高亮「會員服務協議」「自動續費付費規則」
        val richTextDialog = RichTextDialog(App.getContext(), { onSubListener?.onPolicy() })
        // The two trailing arguments repeat phrases that appear word for word in the content text.
        richTextDialog.setContent(
            "您的付款方式將自動收取對應費用在免費試用結束之後。" +
                    " 開通會員的用戶全場劇集免費解鎖，不再額外扣除K幣。" +
                    "賬戶中的 K 幣餘額可在會員到期後繼續使用。" +
                    "開通前請閱讀《會員服務協議》及《自動續費付費規則》",
            "會員服務協議", "自動續費付費規則",
        )
        // Lets the policy text scroll inside tvCancel when it is taller than the view.
        binding?.tvCancel?.movementMethod = ScrollingMovementMethod.getInstance()
        richTextDialog.highlightColor = 2131099658
        richTextDialog.highlightEnabled = true
        richTextDialog.attachTo(binding!!.tvCancel)
        binding!!.switchOne.visibility= GONE
        binding!!.switchTwo.visibility= GONE
        binding!!.switchThree.visibility= GONE

        // Row 1 gets content and a click listener only when at least one plan exists.
        if(newVipConfigList.size>0){
            val newVipConfigItemBean = newVipConfigList!![0]
            Log.e("newVipConfig1",newVipConfigItemBean.toString()+"newVipConfig1")


            val freeDay: Int = newVipConfigList[0].payConf!!.freeDay

            // Keeps the text before the first "$" and puts "$" in front of it, so "12.99$" gives
            // ["12.99", ""] and then "$12.99".
            val strMoneyTemp = newVipConfigItemBean.formatMoney?.split("$")
            var strMoney= if (strMoneyTemp?.size!!>0) "$"+strMoneyTemp!![0] else ""

            var avgMoney= newVipConfigItemBean.countryPrice
            var formatMoney= newVipConfigItemBean.formatMoney
            // A price text containing "Free" makes the row use the store price from highItemBean
            // for both the per-day amount and the title.
            if(strMoney.contains("Free")) {
                newVipConfigItemBean.highItemBean?.priceCurrencyCode!!
                avgMoney = if (newVipConfigItemBean.highItemBean?.priceAmountMicros != null)
                    // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
                    newVipConfigItemBean.highItemBean?.priceAmountMicros!!/ 1000000.0
                else 0.0
                if(newVipConfigItemBean.highItemBean?.formattedPrice!= null){
                    val formattedPrice2 = newVipConfigItemBean.highItemBean?.formattedPrice!!
                    formatMoney =  formattedPrice2.toFormatMoney()!!
                }
                val strMoneyTemp = formatMoney?.split("$")
                strMoney= if (strMoneyTemp?.size!!>0) "$"+strMoneyTemp!![0] else ""
            }

            // The free-trial badge shows only when freeDay is at least 3, so 2 hides it and 3
            // shows it.
            binding!!.switchOne.visibility= if(freeDay<3) View.GONE else View.VISIBLE

            // A null period shows as "0".
            binding!!.tvValue2.text=(newVipConfigItemBean.payConf?.time ?: 0).toString()
            //周期
            binding!!.tvNote1.text="月"

            //金额
            binding!!.tvValue5.text = "$"+strMoney+df.format(avgMoney/30)+"/每天"

            binding!!.tvTitle.text = formatMoney
            // Passing "0" for a missing period falls through to the "每月" label.
            binding!!.tvLabel2.text = periodLabel(
                (newVipConfigItemBean.payConf?.time ?: 0).toString()
            )

            // Sets the unselected background; the click on row 1 at the end of onCreate replaces
            // it.
            binding!!.layoutRow1.background = resources.getDrawable(2131231093)

            // Each row listener selects its own bean and repaints all three row backgrounds, so
            // only one row looks selected at a time.
            binding!!.layoutRow1.setOnClickListener(
                View.OnClickListener {
                    selectBean = newVipConfigItemBean
                    binding?.layoutRow1?.background = resources.getDrawable(2131231103)
                    binding?.layoutRow2?.background = resources.getDrawable(2131231093)
                    binding?.layoutRow3?.background = resources.getDrawable(2131231093)
                }
            )
        }

        if(newVipConfigList.size>1){
            val newVipConfigItemBean = newVipConfigList!![1]
            val freeDay: Int = newVipConfigList[1].payConf!!.freeDay

            binding!!.switchTwo.visibility= if(freeDay<3) View.GONE else View.VISIBLE

            binding!!.tvValue3.text=(newVipConfigItemBean.payConf?.time ?: 0).toString()
            //周期
            binding!!.tvNote2.text="月"

            // Selects plan 2 for now, but the click on row 1 at the end of onCreate overwrites
            // this whenever row 1 has its listener.
            selectBean = newVipConfigItemBean
            //金额
            var strMoney2 = newVipConfigItemBean.formatMoney
            var formatMoney =newVipConfigItemBean.countryPrice
            // A countryPrice of exactly 0.0 switches to the store price in micros and shows the
            // trial badge whatever freeDay is.
            if(newVipConfigItemBean.countryPrice==0.0){
                formatMoney= newVipConfigItemBean.highItemBean?.priceAmountMicros!!/ 1000000.0
                if(newVipConfigItemBean.highItemBean?.formattedPrice!= null){
                    val formattedPrice2 = newVipConfigItemBean.highItemBean?.formattedPrice!!
                    strMoney2 =  formattedPrice2.toFormatMoney()
                }
                binding!!.switchTwo.visibility= View.VISIBLE
            }


            // The "$" prefix here comes from the bean's formatMoney field.
            val strMoneyTemp2 = newVipConfigItemBean.formatMoney?.split("$")
            val strMoney2t= if (strMoneyTemp2?.size!!>0) "$"+strMoneyTemp2!![0] else ""


            // Divides by 365 to get a per-day amount, so 59.99 gives about 0.1644 before
            // formatting.
            binding!!.tvValue6.text = "$"+strMoney2t+df.format(formatMoney/365)+"/每天"

            binding!!.tvSubtitle.text = strMoney2
            binding!!.tvLabel3.text = periodLabel(
                (newVipConfigItemBean.payConf?.time ?: 0).toString()
            )

            // Row 2 starts out drawn as selected until the click on row 1 at the end of onCreate
            // repaints it.
            binding!!.layoutRow2.background = resources.getDrawable(2131231103)

            binding!!.layoutRow2.setOnClickListener(
                View.OnClickListener {
                    selectBean = newVipConfigItemBean
                    binding?.layoutRow1?.background = resources.getDrawable(2131231093)
                    binding?.layoutRow2?.background = resources.getDrawable(2131231103)
                    binding?.layoutRow3?.background = resources.getDrawable(2131231093)
                }
            )
        }


        // Margins change only when three plans exist: the middle row gets 2dp on each side and the
        // outer rows get 1dp.
        if(newVipConfigList.size>2){

            //设置边距
            val margin = DensityUtil.dp2px(
                App.getContext(),
                1.0
            )

            val marginselect = DensityUtil.dp2px(
                App.getContext(),
                2.0
            )

            //设置边距
            val relativeParams1 = binding!!.layoutRow1.layoutParams
            // The copy constructor keeps the old width and height, and setMargins then replaces
            // the margins.
            val lp1 = FrameLayout.LayoutParams(relativeParams1)
            lp1.setMargins(margin,margin,margin,margin)
            binding!!.layoutRow1.layoutParams = lp1


            //设置边距
            val relativeParams2 = binding!!.layoutRow2.layoutParams
            val lp2 = FrameLayout.LayoutParams(relativeParams2)
            lp2.setMargins(marginselect,marginselect,marginselect,marginselect)
            binding!!.layoutRow2.layoutParams = lp2




            //设置边距
            val relativeParams3 = binding!!.layoutRow3.layoutParams
            val lp3 = FrameLayout.LayoutParams(relativeParams3)
            lp3.setMargins(margin,margin,margin,margin)
            binding!!.layoutRow3.layoutParams = lp3


            val newVipConfigItemBean = newVipConfigList!![2]

            val strMoneyTemp = newVipConfigItemBean.formatMoney?.split("$")
            var strMoney= if (strMoneyTemp?.size!!>0) "$"+strMoneyTemp!![0] else ""

            val freeDay: Int = newVipConfigList[2].payConf!!.freeDay
            // Same rule as row 1: the badge is hidden when freeDay is below 3.
            binding!!.switchThree.visibility= if(freeDay<3) View.GONE else View.VISIBLE

            binding!!.tvValue4.text=(newVipConfigItemBean.payConf?.time ?: 0).toString()
            //周期
            binding!!.tvNote3.text="月"

            //金额
            binding!!.tvValue7.text = "$"+strMoney+df.format(newVipConfigItemBean.countryPrice/90)+"/每天"

            binding!!.tvLabel1.text = newVipConfigItemBean.formatMoney
            binding!!.tvLabel4.text = periodLabel(
                (newVipConfigItemBean.payConf?.time ?: 0).toString()
            )

            binding!!.layoutRow3.background = resources.getDrawable(2131231093)

            binding!!.layoutRow3.setOnClickListener(
                View.OnClickListener {
                    selectBean = newVipConfigItemBean
                    binding?.layoutRow1?.background = resources.getDrawable(2131231093)
                    binding?.layoutRow2?.background = resources.getDrawable(2131231093)
                    binding?.layoutRow3?.background = resources.getDrawable(2131231103)
                }
            )

        }
        // The close icon calls close before dismissing, so the listener hears about it first.
        binding?.imageIcon?.setOnClickListener(
            View.OnClickListener {
                onSubListener?.close()
                dismiss()
            }
        )


        binding?.tvHint?.setOnClickListener(
            View.OnClickListener {
                onSubListener?.onRestore()
                dismiss()
            }
        )

        binding?.btnConfirm?.setOnClickListener(View.OnClickListener {
            // With no selection, confirm only dismisses and onSubscribe is not called.
            if (selectBean != null){
                onSubListener?.onSubscribe()
            }
            dismiss()
        })


        // Moves the confirm button between -15 and +15 pixels along X.
        animation = ObjectAnimator.ofFloat(binding?.btnConfirm, "translationX", -15f, 15f)

        animation?.duration = 1000 //设置动画的持续时间为1秒
        // INFINITE with REVERSE makes it swing back and forth until cancelled.
        animation?.repeatCount = ValueAnimator.INFINITE
        animation?.repeatMode = ValueAnimator.REVERSE //动画反转
        animation?.start() //开始动画

        // 默认选中第一项
        binding!!.layoutRow1.performClick()

    }

    /**
     * Starts null and stays null when the list is empty, because no row listener is ever set.
     */
    var selectBean : NewVipConfigItemBean?=null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling is needed because the repeat never ends on its own, and the animator would
        // otherwise keep updating the button after the popup is gone.
        animation?.cancel()
    }

}

/*
 * Shows a five-item rating popup from the bottom of the screen. On creation it records that the
 * prompt has been shown and plays a short fill-and-clear animation across the items. Submit stays
 * disabled until an item is picked. Picking an item through the adapter's submit listener fills
 * every item up to it and enables submit. Submit stores the chosen index, tracks the event and
 * hands the clicked view to EvaluateClickListener, while cancel only dismisses.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.Context
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.ui.adapter.EvaluateSelectAdapter
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bridge.ViewUtils.setOnClick as throttleClick

class EvaluateDialog(private val mContext: Context) : BottomPopupView(mContext) {
    /**
     * Index of the picked item, from 0 to 4, or -1 while nothing is picked.
     */
    var selectedIndex: Int = -1
    override fun getImplLayoutId(): Int {
        return R.layout.layout_evaluate
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        insets.systemWindowInsetTop
        // Only the bottom inset is applied as padding, which keeps the buttons above the
        // navigation bar; the other sides keep their current padding.
        val bottomPadding: Int = insets.systemWindowInsetBottom
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        return insets
    }

    override fun onCreate() {
        TrackingUtils.trackEvent("Ratealert_Show", "krrij0")

        // The shown flag is written as soon as the popup is created, whether or not the user
        // rates.
        MMKVUtils.getInstance().encode(MMKVUtils.has_show_evaluate_dialog, true)


        findViewById<ImageView>(R.id.img_evalaute_title).setImageResource(R.mipmap.evaluate_title_jp)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(App.instance.appContext(), RecyclerView.HORIZONTAL, false)
        val list = arrayListOf<EvaluateBean>()

        list.add(EvaluateBean(0))
        list.add(EvaluateBean(1))
        list.add(EvaluateBean(2))
        list.add(EvaluateBean(3))
        list.add(EvaluateBean(4))
        selectedIndex = -1

        val adapter = EvaluateSelectAdapter(R.layout.evaluate_item, list)
        recyclerView.adapter = adapter


        val tv_submit = findViewById<TextView>(R.id.tv_submit)
        // Submit starts grey and disabled; the submit listener below is what turns it on.
        tv_submit.setBackgroundResource(R.drawable.evaluate_sure_grey_bg)
        tv_submit.isEnabled = false
        recyclerView.isEnabled = false

        // Runs in the popup's lifecycle scope on the main thread, so it stops if the popup is
        // destroyed. Timeline: item 0 fills at 1000 ms and one more every 133 ms, up to item 4 at
        // 1532 ms. All items clear at 1665 ms, and only then is the list enabled.
        lifecycleScope.launch(Dispatchers.Main) {
            tv_submit.isEnabled = false
            delay(1000)
            list[0].selected = true
            tv_submit.isEnabled = false
            tv_submit.setBackgroundResource(R.drawable.evaluate_sure_grey_bg)

            adapter.notifyDataSetChanged()
            delay(133)
            list[1].selected = true
            adapter.notifyDataSetChanged()
            delay(133)
            list[2].selected = true
            adapter.notifyDataSetChanged()
            delay(133)
            list[3].selected = true
            adapter.notifyDataSetChanged()
            delay(133)
            list[4].selected = true
            adapter.notifyDataSetChanged()

            delay(133)
            list[0].selected = false
            list[1].selected = false
            list[2].selected = false
            list[3].selected = false
            list[4].selected = false
            adapter.notifyDataSetChanged()

            recyclerView.isEnabled = true
        }

        // The Japanese locale uses a fixed 17dp size for both text blocks; other languages keep
        // the layout's size.
        if (ConfigConst.language == "ja") {
            findViewById<TextView>(R.id.tv_content).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                17f
            )
            findViewById<TextView>(R.id.tv_content1).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                17f
            )
        }


        adapter.setOnSubmitListener {
            selectedIndex = it
            // Fills the items up to and including the pick: index 2 gives len 3, so items 0 to 2
            // are selected and 3 and 4 are cleared. The upper bound 5 matches the five items built
            // above.
            val len = selectedIndex + 1
            for (i in 0 until len) {
                list[i].selected = true
            }
            for (i in len until 5) {
                list[i].selected = false
            }
            adapter.notifyDataSetChanged()


            tv_submit.isEnabled = true
            // The background switch marks submit as active after a pick.
            tv_submit.setBackgroundResource(R.drawable.qite_bg)




        }

        findViewById<View>(R.id.tv_cancel).throttleClick {
                dismiss()

        }
        findViewById<View>(R.id.tv_submit).throttleClick {
            dismiss()
            // With no item picked (-1) nothing is stored and a toast shows instead. The popup is
            // dismissed before this check.
            if (selectedIndex >= 0) {
                // The chosen index is persisted under its own key, separate from the shown flag
                // set in onCreate.
                MMKVUtils.getInstance().encode("evaluateDialog", selectedIndex)
                com.altavio.bingtian.haokan.app.util.TrackingUtils.trackEvent("Ratealert_b", "nloek1")
                EvaluateClickListener(this, 1)(it)

            } else {
                //点击提交如果未选中进行toast提示
                ToastUtils.showShort(R.string.evaluate_text4)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    fun setBundle(bundle: Bundle){

    }

    /**
     * The activity the dialog was opened from, or null when it was given another context.
     */
    val activity: Activity?
        get() = mContext as? Activity

    /**
     * Closes the popup from outside the class, the same as dismiss.
     */
    fun dismissDialog() {
        dismiss()
    }
}

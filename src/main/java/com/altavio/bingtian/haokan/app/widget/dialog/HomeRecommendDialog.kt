/*
 * Displays a dialog that recommends one video, with the cover image from the thumb argument and
 * play and close buttons. Each time the view is created it increments a stored show counter and
 * saves the current time. Play dismisses the dialog and, when a vid argument is present, reports
 * the click and navigates to the player screen with that vid. Close only dismisses and tracks. The
 * window width is set in onResume, once the dialog window exists.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.free.baselib.util.MMKVUtils
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import androidx.navigation.Navigation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.altavio.bingtian.haokan.app.util.ReportUtils
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.RatioImageView
import com.altavio.bingtian.haokan.data.response.ValueCallbackBean
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import app.bridge.ViewUtils.setOnClick as throttleClick
import app.bridge.ViewUtils.dp2px
import app.bridge.ViewUtils.screenWidth

class HomeRecommendDialog: BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogStyle
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_home_recommend, container, false)
        // Back presses and outside touches do not close it; only the two buttons do.
        isCancelable = false

        TrackingUtils.trackEvent("a_VidRecommend_Show","5ag4qo")

        val img_cover = dialogView.findViewById<RatioImageView>(R.id.img_cover)
        val tv_ljbf = dialogView.findViewById<ShapeTextView>(R.id.tv_ljbf)
        val img_close = dialogView.findViewById<ImageView>(R.id.img_close)

        var vid = arguments?.getString("vid")

        val thumb = arguments?.getString("thumb")
        // Loads with the application context and skips the memory cache, while still caching the
        // decoded image on disk.
        Glide.with(App.instance.appContext())
            .load(thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .into(img_cover)


        // The counter is read with a default of 0 and then incremented: a stored 2 becomes 3, and
        // the first show stores 1.
        val times = MMKVUtils.getInstance().decodeLong("video_recommend_show_times", 0) + 1
        MMKVUtils.getInstance().encode("video_recommend_show_times", times)
        MMKVUtils.getInstance().encode(MMKVUtils.show_recommend_time, System.currentTimeMillis())

        tv_ljbf.throttleClick {
            dismiss()
            com.altavio.bingtian.haokan.app.util.TrackingUtils.trackEvent("a_VidRecommend_Play_b","yl14ph")

            // Without a vid, the click only dismisses the dialog and tracks the event.
            vid?.let {
                val bundle = Bundle()
                bundle.putString("from", "")
                bundle.putString("vid", it)
                bundle.putString("extra_tag", "预加载")
                ReportUtils.encodeAndIndo("a_VidRecommend",ValueCallbackBean("click",it))
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateSafely(R.id.action_to_playerFragment, bundle)
            }
        }
        img_close.throttleClick {
            dismiss()
            com.altavio.bingtian.haokan.app.util.TrackingUtils.trackEvent("a_VidRecommend_Close_b","jv33ym")
        }
        return dialogView
    }
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // Leaves a 50dp margin in total: on a 1080px-wide screen where dp2px returns 150, the
        // dialog is 930px wide, with a height that fits its content.
        var width = screenWidth() - dp2px(App.instance.appContext(), 50.0)
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

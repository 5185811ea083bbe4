/*
 * Fills one photo-wall cell from an episode bean: it shows the cell, loads the cover, sets the
 * name, count and corner label, and makes a cover click open video play. The key "masterone" swaps
 * the episode count for an update time and picks which tracking event is sent. The adapter field
 * is shared with Img3BindDataClick, which uses it to refresh a row after reshuffling.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.bumptech.glide.DurationUtils
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import app.bridge.ViewUtils.setOnClick as onViewClick
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

object Img3Binder {
    fun bindView(
        key: String,
        bean: EpisodeInfoBean,
        group: Group,
        thumbView: ImageView,
        nameTv: LangTextView,
        countTv: LangTextView,
        cornerTv: LSuperTextView,
        updateTimeTv: LSuperTextView
    ) {
        group.visibility = View.VISIBLE
        Glide.with(App.instance).load(bean.thumb)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.mipmap.ic_holder_drama_1)
            .centerCrop()
            .into(thumbView)
        nameTv.text = bean.name
        // For example, publishCount 40 gives "40集全"; it is visible only when the key is not
        // "masterone".
        countTv.text = "${bean.publishCount}集全"
        // Reset on every bind so a recycled cell does not keep the previous bean's corner; the
        // corner text itself is handed to DurationUtils.setCornerText below.
        cornerTv.visibility = View.GONE
        if (key == "masterone") {
            countTv.visibility = View.GONE
            updateTimeTv.visibility = View.VISIBLE
            // Alpha 170 out of 255 leaves the background about two-thirds opaque.
            updateTimeTv.background.alpha = 170
            //时间戳转时间
            if (bean.update_ts != null) {
                val formatStr: String =
                    EventTracker.formatDate(bean.update_ts)
                // An empty formatted date hides the label rather than showing the prefix alone.
                if (formatStr == "") {
                    updateTimeTv.visibility = View.GONE
                } else {
                    updateTimeTv.text = "更新" + EventTracker.formatDate(bean.update_ts)
                    updateTimeTv.visibility = View.VISIBLE
                }
            } else {
                updateTimeTv.visibility = View.GONE
            }
        }else{
            countTv.visibility = View.VISIBLE
            updateTimeTv.visibility = View.GONE
        }
        //设置角标文案
        DurationUtils.setCornerText(cornerTv, bean.label)
        thumbView.onViewClick { mView ->
            if (key == "masterone") {
                EventTracker.trackEvent("a_MainPage_VideoList1_Click", "gjhjkc")
            } else {
                EventTracker.trackEvent("a_MainPage_VideoList2_Click", "i3s0y1")
            }
            val navController = mView.findNavController2()
            val bundle = Bundle().apply {
                putString("vid", bean.vid.orEmpty())
            }
            navController.let {
                it.navigateSafely(R.id.action_to_video_play, bundle)
            }
        }

    }
    /**
     * Set from outside; while it is null, refreshes asked for by Img3BindDataClick are skipped.
     */
    var adapter:VPRecyclerAdapter? =null
}

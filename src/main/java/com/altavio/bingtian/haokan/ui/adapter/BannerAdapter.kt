/*
 * Binds home banner pages from EpisodeInfoBean. Each page gets a thumbnail with rounded corners
 * loaded by Glide, and an optional label chip built from the first label entry.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.CornerImageView
import com.altavio.bingtian.haokan.app.widget.LShapeTextView
import com.altavio.bingtian.haokan.app.widget.vpbanner.BaseBannerAdapter
import com.altavio.bingtian.haokan.app.widget.vpbanner.BaseViewHolder
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.app.App

class BannerAdapter(val cornerRadius: Int): BaseBannerAdapter<EpisodeInfoBean>() {
    override fun getLayoutId(): Int = R.layout.home_recy_banner_item
    override fun bind(holder: BaseViewHolder?, data: EpisodeInfoBean?, position: Int) {
        // 设置tag为位置
        holder?.itemView?.tag = position
        // 加载然后展示图片
        val imageView = holder?.findViewById<CornerImageView>(R.id.img_iv)
        imageView?.setRoundCorner(cornerRadius)
        // Glide is bound to the application context, so the request does not follow any activity's
        // lifecycle. The !! throws if the holder is null or the layout has no img_iv.
        Glide.with(App.appContext)
            .load(data?.thumb2)
            .placeholder(R.mipmap.placeholder_player)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)

        val labelImg = holder?.findViewById<LShapeTextView>(R.id.stv_label)


        if (!data?.label.isNullOrEmpty()) {
            labelImg?.visibility = View.VISIBLE
            labelImg?.text = data?.label?.get(0)?.name
            // The gradient is applied only when both colors are non-empty. With either one empty,
            // the chip keeps its current background. Color.parseColor throws
            // IllegalArgumentException for text that is not a #RRGGBB or #AARRGGBB value or a
            // known color name.
            if (!data?.label?.get(0)?.color1.isNullOrEmpty() && !data?.label?.get(0)?.color2.isNullOrEmpty()) {
                labelImg?.getShapeDrawableBuilder()?.setSolidGradientColors(
                    intArrayOf(
                        Color.parseColor(
                            data?.label?.get(0)?.color1
                        ),
                        Color.parseColor(data?.label?.get(0)?.color2)
                    ))
                labelImg?.getShapeDrawableBuilder()?.intoBackground()
            }
        } else {
            labelImg?.visibility = View.GONE
        }
    }
}

/*
 * Binds the rows of a multi-type recommendation list, where only view type 1 gets any binding. A
 * type-1 row loads a centre-cropped cover, fills in the description and name, and styles its rank
 * badge one of two ways depending on whether rankDesc is present. The item is stored on the row
 * view as a tag, and clicks go to a DialogActionHandler with code 14.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import app.bridge.ViewUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder

class NoSearchDataRecommendAdapter :
    BaseDelegateMultiAdapter<MutiItemBean, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder, item: MutiItemBean) {
        // The view type comes from the delegate configured for BaseDelegateMultiAdapter; any value
        // other than 1 falls through with nothing bound.
        when (helper.itemViewType) {

            1 -> {

                val requestManager = Glide.with(App.appContext)
                // itemInfo may be null; the null-safe calls then pass null to Glide and to the
                // text views.
                requestManager.load(item.itemInfo?.thumb)
                    .placeholder(R.mipmap.placehoder)
                    .transform(CenterCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(helper.getView<ImageView>(R.id.iv_play_cover))

                // TextUtils.isEmpty is true for null, so a missing itemInfo and an empty rankDesc
                // both take the fallback badge.
                if (TextUtils.isEmpty(item.itemInfo?.rankDesc)) {
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setText("精選視頻推薦")
                    // Padding is 0, 2, 4, 2 dp for left, top, right and bottom; the ranked branch
                    // uses 4 dp on the left instead.
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setPadding(
                            ViewUtils.dp2px(ContextHolder.getAppContext(), 0.0),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                2.0
                            ),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                4.0
                            ),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                2.0
                            )
                        )
                    helper.getView<LSuperTextView>(R.id.rank_tv).solid = Color.parseColor("#FFFFFF")
                    // postInvalidate schedules a redraw after the fill changes, so the new solid
                    // colour appears.
                    helper.getView<LSuperTextView>(R.id.rank_tv).postInvalidate()
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setTextColor(Color.parseColor("#C7C7CC"))
                } else {
                    // Every badge property the fallback branch sets is set here too, because a
                    // recycled holder would otherwise keep the previous row's padding, fill,
                    // colour or text.
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setPadding(
                            ViewUtils.dp2px(ContextHolder.getAppContext(), 4.0),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                2.0
                            ),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                4.0
                            ),
                            ViewUtils.dp2px(
                                ContextHolder.getAppContext(),
                                2.0
                            )
                        )
                    helper.getView<LSuperTextView>(R.id.rank_tv).solid = Color.parseColor("#FFEEE7")
                    helper.getView<LSuperTextView>(R.id.rank_tv).postInvalidate()
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setTextColor(Color.parseColor("#ED6438"))
                    helper.getView<LSuperTextView>(R.id.rank_tv)
                        .setText(item.itemInfo?.rankDesc)
                }

                helper.getView<LangTextView>(R.id.desc_tv).setText(item.itemInfo?.videoDetails)
                helper.getView<LangTextView>(R.id.tv_play_name)
                    .setText(item.itemInfo?.name)

                // The tag keeps the bound item on the view, so code that later reads
                // R.id.item_value gets the current row's item.
                helper.itemView.setTag(R.id.item_value, item)
                ViewUtils.setOnClick(helper.itemView, DialogActionHandler(item, 14))
            }
        }
    }
}

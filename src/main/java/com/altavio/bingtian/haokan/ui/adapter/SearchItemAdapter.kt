/*
 * Binds search results into rows of two looks, chosen per item by showStyle: 0 shows only the name
 * in root_text_view, and any other value shows the root_data_view card with cover, update count
 * and description. In both looks, the part of the name that matches keyword is colored. So keyword
 * must be set before a row with a non-null name binds. listConfig must be set before a row is
 * clicked, because reading an unset lateinit property throws. The screen fills the list through
 * submit or the constructor's data, and reads it back through items.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.dispatch.MultiHandler
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.ext.toTraditional

class SearchItemAdapter(layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {
    /**
     * 监听
     */
    lateinit var listConfig: SearchItemListener

    /**
     * 搜索词
     */
    lateinit var keyword: String

    /**
     * Click handler the search screen sets for a result.
     */
    var itemClick: ((EpisodeInfoBean) -> Unit)? = null

    /**
     * Uses search_item_layout for every row and starts from an empty list.
     */
    constructor() : this(R.layout.search_item_layout, arrayListOf())

    /**
     * Reads through to BaseQuickAdapter's data on each access rather than holding a list of its
     * own.
     */
    val items: MutableList<EpisodeInfoBean>
        get() = data

    /**
     * Replaces the results; null empties the list.
     */
    fun submit(list: List<EpisodeInfoBean>?) {
        setList(list)
    }
    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {
        // Each branch sets the visibility of both roots, because a recycled holder may still be
        // showing the other look.
        if (item.showStyle == 0) {
            holder.getView<LinearLayout>(R.id.root_data_view).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.root_text_view).visibility = View.VISIBLE
            val name = item.name
            // Match start in name; it stays -1 when name is null, so the plain-text branch runs.
            var list = -1
            if (name != null) {
                // The keyword goes through AppUtils.toSimplified before the search, while the text
                // shown goes through AppUtils.toTraditional, so the index found in the raw name is
                // reused as an offset into the converted text.
                var str = AppUtils.toSimplified(keyword)
                list = name.indexOf(str)
            }
            if (list >= 0) {
                Log.e("BaseViewHolder","====>>>"+keyword)
                val name = AppUtils.toTraditional(item.name)
                val spannableStringBuilder = SpannableStringBuilder(name)
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextHolder.get().resources.getColor(R.color._FC4037)
                )
                // Colors keyword.length characters from the match start; for example, a match at
                // index 2 with a 3-character keyword spans indices 2 to 5, end exclusive.
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    list,
                    list + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.getView<TextView>(R.id.root_text_tv).setText(spannableStringBuilder);
            } else {
                val name = AppUtils.toTraditional(item.name)
                holder.getView<TextView>(R.id.root_text_tv).setText(name)
            }
        } else {
            // Any non-zero showStyle gets the full card.
            holder.getView<LinearLayout>(R.id.root_data_view).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.root_text_view).visibility = View.GONE
            val name = item.name
            var list = -1
            if (name != null) {
                var str = AppUtils.toSimplified(keyword)
                list = name.indexOf(str)
            }
            if (list >= 0) {
                val name = AppUtils.toTraditional(item.name)
                val spannableStringBuilder = SpannableStringBuilder(name)
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextHolder.get().resources.getColor(R.color._FC4037)
                )
                // Same span rule as the text-only row, applied to tv_theater_name.
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    list,
                    list + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.getView<TextView>(R.id.tv_theater_name).setText(spannableStringBuilder);
            } else {
                val name = AppUtils.toTraditional(item.name)
                holder.getView<TextView>(R.id.tv_theater_name).setText(name)
            }
            //更新到第9話
            holder.getView<TextView>(R.id.tv_updated_episode).text =
                String.format(ContextHolder.get().getString(R.string.update_to), item.publishCount.toString())
            //简介
            holder.getView<LangTextView>(R.id.desc_tv).text = item.videoDetails
            //设置封面
            Glide.with(App.appContext).load(item.thumb).placeholder(R.mipmap.placehoder).transform(
                CenterCrop(), RoundedCorners(13)
            ).skipMemoryCache(true).into(holder.getView<ImageView>(R.id.iv_theater_cover))
        }

        // Listeners are set again on every bind, so each one captures the item now at this
        // position; both roots call listConfig.onLayoutItemClick with the holder and item,
        // whichever look is visible.
        ViewUtils.setOnClick(holder.getView<View>(R.id.root_data_view)) {
            if (listConfig != null) {
                listConfig.onLayoutItemClick(holder, item)
            }
        }
        // The text-only root takes a plain click listener rather than ViewUtils.setOnClick.
        holder.getView<LinearLayout>(R.id.root_text_view).setOnClickListener {
            if (listConfig != null) {
                listConfig.onLayoutItemClick(holder, item)
            }
        }

    }
}

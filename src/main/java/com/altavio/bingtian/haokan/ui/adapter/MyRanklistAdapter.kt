/*
 * Shows episodes as numbered cards: a row's rank is its position plus one, and its width is a
 * fixed fraction of ConfigConst.WIDTH. Callers can change the shared list they passed in and then
 * notify, or call submit, which replaces the whole contents and rebinds every row. Binding loads
 * the cover through Glide, applies the label and attaches a ModuleItemClick with the row's
 * position.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LShapeTextView
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.ModuleItemClick
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.DurationUtils

class MyRanklistAdapter(
    context: AppCompatActivity,
    list: ArrayList<EpisodeInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mData = list
    val items: ArrayList<EpisodeInfoBean>
        get() = mData

    /**
     * Replaces the list with the given episodes; null empties it.
     */
    fun submit(list: List<EpisodeInfoBean>?) {
        // The input is copied before clearing, so passing mData itself, or items (the same list),
        // refills it instead of leaving it empty.
        val episodes = list?.toList()
        mData.clear()
        if (episodes != null) {
            mData.addAll(episodes)
        }
        // No diffing is done: every visible row rebinds, and a null or empty input leaves zero
        // rows.
        notifyDataSetChanged()
    }

    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return if (mData.isNullOrEmpty()) 0 else mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns RankViewHolder, so this cast holds for every row.
        val holder = holder as RankViewHolder
        // The rank starts at 1: position 0 shows "1" and position 9 shows "10".
        holder.rankView.text = (position + 1).toString()

        // Cards are 37.6% of ConfigConst.WIDTH, truncated: WIDTH 1080 gives 406 (1080 × 0.376 =
        // 406.08).
        val width = (ConfigConst.WIDTH * 0.376f).toInt()
        holder.rootView.layoutParams.width = width
        val requestManager = Glide.with(App.appContext)
        requestManager.load(mData[position].thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.coverView)

        DurationUtils.bindLabel(
            holder.labelView,
            mData[position].label
        )

        // This is the same click handler as in HorizontalAdapter, but with 1 as the third
        // argument.
        ViewUtils.setOnClick(holder.itemView, ModuleItemClick(this, position, 1))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.rank_item, parent, false)
        return RankViewHolder(view)
    }

    inner class RankViewHolder(view: View) : BaseViewHolder(view) {
        val rootView: RelativeLayout = view.findViewById(R.id.root_view)
        val rankView: AppCompatTextView = view.findViewById(R.id.tv_num)
        val labelView: LShapeTextView = view.findViewById(R.id.stv_label)
        val coverView: ImageView = view.findViewById(R.id.iv_cover)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so after submit the same episode can get a different id if its
        // index changes.
        return position.toLong()
    }

}

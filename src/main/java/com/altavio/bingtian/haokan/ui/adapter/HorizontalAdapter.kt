/*
 * Shows a horizontal row of episodes from the ArrayList the caller passes in. The adapter keeps
 * that same list as both mData and items, so changes the caller makes to it appear after a notify
 * call. onCreateViewHolder inflates horizontal_list_item into a HorizontalViewHolder.
 * onBindViewHolder then sizes the card from ConfigConst.WIDTH, fills in the name, cover and label,
 * and attaches a ModuleItemClick carrying the row's position.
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

class HorizontalAdapter(
    context: AppCompatActivity,
    list: ArrayList<EpisodeInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mData = list
    val items: ArrayList<EpisodeInfoBean>
        get() = mData
    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Stable ids let RecyclerView match holders to ids across notifyDataSetChanged; the ids
        // come from getItemId below.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return if (mData.isNullOrEmpty()) 0 else mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns HorizontalViewHolder, so this cast holds for every
        // row.
        val holder = holder as HorizontalViewHolder
        // Each card is 25.3% of ConfigConst.WIDTH, truncated by toInt: with WIDTH 1080 the card is
        // 273 wide (1080 × 0.253 = 273.24).
        val width = (ConfigConst.WIDTH * 0.253f).toInt()
        holder.rootView.layoutParams.width = width
        holder.nameView.text = mData[position].name
        // Glide is bound to the application context, so loads do not follow the hosting activity's
        // lifecycle; RESOURCE stores only the decoded image on disk.
        val requestManager = Glide.with(App.appContext)
        requestManager.load(mData[position].thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.coverView)

        DurationUtils.bindLabel(
            holder.labelView,
            mData[position].label
        )
        // The click handler gets this adapter, the bound position and 0 as its third argument,
        // where MyRanklistAdapter passes 1.
        ViewUtils.setOnClick(holder.itemView, ModuleItemClick(this, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.horizontal_list_item, parent, false)
        return HorizontalViewHolder(view)
    }

    inner class HorizontalViewHolder(view: View) : BaseViewHolder(view) {
        val rootView: RelativeLayout = view.findViewById(R.id.root_view)
        val nameView: AppCompatTextView = view.findViewById(R.id.tv_name)
        val labelView: LShapeTextView = view.findViewById(R.id.stv_label)
        val coverView: ImageView = view.findViewById(R.id.iv_cover)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id names a slot, not an episode: inserting at the front gives
        // every later episode a new id.
        return position.toLong()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}

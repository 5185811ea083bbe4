/*
 * Binds episodes into narrow rank_item cells, each with a rank number, a cover and a label bound
 * by DurationUtils. onCreateViewHolder inflates the cell and RankViewHolder caches four child
 * views, then onBindViewHolder fills them from items and sizes the cell from ConfigConst.WIDTH.
 * Tapping a cell sends this adapter, the position and code 3 to ModuleItemClick. Ids equal
 * positions and are stable.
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
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.DurationUtils
import app.bridge.ViewUtils.setOnClick as onClick

class RanklistAdapter(context: AppCompatActivity, val items: ArrayList<EpisodeInfoBean> = arrayListOf()


): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    init {
        inflater = LayoutInflater.from(context)
        // getItemId returns the position, so each stable id names a slot rather than an episode.
        setHasStableIds(true)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankViewHolder = holder as RankViewHolder
        // The rank is 1-based; for example, position 0 shows "1".
        rankViewHolder.numText.text =  (position + 1).toString()
        // Cell width is 37.6% of ConfigConst.WIDTH, truncated; for example 1080 * 0.376 = 406.08,
        // which becomes 406.
        val width = (ConfigConst.WIDTH * 0.376f).toInt()
        rankViewHolder.rootView.layoutParams.width = width
        Glide.with(App.appContext)
            .load(items.get(position).thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(rankViewHolder.coverImage)
        DurationUtils.bindLabel(rankViewHolder.labelText, items.get(position).label)

        // The click handler captures the position at bind time, together with code 3.
        holder.itemView.onClick(ModuleItemClick(this, position, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.rank_item, parent, false)

        return RankViewHolder(view)
    }

    inner class RankViewHolder(view: View) : BaseViewHolder(view)  {
        val rootView: RelativeLayout
        val numText: AppCompatTextView
        val labelText: LShapeTextView
        val coverImage: ImageView

        init {
            rootView = view.findViewById(R.id.root_view)
            numText  = view.findViewById(R.id.tv_num)
            labelText = view.findViewById(R.id.stv_label)
            coverImage = view.findViewById(R.id.iv_cover)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

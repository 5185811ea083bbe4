/*
 * Binds a list of EpisodeInfoBean into wide player cards, each showing the episode's thumb2 image
 * twice, its name and details, a mute icon and a click handler. onCreateViewHolder inflates
 * play_list_item and PlayViewHolder caches its child views, then onBindViewHolder fills them from
 * items at that position. The muted flag is read only while binding, so after it changes the rows
 * must be rebound before their icons show the new state. Each item view also carries its play_url
 * under a keyed tag, so code that holds only the view can find the URL.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.ModuleItemClick
import com.altavio.bingtian.haokan.app.App
import app.bridge.ViewUtils.setOnClick as onClick

class PlayAdapter(context: AppCompatActivity, val items: ArrayList<EpisodeInfoBean> = arrayListOf(),var muted:Boolean
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    init {
        inflater = LayoutInflater.from(context)
        // Stable ids come from getItemId, which returns the position, so an id names a slot in the
        // list rather than a particular episode.
        setHasStableIds(true)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val playViewHolder = holder as PlayViewHolder
        // Card width is 66% of ConfigConst.WIDTH, truncated; for example 1080 * 0.66 = 712.8,
        // which becomes 712.
        val width = (ConfigConst.WIDTH * 0.66f).toInt()
        playViewHolder.cardView.layoutParams.width = width
        // The cover is set visible on every bind, so a recycled holder always starts with its
        // cover shown.
        playViewHolder.coverLayout.visibility = View.VISIBLE
        playViewHolder.titleText.text = items.get(position).name
        playViewHolder.detailText.text = items.get(position).videoDetails
        // Both image views load the same thumb2 URL with the RESOURCE disk cache, and each uses
        // its own placeholder while loading.
        Glide.with(App.appContext)
            .load(items.get(position).thumb2)
            .placeholder(R.mipmap.placeholder_player)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(playViewHolder.coverImage)

        Glide.with(App.appContext)
            .load(items.get(position).thumb2)
            .placeholder(R.drawable.shape_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(playViewHolder.coverImageSecond)
        // The handler gets this adapter, the position at bind time and the code 2, so a row that
        // moves without being rebound still reports its old position.
        holder.itemView.onClick(ModuleItemClick(this, position, 2))

        // The icon depends only on the adapter-wide muted flag, so every row shows the same audio
        // state.
        if (muted) {
            playViewHolder.audioIcon.setImageResource(R.mipmap.audio_close)
        } else {
            playViewHolder.audioIcon.setImageResource(R.mipmap.audio_open)
        }
        // This uses a keyed tag, so it does not replace the holder stored as the view's plain tag
        // in PlayViewHolder.
        holder.itemView.setTag(R.id.home_info_play_view_holder_url,items.get(position).play_url)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.play_list_item, parent, false)
        return PlayViewHolder(view)
    }
    /**
     * Looks up every child view once when the holder is created, so binding does not have to
     * search the view tree again.
     */
    inner class PlayViewHolder(view: View) : BaseViewHolder(view) {

        val cardView: CardView = view.findViewById(R.id.cardview)

        val coverImage: ImageView

        val coverImageSecond: ImageView

        val audioIcon: ImageView

        val titleText: LangTextView

        val detailText: LangTextView

        val coverLayout: ConstraintLayout

        val videoContainer : FrameLayout

        init {

            coverImage = view.findViewById(R.id.iv_cover);
            titleText = view.findViewById(R.id.tv_title);
            detailText = view.findViewById(R.id.tv_detail)
            coverLayout = view.findViewById(R.id.ctl_cover)
            coverImageSecond = view.findViewById(R.id.iv_cover1)
            audioIcon = view.findViewById(R.id.img_audio)
            // the play icon is looked up but not kept
            view.findViewById<ImageView>(R.id.img_play)
            videoContainer = view.findViewById(R.id.fl_video_container)
            // Stores the holder as the view's untyped tag, which lets code that holds only the
            // item view get back its PlayViewHolder.
            view.setTag(this);
        }
    }

    /**
     * Returns the position as the id, which matches setHasStableIds(true) in init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}

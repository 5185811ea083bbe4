/*
 * Fills the rows of a multi-type feed list. The init block maps each numeric view type to a
 * layout, and convert switches on the holder's view type to fill that layout from a MutiItemBean.
 * Types 6 and 2 cast the item to Img3ItemBean and SiftTopItemBean, and type 5 also casts it to
 * RankItemBean when the item is one, so an item's type number and its class must agree. Images
 * load through Glide with the application context, and clicks go to per-item callbacks or to the
 * two private banner helpers. Some state lives outside the instance: the companion's rank adapter
 * and fields reached through CategoryPageFragment and Img3Binder, which the last bound row of the
 * matching type overwrites.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.altavio.bingtian.haokan.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView
import com.altavio.bingtian.haokan.data.enity.Img3ItemBean
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.enity.RankItemBean
import com.altavio.bingtian.haokan.data.enity.SiftTopItemBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.TopConfigBean
import com.altavio.bingtian.haokan.ui.fragment.home.CategoryPageFragment
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.Transformer
import com.altavio.bingtian.haokan.app.widget.recyclerview.MutiItemTypeDelegate
import com.bumptech.glide.load.MultiTransformation
import java.util.Collections
import kotlin.jvm.internal.Ref
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import app.bridge.ViewUtils.setOnClick as setClickListener
import app.bridge.ViewUtils as DensityUtil
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

/**
 * The list goes straight to the base adapter; this class reads items only through the item passed
 * to convert.
 */
class VPRecyclerAdapter(list: ArrayList<MutiItemBean>?) :
    BaseDelegateMultiAdapter<MutiItemBean, BaseViewHolder>(list) {
    /**
     * Only the type 2 branch reads this field, and it only asserts that it is non-null; its value
     * is not otherwise used here.
     */
    var lifecycle: Lifecycle? = null

    init {

        // The delegate is installed first because each addItemType call below is chained through
        // getMultiTypeDelegate with ?., and the calls would be skipped if it returned null.
        setMultiTypeDelegate(MutiItemTypeDelegate())
        // Each view type number is paired with a layout resource, and convert branches on the same
        // numbers, so adding a row kind needs an entry in both places. Type -1 has a layout but no
        // branch in convert, so rows of that type are inflated and left as the layout draws them.
        getMultiTypeDelegate()
            ?.addItemType(-1, 2131558627)
            ?.addItemType(2, 2131558765)
            ?.addItemType(6, 2131558541)
            ?.addItemType(4, 2131558762)
            ?.addItemType(5, 2131558761)
            ?.addItemType(1, 2131558763)
            ?.addItemType(7, 2131558764)

    }

    override fun convert(holder: BaseViewHolder, item: MutiItemBean) {
        // Branches on the view type the delegate assigned to this position, not on the item's
        // class.
        when (holder.itemViewType) {
            // Type 7 is a video card much like type 1, but it also stores the item as a view tag,
            // shows an update-time label and uses a different click callback.
            7 -> {
                Glide.with(App.context).load(item.itemInfo?.thumb)
                    .placeholder(2131231083).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                    .into(holder.getView<ImageView>(2131362311))
                // TextUtils.isEmpty is true for both null and "", so a missing rankDesc and an
                // empty one both get the fixed default label.
                if (TextUtils.isEmpty(item.itemInfo?.rankDesc)) {
                    holder.getView<LSuperTextView>(2131362553).text =
                        "精選視頻推薦"
                    // The default label gets a left padding of 0 dp against 4 dp in the ranked
                    // case, with white fill and grey text instead of the tinted badge colours.
                    holder.getView<LSuperTextView>(2131362553)
                        .setPadding(
                            DensityUtil.dp2px(App.context, 0.0),
                            DensityUtil.dp2px(App.context, 2.0),
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0)
                        )
                    holder.getView<LSuperTextView>(2131362553).setSolidColor(
                        Color.parseColor("#FFFFFF")
                    )
                    holder.getView<LSuperTextView>(2131362553).setTextColor(
                        Color.parseColor("#C7C7CC")
                    )
                } else {
                    holder.getView<LSuperTextView>(2131362553)
                        .setPadding(
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0),
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0)
                        )
                    holder.getView<LSuperTextView>(2131362553).setSolidColor(
                        Color.parseColor("#FFEEE7")
                    )
                    holder.getView<LSuperTextView>(2131362553).setTextColor(
                        Color.parseColor("#ED6438")
                    )
                    holder.getView<LSuperTextView>(2131362553).text =
                        item.itemInfo?.rankDesc
                }
                holder.getView<LangTextView>(2131362124).text = item.itemInfo?.videoDetails
                holder.getView<LangTextView>(2131363125).text = item.itemInfo?.name
                // The item is kept under a tag key on the row view, so other code can read it back
                // from the view.
                holder.itemView.setTag(2131362303, item)
                // An empty string from formatTime hides the label with GONE, which also frees its
                // space; any other result is shown after the prefix. For example, a null update_ts
                // that formats to "" hides the row's update label.
                if (EventTracker.formatTime(item.itemInfo?.update_ts) != "") {
                    holder.getView<LSuperTextView>(2131363068).text =
                        "更新" + EventTracker.formatTime(item.itemInfo?.update_ts)
                    holder.getView<LSuperTextView>(2131363068).visibility = View.VISIBLE
                } else {
                    holder.getView<LSuperTextView>(2131363068).visibility = View.GONE
                }
                // A new callback object is built from the item on each click and invoked with the
                // clicked view.
                holder.itemView.setClickListener  {
                    TheaterBinder1Click(item)(it)
                }
            }

            // Type 4 is a recommendation card with a title, a description, two click targets and
            // two rounded images of the same thumbnail.
            4 -> {
                holder.getView<LangTextView>(R.id.title).text =
                    item.itemInfo?.name
                holder.getView<LangTextView>(R.id.content).text =
                    item.itemInfo?.description
                // This is a shared static field, so each type 4 bind overwrites it and it holds
                // the url of the most recently bound type 4 row, not necessarily the one on
                // screen.
                CategoryPageFragment.videoUrl = item.itemInfo?.url
                holder.getView<View>(2131362634).setClickListener {
                    RecommendBinderClick1(item)(it)
                }
                holder.getView<View>(2131361954).setClickListener {
                    RecommendBinderClick2(item)(it)
                }

                // RoundedCorners takes a radius in pixels, so this image gets 16 px corners and
                // the second one gets 6 px. CenterCrop runs first so the corners are cut from the
                // cropped bitmap.
                Glide.with(App.context)
                    .load(item.itemInfo?.thumb)
                    .placeholder(2131231083)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
                    .into(holder.getView<ImageView>(2131362556))

                Glide.with(App.context)
                    .load(item.itemInfo?.thumb)
                    .placeholder(2131231083)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(6)))
                    .into(holder.getView<ImageView>(2131362281))
                // Unlike type 7, which tags the item under a key, this stores the holder itself as
                // the row's plain tag.
                holder.itemView.tag = holder
            }

            // Type 6 is a block of up to three image slots with a header whose text and icon
            // depend on rightTitle.
            6 -> {
                // The binder's shared adapter field is pointed at this instance on every type 6
                // bind, so the latest adapter to bind such a row is the one it holds.
                Img3Binder.adapter = this
                val itemBean = item as Img3ItemBean
                val rightTitle = itemBean.rightTitle
                // Only the exact string "masterone" selects the first text and icon; any other
                // value, including null, takes the else branch.
                if ("masterone" == rightTitle) {
                    holder.getView<LangTextView>(2131363078)
                        .setText(App.context.resources.getString(2131951849))
                    val drawable =
                        App.context.resources.getDrawable(2131689551)
                    // setCompoundDrawables draws the drawable within its own bounds, so they must
                    // be set first. Here each side is shrunk by 4 px, so a 40×40 icon is drawn at
                    // 36×36; the else branch keeps the full size.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth - 4,
                        drawable.minimumHeight - 4
                    )
                    holder.getView<LangTextView>(2131363078)
                        .setCompoundDrawables(null, null, drawable, null)
                } else {
                    holder.getView<LangTextView>(2131363078)
                        .setText(App.context.resources.getString(2131951848))
                    val drawable =
                        App.context.resources.getDrawable(2131689516)
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    holder.getView<LangTextView>(2131363078)
                        .setCompoundDrawables(null, null, drawable, null)
                }

                // The three slots are filled from config entries 0, 1 and 2, each only when the
                // list is long enough and rightTitle is non-null. A list of two fills the first
                // two slots and leaves the third as it was.
                if (itemBean.img3ConfigInfo != null && itemBean.img3ConfigInfo!!.isNotEmpty() && rightTitle != null) {
                    Img3Binder.bindView(
                        rightTitle,
                        itemBean.img3ConfigInfo!![0],
                        holder.getView(2131362208),
                        holder.getView(2131362236),
                        holder.getView(2131363062),
                        holder.getView(2131363065),
                        holder.getView(2131363071),
                        holder.getView(2131363068)
                    )
                }

                if (itemBean.img3ConfigInfo != null && itemBean.img3ConfigInfo!!.size >= 2 && rightTitle != null) {
                    Img3Binder.bindView(
                        rightTitle,
                        itemBean.img3ConfigInfo!![1],
                        holder.getView(2131362209),
                        holder.getView(2131362237),
                        holder.getView(2131363063),
                        holder.getView(2131363066),
                        holder.getView(2131363072),
                        holder.getView(2131363069)
                    )
                }

                if (itemBean.img3ConfigInfo != null &&
                    itemBean.img3ConfigInfo!!.size >= 3 && rightTitle != null
                ) {
                    Img3Binder.bindView(
                        rightTitle,
                        itemBean.img3ConfigInfo!![2],
                        holder.getView(2131362210),
                        holder.getView(2131362238),
                        holder.getView(2131363064),
                        holder.getView(2131363067),
                        holder.getView(2131363073),
                        holder.getView(2131363070)
                    )
                }
                holder.getView<LangTextView>(2131363079).text = itemBean.title
                holder.getView<View>(2131363078).setClickListener {
                    // rightTitle is wrapped in a Ref.ObjectRef, captured at bind time, and passed
                    // with the item and the holder to a callback built on each click.
                    Img3BindDataClick(Ref.ObjectRef<String>().apply { element = rightTitle }, item, holder)(it)
                }
            }

            // Type 5 is a rank row holding a nested horizontal list; the title and the inner
            // adapter are set only when the item really is a RankItemBean.
            5 -> {
                val isRank = item is RankItemBean
                if (isRank) {
                    holder.getView<LangTextView>(2131362547).text =
                        item.rankTitle
                }
                val type = item.rankType

                // A rankType of "up" or "new" picks its own background, and any other value, null
                // included, falls through to the third.
                if (type == "up") {
                    holder.getView<ConstraintLayout>(2131362586)
                        .setBackgroundResource(2131231101)
                } else if (type == "new") {
                    holder.getView<ConstraintLayout>(2131362586)
                        .setBackgroundResource(2131231095)
                } else {
                    holder.getView<ConstraintLayout>(2131362586)
                        .setBackgroundResource(2131231100)
                }

                // One span with HORIZONTAL orientation makes the grid lay out as a single
                // scrolling row. A new layout manager is assigned on every bind.
                holder.getView<XRecycleView>(2131362102)
                    .layoutManager =
                    GridLayoutManager(App.context, 1, RecyclerView.HORIZONTAL, false)

                if (isRank) {
                    val rankConfigInfo =
                        (item as RankItemBean).rankConfigInfo as ArrayList<EpisodeInfoBean>
                    // A new RankAdapter is built on every bind and kept in the companion field, so
                    // the field always refers to the adapter of the most recently bound rank row.
                    // A null rankType is passed on as "".
                    rankAdapter = RankAdapter(rankConfigInfo)
                    rankAdapter?.rankType = item.rankType ?: ""
                    holder.getView<XRecycleView>(2131362102)
                        .adapter = rankAdapter
                    rankAdapter?.notifyDataSetChanged()
                }
            }

            2 -> {
                // The banner row must not be bound before a lifecycle is set.
                lifecycle!!
                // Type 2 is the top banner, and the cast fails unless the item really is a
                // SiftTopItemBean.
                val siftTopItemBean = item as SiftTopItemBean
                val array = siftTopItemBean.topConfig as MutableList<TopConfigBean>?

                array?.let { Collections.shuffle(it) }
                val banner = holder.getView<XBanner>(2131363207)
                // XBanner calls this back for each page with that page's model, and the helper
                // below loads its image.
                banner.loadImage { _, model, view, _ ->
                    loadTopBannerImage(model, view)
                }
                // Only the first three entries of the shuffled topConfig are shown. For example,
                // five entries give three pages, two entries give two, and an empty list gives a
                // banner with no data. A null topConfig skips setBannerData entirely.
                val list = ArrayList<TopConfigBean?>()
                if (siftTopItemBean.topConfig != null) {
                    val ary = siftTopItemBean.topConfig as MutableList<TopConfigBean>
                    Collections.shuffle(ary)
                    // The pages are taken from the front of the list in its shuffled order, so
                    // banner position p matches topConfig[p], which the click handler depends on.
                    siftTopItemBean.topConfig?.forEachIndexed { index, value ->
                        if (index <= 2)
                            list.add(value)
                    }
                    banner.setBannerData(2131558536, list)
                }
                banner.setPageTransformer(Transformer.Default)
                banner.setViewPagerMargin(3)
                banner.setIsClipChildrenMode(true)
                banner.startAutoPlay()
                // The click reads the entry back from the item by position rather than from the
                // clicked model.
                banner.setOnItemClickListener { _, _, _, position ->
                    onTopBannerClick(banner, item, position)
                }
            }


            // Type 1 is the plain video card: the same thumbnail and badge logic as type 7,
            // without the tag or the update label, and with its own click callback.
            1 -> {
                Glide.with(App.context)
                    .load(item.itemInfo?.thumb)
                    .placeholder(2131231083)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into(holder.getView<ImageView>(2131362311))
                if (TextUtils.isEmpty(item.itemInfo?.rankDesc)) {
                    holder.getView<LSuperTextView>(2131362553)
                        .text = "精選視頻推薦"
                    holder.getView<LSuperTextView>(2131362553)
                        .setPadding(
                            DensityUtil.dp2px(App.context, 0.0),
                            DensityUtil.dp2px(App.context, 2.0),
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0)
                        )
                    holder.getView<LSuperTextView>(2131362553)
                        .setSolidColor(Color.parseColor("#FFFFFF"))
                    holder.getView<LSuperTextView>(2131362553)
                        .setTextColor(Color.parseColor("#C7C7CC"))
                } else {
                    holder.getView<LSuperTextView>(2131362553)
                        .setPadding(
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0),
                            DensityUtil.dp2px(App.context, 4.0),
                            DensityUtil.dp2px(App.context, 2.0)
                        )
                    holder.getView<LSuperTextView>(2131362553)
                        .setSolidColor(Color.parseColor("#FFEEE7"))
                    holder.getView<LSuperTextView>(2131362553)
                        .setTextColor(Color.parseColor("#ED6438"))
                    holder.getView<LSuperTextView>(2131362553).text =
                        item.itemInfo?.rankDesc
                }
                holder.getView<LangTextView>(2131362124).text = item.itemInfo?.videoDetails
                holder.getView<LangTextView>(2131363125)
                    .text = item.itemInfo?.name
                holder.itemView.setClickListener {
                    TheaterBinderClick(item)(it)
                }
            }
        }
    }


    /**
     * Top banner page: the entry's image.
     */
    private fun loadTopBannerImage(model: Any?, view: View) {
        // The model is whatever was passed to setBannerData, so it must be a TopConfigBean and the
        // page view must be an ImageView, or the casts throw.
        Glide.with(App.context).load((model as TopConfigBean).imgUrl)
            .placeholder(2131231083)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(view as ImageView)
    }

    /**
     * Top banner click: the entry's drama opens in the player.
     */
    private fun onTopBannerClick(banner: XBanner, item: MutiItemBean, position: Int) {
        // The position indexes topConfig directly, which stays valid because the banner pages are
        // the first entries of that list in the same order.
        val entry = (item as SiftTopItemBean).topConfig[position]
        // Navigation starts from the banner view, and the only argument passed to the player
        // destination is the entry's vid, under the key "vid".
        banner.findNavController2().navigateSafely(R.id.action_to_video_play, Bundle().apply {
            putString("vid", entry.vid)
        })
    }

    /**
     * Only type 5 binds with a RankItemBean replace this field; other rows, including non-rank
     * type 5 rows, leave it unchanged.
     */
    companion object {
        /**
         * Adapter of the last bound rank row, shared by every instance.
         */
        var rankAdapter: RankAdapter? = null
    }
}

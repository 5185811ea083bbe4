/*
 * Handles a click on a photo-wall row by reading the video list stored in MMKV under the current
 * key. It then either opens the more screen with that list or reshuffles the row's three pictures
 * and asks the shared Img3Binder.adapter to redraw the row. The key is read through its reference
 * at click time, so a later change to key.element is seen.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.Img3ItemBean
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.VideoInfoItemBean
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely

class Img3BindDataClick(
    private val key: Ref.ObjectRef<String>,
    private val item: MutiItemBean,
    private val holder: BaseViewHolder
) : (View) -> Unit {
    override fun invoke( view: View) {
        //从MMKV读取视频列表
        val decodeParcelable = MMKVUtils.getInstance().decodeParcelable(
            key.element,
            VideoInfoItemBean::class.java
        )


        // The item must be an Img3ItemBean, or this cast throws.
        val img3ItemBean = item as Img3ItemBean
        if (img3ItemBean.rightTitle == "masterone") {
            //更多
            val navController = view.findNavController2()
            val bundle = Bundle().apply {
                putParcelable("videoInfoItemBean", decodeParcelable)
            }
            navController.navigateSafely(R.id.action_home_to_more, bundle)
        } else {
            decodeParcelable?.list?.let {
                if (it.isNotEmpty()) {
                    //照片牆：赋值
                    val img3ItemBean = item as Img3ItemBean
                    val listCopy = ArrayList<EpisodeInfoBean>(it)
                    listCopy.shuffle()// 打乱顺序生成新列表
                    // A list of 10 episodes yields 3 random ones, while a list of 2 yields both,
                    // because take never pads.
                    img3ItemBean.img3ConfigInfo = listCopy.take(3)
                    //刷新照片墙
                    Img3Binder.adapter?.notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }
}

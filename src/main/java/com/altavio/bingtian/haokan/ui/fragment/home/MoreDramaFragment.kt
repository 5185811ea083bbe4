/*
 * Shows every item of a VideoInfoItemBean passed in the arguments under "videoInfoItemBean" as a
 * grid. Each item is wrapped in a MutiItemBean of type 7 for VPRecyclerAdapter. With no arguments
 * or no list, the grid stays empty.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.response.VideoInfoItemBean
import com.altavio.bingtian.haokan.databinding.FragmentMoreDramaBinding
import com.altavio.bingtian.haokan.ui.adapter.VPRecyclerAdapter
import com.altavio.bingtian.haokan.vm.MoreDramaViewModel
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

class MoreDramaFragment : BaseFragment<MoreDramaViewModel, FragmentMoreDramaBinding>() {
    fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    private val items = ArrayList<MutiItemBean>()
    private var adapter: VPRecyclerAdapter? = null

    override fun initData() {
    }

    override fun initView() {
        val bean = arguments?.getParcelable<VideoInfoItemBean>("videoInfoItemBean")
        mViewBind.titleLayout.tvTitle.text = resources.getString(R.string.quanbushuju)
        EventTracker.track("a_LatestVideo_Show", "1vgr4t")
        (mViewBind.recyclerView.layoutManager as GridLayoutManager).apply {
            // Each item returns span 1, so it fills exactly one grid column whatever the layout's
            // span count is.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        adapter = VPRecyclerAdapter(ArrayList())
        mViewBind.recyclerView.adapter = adapter
        // Clearing first keeps items from doubling if initView runs again on the same instance.
        items.clear()
        bean?.list?.forEachIndexed { _, episode -> items.add(MutiItemBean().apply {
            itemInfo = episode
            type = 7
            }
        ) }
        // The adapter starts with an empty list and receives the built items here in a single
        // call.
        adapter?.setList(items)
    }
}

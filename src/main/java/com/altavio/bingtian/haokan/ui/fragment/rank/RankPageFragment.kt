/*
 * Shows one rank list page built from fragment arguments. initData reads the rank type and a Cube,
 * sets a vertical list with 10dp item spacing, and fills the adapter. onResume reports a page-view
 * event chosen by that type.
 */
package com.altavio.bingtian.haokan.ui.fragment.rank

import androidx.recyclerview.widget.LinearLayoutManager
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.setupSwipeRecycler
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.databinding.FragmentRankPageBinding
import com.altavio.bingtian.haokan.ui.adapter.RankPageAdapter
import com.altavio.bingtian.haokan.vm.RankViewModel
import app.bridge.ViewUtils

class RankPageFragment : BaseFragment<RankViewModel, FragmentRankPageBinding>() {
    private val adapter by lazy {
        RankPageAdapter()
    }
    private var rankType: Int? = 0
    private var cube: Cube? = null

    override fun initData() {
        arguments?.getString("title")
        // Bundle.getInt returns 0 for a missing key, so rankType is null only when the fragment
        // has no arguments.
        rankType = arguments?.getInt("index")
        cube = arguments?.getParcelable<Cube>("cube")

        binding.crv.layoutManager = LinearLayoutManager(context)
        binding.crv.addItemDecoration(
            SpaceItemDecoration(0, ViewUtils.dpToPx(context, 10.0), false)
        )
        binding.crv.setupSwipeRecycler(adapter)
        // A null rankType falls back to 0, the same as a missing "index" key.
        adapter.position = rankType?:0
        adapter.setList(cube?.list)
    }

    override fun onResume() {
        super.onResume()
        // The event fires on every resume. Types other than 0, 1 and 2, including null, send
        // nothing.
        when (rankType) {
            0 -> TrackingUtils.trackEvent("a_RiseRankPage_Show", "lwwxwj")
            1 -> TrackingUtils.trackEvent("a_NewRankPage_Show", "oohi6j")
            2 ->TrackingUtils.trackEvent("a_TotalRankPage_Show", "4ihi8g")
        }
    }
}

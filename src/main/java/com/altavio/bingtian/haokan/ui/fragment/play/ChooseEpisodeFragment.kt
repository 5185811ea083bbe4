/*
 * Shows one group of episodes in a three-column grid and scrolls to the episode being played. It
 * reads the shared index in PlayerFragment, and writes it back when the user picks an episode. The
 * list is filled only if episodes is set and non-empty before initData runs.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.databinding.FragmentEpisodeChooseBinding
import com.altavio.bingtian.haokan.ui.adapter.ChooseDialogAdapter
import com.altavio.bingtian.haokan.vm.ChooeEpiosodeViewModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel

class ChooseEpisodeFragment :
    BaseFragment<ChooeEpiosodeViewModel, FragmentEpisodeChooseBinding>() {
    var gridLayoutManager: GridLayoutManager? = null

    var episodes: List<EpisodeInfoBean>?=null

    var selectedGroup: Int?=null

    val adapter=
            ChooseDialogAdapter(R.layout.item_choose_episode_layout, arrayListOf())

    override fun initData() {
        if(episodes.isNullOrEmpty()) {
            return
        }
        gridLayoutManager = GridLayoutManager(context, 3)
        var pos: Int
        // Episodes are grouped by 30, so index 47 gives group 1 and position 17, and the grid
        // scrolls there only when selectedGroup is 1.
        pos = (PlayerFragment.currentEpisodeIndex % 30)
        var group = PlayerFragment.currentEpisodeIndex / 30
        if (group == selectedGroup) {
            gridLayoutManager!!.scrollToPositionWithOffset(pos, 0)
        }
        binding.recyclerView.layoutManager = gridLayoutManager

        // pos is captured by the observer below, so each later episodeEvent scrolls to the most
        // recently picked item.
        adapter.selectListener = {
            pos = it
            PlayerFragment.currentEpisodeIndex = it
        }
        ViewModelProvider(hostActivity).get(DataViewModel::class.java)
            .episodeEvent
            .observe(this) {
                if(it.isNotEmpty()) {
                    binding.recyclerView.smoothScrollToPosition(pos)
                }
            }
        episodes?.let {
            adapter.data.addAll(it.toCollection(ArrayList()))

            binding.recyclerView.adapter = adapter
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

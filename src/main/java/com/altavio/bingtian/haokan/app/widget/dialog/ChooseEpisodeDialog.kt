/*
 * Shows a bottom popup for picking an episode, with the show's episode list split into pages of
 * 30. In onCreate the list is copied and cut into EpisodePageBean groups, with an index-aligned
 * entry in pageTitles for each; every group becomes a ChooseEpisodeFragment in fragments. The
 * pager is built from those fragments and the indicator from the titles, and the pager opens on
 * the page holding PlayerFragment.currentEpisodeIndex. scrollToCurrentEpisode repeats that page
 * jump later and scrolls episodeFragment's grid to its adapter's selected item.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher as InsetsListener
import com.altavio.bingtian.haokan.app.ext.bindViewPager03
import com.altavio.bingtian.haokan.app.ext.initPager
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.databinding.PlayerChooseEpisodeDialogBinding
import com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import com.lxj.xpopup.core.BottomPopupView

class ChooseEpisodeDialog(
    private val parentFragment: BaseFragment<*,*>, private val episodeData: EpisodeDataBean
) : BottomPopupView(parentFragment.hostContext()) {

    var binding: PlayerChooseEpisodeDialogBinding? = null
    var episodeFragment: ChooseEpisodeFragment? = null
    var fragments: ArrayList<Fragment> = ArrayList()
    val pageTitles: ArrayList<String> = ArrayList()
    private val groups: ArrayList<EpisodePageBean> = ArrayList()

    fun getFragment(): BaseFragment<*,*> {
        return parentFragment
    }

    fun getData(): EpisodeDataBean {
        return episodeData
    }

    override fun getImplLayoutId(): Int {
        return R.layout.player_choose_episode_dialog
    }

    /**
     * Fragment class names the popup library associates with this popup; here only the per-page
     * episode fragment.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf("ChooseEpisodeFragment")
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.rootLayout, InsetsListener(1))

        binding!!.theaterNameTv.text = episodeData.videoInfo?.name
        // The count goes in through a string template, so a missing videoInfo shows the text null
        // in the label.
        binding!!.updatedEpisodeTv.text = String.format(App.instance.appContext().getString(R.string.update_to), "${episodeData.videoInfo?.publishCount}")
        // Page tabs and their divider only appear when more than 30 episodes are published; a
        // missing count is treated as 0, so both stay hidden.
        binding!!.indicator.isVisible = (episodeData.videoInfo?.publishCount?:0) > 30
        binding!!.lineView.isVisible = (episodeData.videoInfo?.publishCount?:0) > 30


        // Groups and titles are rebuilt from the current list so that they stay aligned by index.
        groups.clear()
        pageTitles.clear()
        var localEpisodes: ArrayList<EpisodeInfoBean> = ArrayList()
        //如果列表非空
        episodeData.list?.let {
            localEpisodes.addAll(it)
        }

        val length: Int = localEpisodes.size
        // Worked example: 75 episodes give times 2 and remainder 15, so the full pages are 1-30
        // and 31-60 and the last page is 61-75.
        val times = length / 30
        val remainder = length % 30
        for (i in 0 until times) {
            val title = (i * 30 + 1).toString() + "-" + (i + 1) * 30
            // subList returns a view over localEpisodes rather than a copy, so all pages share the
            // one copied list.
            var list = localEpisodes.subList(i * 30, (i + 1) * 30)
            val bean = EpisodePageBean(title, list)
            groups.add(bean)
            pageTitles.add(title)
        }
        if (remainder != 0) {
            val title =
                (groups.size * 30 + 1).toString() + "-" + (localEpisodes.size)
            val list = localEpisodes.subList(groups.size * 30, localEpisodes.size)
            val bean =
                EpisodePageBean(title, list)
            groups.add(bean)
            pageTitles.add(
                ((times * 30) + 1).toString() + "-" + ((times * 30) + remainder)
            )
        }

        for (i in groups.indices) {
            episodeData.videoInfo!!
            val groupEpisodes = groups[i].allEpisode
            val fragment = ChooseEpisodeFragment()
            fragment.episodes = groupEpisodes
            fragment.selectedGroup = i
            fragments.add(fragment)
        }

        binding?.let {
            it.episodePager?.initPager(parentFragment, fragments)
        }

        binding?.let {
            it.indicator?.bindViewPager03(it.episodePager, pageTitles, DialogActionHandler(this, 0))
        }

        binding?.indicator?.navigator?.notifyDataSetChanged()

        binding?.episodePager?.adapter?.notifyDataSetChanged()
        // Keeps every page alive so switching tabs does not rebuild the grids; ViewPager2 only
        // accepts values of 1 or more or the default, hence the fallback when there are no pages.
        binding?.episodePager?.offscreenPageLimit = if (pageTitles.size < 1) {
            ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        } else {
            pageTitles.size
        }
        // Integer division maps an episode index to its page: index 45 opens page 1, titled 31-60.
        // The jump is not animated.
        binding!!.episodePager.setCurrentItem((PlayerFragment.currentEpisodeIndex) / 30, false)
    }

    //滑动到当前剧集
    fun scrollToCurrentEpisode(){
        this.binding?.episodePager?.setCurrentItem((PlayerFragment.currentEpisodeIndex) / 30, false)
        this.episodeFragment?.let { fragment ->
            fragment.gridLayoutManager?.let { manager ->
                val adapter = fragment.adapter
                // Brings the selected episode to the top of the grid with zero offset, or the
                // first item when there is no adapter.
                manager.scrollToPositionWithOffset(adapter?.selectedPosition ?: 0, 0)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object{
        const val defaultIndex = 0
        var instance: ChooseEpisodeDialog? = null
    }
}

/** The context the dialog is shown in: the fragment's host activity. */
private fun BaseFragment<*, *>.hostContext(): Context = hostActivity()

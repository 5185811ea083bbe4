/*
 * For kind 0, prepares the player fragment's views and caches the pager's inner RecyclerView in
 * episodeRecycler. Any other kind shows the loading state and starts loading: user info first when
 * none is stored, otherwise the episode list for fragment.vid.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.recyclerview.widget.RecyclerView
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentPlayerBinding
import com.altavio.bingtian.haokan.vm.PlayerViewModel

/**
 * 播放器加载相关 Action
 * 处理初始化和数据加载
 *
 * @param kind     操作类型常量
 * @param fragment PlayerFragment 实例
 */
class PlayerLoadAction(
    val kind: Int,
    val fragment: PlayerFragment
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // 初始化操作
            0 -> {
                fragment.prepareView()
                ConfigConst.homeHisPlayShow = 0

                // 获取 RecyclerView
                val binding = fragment.binding!! as FragmentPlayerBinding
                // The pager's first child must be a RecyclerView, or the cast throws; binding
                // being null throws at the !! above.
                fragment.episodeRecycler = binding.viewPager.getChildAt(0) as RecyclerView
            }

            // 加载当前视频数据
            else -> {
                fragment.loadService?.let { loadService ->
                    loadService.showLoadingState()
                }

                // When user info is missing, only loadUserInfo runs and no episode request is made
                // in this call. With a null vid nothing is requested, and the loading state stays
                // shown.
                if (UserInfoManager.getUserInfo() == null) {
                    fragment.commonPlayModel.loadUserInfo()
                } else if (fragment.vid != null) {
                    (fragment.getViewModel() as PlayerViewModel).getEpisodeAllVideo(fragment.vid!!)
                }
            }
        }
    }
}

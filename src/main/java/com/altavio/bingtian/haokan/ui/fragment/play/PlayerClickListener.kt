/*
 * Handles two kinds of clicks on the player page, picked by the action code. 0 records a
 * back-click event and hands off to the fragment's back handling. Any other value opens the
 * episode chooser with the data in the player view model's favoriteResult and scrolls it to the
 * current episode.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View
import app.bus.AppUtils
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.vm.PlayerViewModel

class PlayerClickListener(
    val action: Int,
    val fragment: PlayerFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                TrackingUtils.trackEvent("a_playpage_back_click", "fdf053")
                fragment.handleBackPressed()
            }
            else -> {
                val stateFlowOfPlayerUiState = (fragment.getViewModel() as PlayerViewModel).favoriteResult.value
                // Returns before tracking when favoriteResult holds no data or an empty list, so
                // no event is recorded and no dialog opens.
                if (stateFlowOfPlayerUiState?.data == null || (fragment.getViewModel() as PlayerViewModel).favoriteResult.value?.data?.list.isNullOrEmpty()) {
                    // 如果没有数据，则不执行任何操作
                    return
                }
                TrackingUtils.trackEvent("a_PlayPage_ChooseEpi", "dn6l67")
                // The dialog is shown only while the fragment is attached, but the tracking event
                // above is recorded either way.
                if (fragment.isAdded) {
                    AppUtils.showEpisodeDialog(
                        fragment,
                        (fragment.getViewModel() as PlayerViewModel).favoriteResult.value?.data!!
                    )
                    // Scrolling goes through the static instance, so it does nothing while that
                    // instance is null.
                    ChooseEpisodeDialog.instance?.scrollToCurrentEpisode()
                }
            }
        }
    }
}

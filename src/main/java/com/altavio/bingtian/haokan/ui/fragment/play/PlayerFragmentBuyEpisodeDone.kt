/*
 * Starts playback of the bought episode by turning its one-based drama id into an index.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.response.BuyEpisodeBean

internal fun PlayerFragment.buyEpisodeDone(bean: BuyEpisodeBean) {
    playEpisodeAt(bean.current_drama_id - 1)
}

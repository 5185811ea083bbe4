package listener

import android.view.View
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

/** An action on an episode item of a list (the item view and its bean). */
interface EpisodeActionListener {
    fun onEpisodeAction(view: View, item: EpisodeInfoBean)
}

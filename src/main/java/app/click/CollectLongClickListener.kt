/*
 * Handles a long press on a collect-list row by asking the adapter to select that row's view and
 * episode, but only while a selection manager exists.
 */
package app.click

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.ui.adapter.CollectMutiAdapter

class CollectLongClickListener(
    private val adapter: CollectMutiAdapter,
    private val holder: BaseViewHolder,
    private val bean: EpisodeInfoBean
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.selectionManager?.let {
            holder.adapterPosition
            adapter.select(
                holder.itemView,
                bean
            )
        }
        // Returning true consumes the long press even when nothing was selected.
        return true
    }
}

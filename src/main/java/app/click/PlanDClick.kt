/*
 * Forwards a pay-option click to the adapter's callback with the holder's current binding
 * position; both type branches do the same thing, and nothing happens when no callback is set.
 */
package app.click

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.ui.adapter.PlanDAdapter

class PlanDClick(
    private val adapter: PlanDAdapter,
    private val holder: BaseViewHolder,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when(type) {
            0 -> {
                adapter.callback?.selectPayOption(
                    holder.bindingAdapterPosition
                )
            }
            else -> {
                adapter.callback?.selectPayOption(
                    holder.bindingAdapterPosition
                )
            }
        }
    }
}

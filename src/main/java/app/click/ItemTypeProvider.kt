/*
 * Picks the row layout type for a multi-type list: mode 0 uses the EpisodeInfoBean's own type, and
 * other modes sort PayConfBean entries into 10, 11 or 12 by their trimmed subs_iden.
 */
package app.click

import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class ItemTypeProvider<T>(private val type: Int) : BaseMultiTypeDelegate<T>() {
    override fun getItemType(data: List<T>, position: Int): Int {
        when(type) {
            0 -> {
                return (data[position] as EpisodeInfoBean).type
            }
            1 -> {
                // Only mode 1 maps "free" to 10. The next test asks whether subs_iden is a
                // substring of "IAP_PAYMENT", so "IAP", "PAY" or a null or blank value all give
                // 11, while "SUB" gives 12.
                return if (((data[position] as PayConfBean).subs_iden?.trim() ?: "") == "free") {
                    10
                } else if ("IAP_PAYMENT".contains(
                        (data[position] as PayConfBean).subs_iden?.trim() ?: ""
                    )
                ) {
                    11
                } else {
                    12
                }
            }
            else -> {
                return if ("IAP_PAYMENT".contains(
                        (data[position] as PayConfBean).subs_iden?.trim() ?: ""
                    )
                ) {
                    11
                } else {
                    12
                }
            }
        }
    }
}

/*
 * Assigns sign-in grid item types: the seventh entry (index 6) gets the adapter's sevenDayType,
 * and every other position gets normalDayType.
 */
package app.click

import com.altavio.bingtian.haokan.ui.adapter.SignInMutiAdapter
import com.altavio.bingtian.haokan.data.enity.SignDayBean
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class SignInSpanSizeLookup(private val adapter: SignInMutiAdapter) : BaseMultiTypeDelegate<SignDayBean>() {
    override fun getItemType(data: List<SignDayBean>, position: Int): Int {
        return if(position == 6) adapter.sevenDayType
        else adapter.normalDayType
    }
}

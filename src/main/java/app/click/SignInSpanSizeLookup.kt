package app.click

import com.altavio.bingtian.haokan.ui.adapter.SignInMutiAdapter
import delegate.MultiTypeDelegate

class SignInSpanSizeLookup(private val adapter: SignInMutiAdapter) : MultiTypeDelegate(0) {
    override fun getItemType(position: Int, data: List<out Any?>): Int {
        // Only position 6, the seventh item, gets the seven-day type.
        return if(position == 6) adapter.sevenDayType
        else adapter.normalDayType
    }
}

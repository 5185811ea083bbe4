/*
 * LiveData observer that routes values to a base activity by kind: 0 casts to NetState for
 * onNetStateChanged, 1 casts to String for showMessage, and other kinds do nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import com.altavio.bingtian.haokan.app.base.BaseMvvmActivity
import com.free.baselib.network.manager.NetState

class MvvmActivityObserver(private val activity: BaseMvvmActivity<*, *>, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(kind) {
            0 -> activity.onNetStateChanged(it as NetState)
            1 -> activity.showMessage(it as String)
            else -> activity.javaClass
        }
    }
}

/*
 * Passes each observed value, cast to String, to the fragment's showMessage when kind is 0; other
 * kinds ignore it.
 */
package app.observer

import androidx.lifecycle.Observer
import com.altavio.bingtian.haokan.app.base.BaseMvvmFragment

class MvvmFragmentObserver(private val fragment: BaseMvvmFragment<*, *>, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(kind) {
            0 -> fragment.showMessage(it as String)
            else -> fragment.javaClass
        }
    }
}

/*
 * SingleLiveEvent is LiveData that hands each set value to observers at most once. setValue raises
 * the pending flag, and the first wrapped observer to clear it receives the value, so a second
 * observer, or a re-subscription, sees nothing.
 */
package com.altavio.bingtian.haokan.app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // 每次设置的值只分发一次
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}

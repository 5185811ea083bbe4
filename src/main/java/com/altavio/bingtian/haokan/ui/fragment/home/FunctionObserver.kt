/*
 * Wraps a function value as a LiveData Observer whose identity is the wrapped function rather than
 * the wrapper. type picks the cast applied to delegate: 0 for HomeDataHandler, 1 for
 * DialogActionHandler, 2 for ViewActionHandler, and any other value falls back to
 * DialogActionHandler. onChanged passes each emitted value straight to that delegate.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import androidx.lifecycle.Observer
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val type: Int, val delegate: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return when(type) {
            // Matches any Observer that is also a FunctionAdapter whose functionDelegate equals
            // this delegate, so two wrappers around the same handler compare equal.
            0 -> other is Observer<*> && other is FunctionAdapter && (delegate as HomeDataHandler).equals(other.functionDelegate)
            1 -> other is Observer<*> && other is FunctionAdapter && (delegate as DialogActionHandler).equals(other.functionDelegate)
            2 -> other is Observer<*> && other is FunctionAdapter && (delegate as ViewActionHandler).equals(other.functionDelegate)
            else -> other is Observer<*> && other is FunctionAdapter && (delegate as DialogActionHandler).equals(other.functionDelegate)
        }
    }

    override fun getFunctionDelegate(): Function<*> = when(type) {
        0 -> delegate as HomeDataHandler
        1 -> delegate as DialogActionHandler
        2 -> delegate as ViewActionHandler
        else -> delegate as DialogActionHandler
    }

    /**
     * Hashes by the delegate so that wrappers which are equal under equals also share a hash code.
     */
    override fun hashCode(): Int = when(type) {
        0 -> (delegate as HomeDataHandler).hashCode()
        1 -> (delegate as DialogActionHandler).hashCode()
        2 -> (delegate as ViewActionHandler).hashCode()
        else -> (delegate as DialogActionHandler).hashCode()
    }

    override fun onChanged(value: Any?) {
        when(type) {
            0 -> (delegate as HomeDataHandler).invoke(value)
            1 -> (delegate as DialogActionHandler).invoke(value)
            2 -> (delegate as ViewActionHandler).invoke(value)
            else -> (delegate as DialogActionHandler).invoke(value)
        }
    }
}

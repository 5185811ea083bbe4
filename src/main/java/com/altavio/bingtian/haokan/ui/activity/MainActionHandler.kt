/*
 * A function object whose constructor type picks the action. Type 0 passes a NetState to the
 * activity's network-change handler. Any other type runs the view model's requestData on an
 * AsyncTask background thread. It always returns Unit.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.os.AsyncTask
import com.altavio.bingtian.haokan.vm.MainViewModel
import com.free.baselib.network.manager.NetState

class MainActionHandler(val activity: MainActivity, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        val activity = activity
        when (type) {
            0 -> {
                val state = p1 as NetState?
                MainActivity.DEFAULT_STATE
                activity.onNetStateChanged(state!!)
            }
            else -> {
                val s = p1 as String?
                val i = MainActivity.DEFAULT_STATE
                val model = activity.getViewModel() as MainViewModel
                AsyncTask.execute { model.requestData() }
            }
        }
        return result
    }
}

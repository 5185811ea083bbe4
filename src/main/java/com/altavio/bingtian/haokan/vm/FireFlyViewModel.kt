/*
 * Drives a task flow for the play page. startTask asks the server to start a FireTask, and
 * refreshTask, also reachable as finishTask, sends a refresh for it. Results are held in
 * startResult, refreshResult and statusResult, which are also exposed under other names. Both
 * requests name the task by its id and completion count, with module_from fixed to default.
 * startTaskData holds a StartTaskData and can also be read or set through the startTask property.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.callback.livedata.event.EventLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import com.altavio.bingtian.haokan.data.response.FireTask
import com.altavio.bingtian.haokan.data.response.StartTaskData
import java.util.TimeZone

class FireFlyViewModel : BaseViewModel() {

    /**
     * 开始浏览/刷新广告
     */
    val startResult = EventLiveData<Any>()

    /**
     * 刷新倒计时
     */
    val refreshResult = EventLiveData<Any>()

    /**
     * 状态
     */
    val statusResult = MutableLiveData<Any>()


    var startTaskData : StartTaskData? = null


    /**
     * timezone, localTime and vid go in as given and may be null. A null taskId becomes an empty
     * string. FireFlyCallback objects tagged 0 and 1 take the outcome.
     */
    fun refreshTask(fireTask: FireTask, timezone : String?, localTime : String?, vid : String?, id: String) {
        ViewModelRequests.request(this, {
            val params = mutableMapOf<String, String?>().apply {
                this@apply["task_id"] = fireTask.taskId ?: ""
                this@apply["task_complete_count"] = fireTask.taskCompleteCount.toString()
                this@apply["module_from"] = "default"
                this@apply["timezone"] = timezone
                this@apply["local_time"] = localTime
                this@apply["vid"] = vid
                this@apply["id"] = id
            }
            ApiServiceProvider.getApiService().refreshFireflyUnlock(params)
        }, FireFlyCallback(this, 0), FireFlyCallback(this, 1))
    }

    fun startTask(fireTask: FireTask, vid : String?) {
        ViewModelRequests.request(this, {
            // Unlike refreshTask, this takes the timezone from the device default, sends no local
            // time or id, and turns a null vid into an empty string.
            val params = mutableMapOf<String, String>().apply {
                this@apply["vid"] = vid ?: ""
                this@apply["task_id"] = fireTask.taskId ?: ""
                this@apply["task_complete_count"] = fireTask.taskCompleteCount.toString()
                this@apply["module_from"] = "default"
                this@apply["timezone"] = TimeZone.getDefault().id
            }
            // The outcome goes to a ViewActionHandler built with 8, this view model and the task,
            // or to a FireFlyCallback tagged 2.
            ApiServiceProvider.getApiService().startFireflyUnlock(params)
        }, ViewActionHandler(8, this, fireTask), FireFlyCallback(this, 2))
    }

    // Names the play page observes these results under.
    val taskState: MutableLiveData<Any>
        get() = statusResult
    /**
     * unlockResult returns refreshResult and rewardResult returns startResult. These are the same
     * objects, so a value posted under either name reaches the same observers.
     */
    val unlockResult: EventLiveData<Any>
        get() = refreshResult
    val rewardResult: EventLiveData<Any>
        get() = startResult
    /**
     * Uses the same storage as startTaskData. The property shares its name with the startTask
     * function, and Kotlin tells them apart by call syntax.
     */
    var startTask: StartTaskData?
        get() = startTaskData
        set(value) {
            startTaskData = value
        }

    /**
     * Sends exactly the same request as refreshTask with the same arguments.
     */
    fun finishTask(fireTask: FireTask, timezone: String?, localTime: String?, vid: String?, id: String) =
        refreshTask(fireTask, timezone, localTime, vid, id)
}

package app.scheduler

import app.tasks.QueuedTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs queued tasks one after another on [executor]: the next starts when the active one ends. */
class SerialQueue(private val executor: Executor) {
    @JvmField
    val pending = ArrayDeque<QueuedTask>()

    @JvmField
    @Volatile
    var active: QueuedTask? = null

    @Synchronized
    fun scheduleNext() {
        val next = pending.poll()
        active = next
        if (next != null) executor.execute(next)
    }
}

package app.tasks

import app.scheduler.SerialQueue

/** A task of a SerialQueue: when it has run, the queue starts its next task. */
abstract class QueuedTask : Runnable {
    @JvmField
    var queue: SerialQueue? = null

    protected abstract fun runTask()

    override fun run() {
        try {
            runTask()
        } finally {
            queue?.scheduleNext()
        }
    }
}

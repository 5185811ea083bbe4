package app.tasks

import app.holder.HostHolder

/** Runs the host's work as a task of the host's serial queue. */
class HostTask(private val host: HostHolder.Host) : QueuedTask() {
    override fun runTask() {
        host.work.run()
    }
}

package app.holder

import app.scheduler.SerialQueue

/** Holds a host: its work and the serial queue that work is run on (TaskRunnable kind 15). */
class HostHolder(@JvmField val host: Host) {
    class Host(@JvmField val queue: SerialQueue, @JvmField val work: Runnable)
}

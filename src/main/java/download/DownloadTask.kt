package download

import java.io.File
import java.io.RandomAccessFile

/**
 * One ranged file download: the response body Delegate receives (as an okhttp3.Callback) is written
 * into [file] from [startOffset] on. [totalLength] is the whole file's size (body length plus
 * startOffset), or -1 after a failure; [finish] runs once the file holds exactly totalLength bytes.
 */
class DownloadTask(
    @JvmField val file: File,
    @JvmField val startOffset: Long,
    @JvmField val listener: Listener,
) {
    /** The two progress hooks the download loop calls, under the names it calls them by. */
    interface Listener {
        /** A chunk was read, or is about to be written. */
        fun IGP()

        /** Reading moved on (after each read and once at the end of the body). */
        fun pr()

        /** The file is complete. */
        fun onFinished(task: DownloadTask)
    }

    @JvmField
    var succeeded: Boolean = false

    @JvmField
    var totalLength: Long = -1L

    @JvmField
    val lock = Any()

    @JvmField
    val randomAccessFile: RandomAccessFile = RandomAccessFile(file, "rw")

    @JvmField
    var finished: Boolean = false

    companion object {
        @JvmStatic
        fun finish(task: DownloadTask) {
            synchronized(task.lock) {
                if (task.finished) return
                task.finished = true
                task.randomAccessFile.close()
            }
            task.listener.onFinished(task)
        }
    }
}

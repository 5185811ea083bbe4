// Stand-in for the Kotlin standard library's internal millisecond range clamp of kotlin.time:
// durations hold at most Long.MAX_VALUE / 2 milliseconds either way.
package ranges

object RangeUtils {
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    @JvmStatic
    fun coerceMillis(millis: Long): Long = millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)
}

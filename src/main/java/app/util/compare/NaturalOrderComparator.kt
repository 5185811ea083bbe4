/*
 * Orders values by their own `compareTo`, with `order` choosing the direction.
 */
package app.util.compare

// order 0 compares ascending, any other value descending
class NaturalOrderComparator(
    private val order: Int
) : Comparator<Any?> {
    companion object {
        val ASCENDING = NaturalOrderComparator(0)
        val DESCENDING = NaturalOrderComparator(1)
    }

    override fun compare(a: Any?, b: Any?): Int = when (order) {
        // Both values are cast to `Comparable`, so a value that is not `Comparable` throws here.
        0 -> (a as Comparable<Any?>).compareTo(b as Comparable<Any?>)
        else -> (b as Comparable<Any?>).compareTo(a as Comparable<Any?>)
    }

    /**
     * Reversing returns the shared opposite instance rather than a new comparator.
     */
    override fun reversed(): Comparator<Any?> = when (order) {
        0 -> DESCENDING
        else -> ASCENDING
    }
}

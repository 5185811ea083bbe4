package io.buffer

import okio.SegmentedByteString

/**
 * Both letter cases are accepted, so 'B' and 'b' both give 11. Any other character throws.
 */
fun hexDigitValue(c: Char): Int {
  return when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }
}

val hexDigits =
  charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Returns the segment index of `pos` by a binary search over the directory; when there is no
 * exact hit the insertion point is returned.
 */
fun SegmentedByteString.segmentIndex(pos: Int): Int {
  // If directory starts [3, 7], pos 2 searches 3 and hits index 0, while pos 3 searches 4 and
  // returns insertion point 1.
  val search = pos + 1

  var left = 0
  var right = segments.size - 1
  while (true) {
    if (left > right) {
      return left
    }

    val mid = (left + right) ushr 1
    val compare = directory[mid].compareTo(search)

    if (compare == 0) {
      return mid
    } else if (compare < 0) {
      left = mid + 1
    } else {
      right = mid - 1
    }
  }
}

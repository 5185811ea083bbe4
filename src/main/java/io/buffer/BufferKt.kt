package io.buffer

import io.source.BufferedSource
import io.source.Options
import io.source.Segment

/** The byte values `0-9` and `a-f`. */
val hexDigitBytes = "0123456789abcdef".toByteArray()

/**
 * Reads the text before the line break at index [limit] and consumes the break. A `'\r'` right
 * before it is consumed as well and not included in the result.
 */
fun BufferedSource.readLine(limit: Long): String {
  // limit is the index of the '\n'. With limit 0 there is no byte before it, so an empty string is
  // read and one byte is skipped.
  if (limit > 0L) {
    val beforeBreak = limit - 1L
    // For "ab\r\n" with limit 3, byte 2 is '\r', so "ab" is read and both break bytes are skipped.
    if (getByte(beforeBreak) == 13.toByte()) {
      val line = readString(beforeBreak, Charsets.UTF_8)
      skip(2L)
      return line
    }
  }
  val line = readString(limit, Charsets.UTF_8)
  skip(1L)
  return line
}

/**
 * Walks the trie of [options] over the buffered bytes. Returns the index of the matching option,
 * the longest matching prefix option, -1 when nothing matches, or -2 when [selectTruncated] is set
 * and the buffer ran out before the trie did.
 */
fun BufferedSource.selectPrefix2(
  options: Options,
  selectTruncated: Boolean
): Int {
  // An empty buffer matches nothing, or counts as truncated when that is requested.
  val head = this.head ?: return if (selectTruncated) -2 else -1

  var pos = head.pos
  var limit = head.limit
  var bytes = head.data

  var segment: Segment? = head
  var stringIndex = 0
  var candidateIndex = -1

  navigateTrie@
  while (true) {
    // Each node starts with two ints: the node header, then the option index that ends at this
    // node, or -1.
    val nodeOptionIndex = options.trie[stringIndex++]
    val scanOrSelect = options.trie[stringIndex++]
    // Keeps the longest option matched so far; it is returned when a later byte fails to match.
    if (scanOrSelect != -1) candidateIndex = scanOrSelect
    if (segment == null) break@navigateTrie
    val nextStep: Int
    val isScanNode = nodeOptionIndex < 0
    if (isScanNode) {
      // Scan nodes hold several bytes that all have to match in order.
      val scanByteCount = -1 * nodeOptionIndex
      val scanTerminatorIndex = stringIndex + scanByteCount
      while (true) {
        val b = bytes[pos++].toInt() and 0xff
        if (b != options.trie[stringIndex++]) return candidateIndex
        val scanComplete = stringIndex == scanTerminatorIndex

        // Move on to the next segment once this one is used up.
        if (pos == limit) {
          // Segments form a ring, so coming back to head means the buffered bytes are used up.
          segment = segment!!.next!!
          pos = segment.pos
          limit = segment.limit
          bytes = segment.data
          if (segment === head) {
            // The buffer ended inside a scan, so only a truncated result is possible.
            if (!scanComplete) break@navigateTrie
            segment = null
          }
        }

        if (scanComplete) {
          nextStep = options.trie[stringIndex]
          break
        }
      }
    } else {
      // Select nodes compare one byte against a list of choices.
      val b = bytes[pos++].toInt() and 0xff
      val selectChoiceCount = nodeOptionIndex
      val selectLimit = stringIndex + selectChoiceCount
      while (true) {
        // No choice equals this byte.
        if (stringIndex == selectLimit) return candidateIndex
        if (b == options.trie[stringIndex]) {
          // Each choice's next step sits selectChoiceCount entries after its choice byte.
          nextStep = options.trie[stringIndex + selectChoiceCount]
          break
        }
        stringIndex++
      }

      if (pos == limit) {
        segment = segment!!.next!!
        pos = segment.pos
        limit = segment.limit
        bytes = segment.data
        if (segment === head) {
          segment = null
        }
      }
    }

    // A non-negative step is the matched option index. A negative step is the negated trie offset
    // of the next node, so -12 continues at trie[12].
    if (nextStep >= 0) return nextStep
    stringIndex = -nextStep
  }
  if (selectTruncated) return -2
  return candidateIndex
}

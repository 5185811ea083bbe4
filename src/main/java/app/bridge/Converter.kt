package app.bridge

import trie.TrieNode

/**
 * A simplified/traditional conversion dictionary: a trie of words (single characters and phrases)
 * filled through Delegate.addWord. convert() replaces the longest word found at each position
 * and keeps characters the dictionary does not hold. A chained converter runs [base] before its
 * own table, or after it when [baseLast] is set (a reversed variant table maps the variant form
 * back before the base runs).
 */
class Converter(
    private val base: Converter? = null,
    private val baseLast: Boolean = false,
) {
    private val root = TrieNode(' ')
    private val trie = Delegate(root, 0)

    fun addWord(word: String, value: String) {
        trie.addWord(word, value)
    }

    fun convert(text: String): String {
        if (base == null) return convertOwn(text)
        return if (baseLast) base.convert(convertOwn(text)) else convertOwn(base.convert(text))
    }

    private fun convertOwn(text: String): String {
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            var node = root
            var matchEnd = -1
            var matchValue: String? = null
            var j = i
            while (j < text.length) {
                node = node.children[text[j]] ?: break
                j++
                if (node.isWord) {
                    matchEnd = j
                    matchValue = node.value
                }
            }
            if (matchEnd > 0 && matchValue != null) {
                out.append(matchValue)
                i = matchEnd
            } else {
                out.append(text[i])
                i++
            }
        }
        return out.toString()
    }
}

package trie

/**
 * One node of the dictionary trie that Delegate.addWord fills: the character it stands for,
 * its depth (the length of the prefix it ends), and, when a word ends here, the word's value.
 */
class TrieNode(@JvmField val ch: Char) {
    @JvmField
    val children: HashMap<Char, TrieNode> = HashMap()

    @JvmField
    var depth: Int = 0

    @JvmField
    var isWord: Boolean = false

    @JvmField
    var value: String? = null
}

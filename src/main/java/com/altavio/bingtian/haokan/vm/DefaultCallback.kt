package com.altavio.bingtian.haokan.vm

/**
 * A request callback that ignores its result; kind tells the call sites apart.
 */
class DefaultCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}

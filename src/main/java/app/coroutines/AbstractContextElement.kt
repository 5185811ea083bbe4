/*
 * Acts as a context element that holds only itself: `fold` applies the operation once to this
 * element, and lookups and key removal use the interface defaults.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super.minusKey(key)

    /**
     * Adding the empty context returns this element unchanged; otherwise each element of `context`
     * is folded onto this one with `ContextCombiner(1)`. That combiner replaces any element with
     * the same key and keeps the interceptor last.
     */
    override operator fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this
        else context.fold<Any?>(
            this,
            ContextCombiner(1)
        ) as CoroutineContext
    }
}

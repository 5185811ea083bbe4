/*
 * Used as a fold operation over coroutine context elements, with the mode picking the job. Mode 0
 * builds a comma-separated text of the elements. Any other mode merges one element into an
 * accumulated context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// mode 0 joins element descriptions, any other mode adds an element to a context
// while keeping the continuation interceptor last
class ContextCombiner(
    private val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? = when (mode) {
        // An empty accumulator yields the element's own text, and a non-empty one gets ", " and
        // the element appended: folding A then B gives "A", then "A, B".
        0 -> (acc as String).takeIf { it.length == 0 }
            ?.let { (element as CoroutineContext.Element).toString() }
            ?: ((acc as String) + ", " + element as CoroutineContext.Element)
        else -> {
            val context = acc as CoroutineContext
            val element = element as CoroutineContext.Element
            val key = element.key
            // Removing the element's key first means an element with an equal key is replaced
            // rather than kept twice.
            val minusKey = context.minusKey(key)
            if (minusKey === EmptyCoroutineContext) {
                element
            } else {
                val interceptorKey = ContinuationInterceptor
                val interceptor = minusKey[interceptorKey]
                if (interceptor == null) {
                    CombinedContext(minusKey, element)
                } else {
                    // With an interceptor present, the new element goes before it: adding Job to
                    // [Interceptor, Name] gives ((Name, Job), Interceptor).
                    val left = minusKey.minusKey(interceptorKey)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }
}

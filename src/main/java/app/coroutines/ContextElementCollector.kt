package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// stores each folded element into the array at the running index
class ContextElementCollector(
    private val elements: Array<CoroutineContext?>,
    private val index: Ref.IntRef
) : (Any?, Any?) -> Any? {
    /**
     * The array must have room for every folded element. The index moves once per element, so
     * three elements fill slots 0 to 2.
     */
    override fun invoke(acc: Any?, element: Any?): Any? {
        val element = element as CoroutineContext.Element
        elements[index.element++] = element
        return Unit
    }
}

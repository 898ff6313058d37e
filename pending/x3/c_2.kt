/*
 * Same one-shot step machine as b_2, but it carries its own coroutine context and calls m on n,
 * with l as the step counter.
 */
package x3

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

class c_2(
    completion: Continuation<Any?>,
    context: kotlin.coroutines.CoroutineContext,
    val m: Function2<Any?, Continuation<Any?>, Any?>,
    val n: Any?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion, context) {
    var l: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val label = l
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            // Setting l to 2 means any further resume throws the already-completed exception.
            l = 2
            result.throwOnFailure()
            return result
        }
        l = 1
        result.throwOnFailure()
        return m.invoke(n, this)
    }
}

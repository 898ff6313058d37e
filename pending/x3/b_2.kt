/*
 * Runs the suspending function k on l once, handing its value on to completion; j counts steps 0,
 * 1, 2.
 */
package x3

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

class b_2(
    val k: Function2<Any?, Continuation<Any?>, Any?>,
    val l: Any?,
    completion: Continuation<Any?>
) : kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion) {
    var j: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val label = j
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            j = 2
            result.throwOnFailure()
            return result
        }
        j = 1
        result.throwOnFailure()
        // k gets this as continuation, so a suspended k resumes here with j at 1.
        return k.invoke(l, this)
    }
}

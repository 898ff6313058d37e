package x3

import kotlin.coroutines.Continuation
import app.reminder.alarm.x_2

class c_2(
    completion: Continuation<Any?>,
    context: w3.i_2,
    val m: Function2<Any?, Continuation<Any?>, Any?>,
    val n: Any?
) : y3.c_2(completion, context) {
    var l: Int = 0

    /**
     * The first call starts m with n and this. The resumed call returns result, and any later call
     * throws.
     */
    override fun q(result: Any?): Any? {
        val label = l
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            l = 2
            x_2.s(result)
            return result
        }
        l = 1
        x_2.s(result)
        return m.invoke(n, this)
    }
}

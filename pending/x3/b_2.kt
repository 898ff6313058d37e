package x3

import kotlin.coroutines.Continuation
import app.reminder.alarm.x_2

class b_2(
    val k: Function2<Any?, Continuation<Any?>, Any?>,
    val l: Any?,
    completion: Continuation<Any?>
) : y3.g_2(completion) {
    var j: Int = 0

    /**
     * The first call starts k with l and this. The resumed call returns result, and any later call
     * throws.
     */
    override fun q(result: Any?): Any? {
        val label = j
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            j = 2
            x_2.s(result)
            return result
        }
        j = 1
        x_2.s(result)
        return k.invoke(l, this)
    }
}

package app.xtream

/**
 * Boxes the raw value a suspend function returning kotlin.Result hands back when it completes
 * without suspending (the value itself, or a Result.Failure), the way the compiled continuation
 * does before returning it. Java cannot call Result's box-impl by name.
 */
object ResultBoxing {
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)
}

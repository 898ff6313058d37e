package app.guide

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared two-argument suspend callback; [caseId] selects the behaviour.
 */
class ChannelSuspendCoroutine private constructor(
    private val caseId: Int,
    private val viewModel: GuideViewModel?
) : suspend (Any?, Any?) -> Any? {

    /**
     * This constructor leaves viewModel null, so it must not be given caseId 0.
     */
    constructor(caseId: Int) : this(caseId, null)

    constructor(viewModel: GuideViewModel) : this(0, viewModel)

    override suspend fun invoke(a: Any?, b: Any?): Any? {
        return when (caseId) {
            // Only the GuideViewModel constructor sets viewModel, and case 0 requires it.
            0 -> viewModel!!.clampDays((a as Number).toInt())
            1 -> {
                // Falls back to an empty list when the upstream flow fails.
                (a as FlowCollector<Any?>).emit(emptyList<Any?>())
                // Returns Unit explicitly so that this branch gives no value of its own.
                Unit
            }
            // Every other caseId is DataStore's readScope { readData() } lambda, cut to
            // ChannelSuspendCoroutineLibraryCopy.kt.
            else -> throw IllegalStateException("kind moved out")
        }
    }
}

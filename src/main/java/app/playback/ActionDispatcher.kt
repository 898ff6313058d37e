/*
 * Case 0 reads the first profile; other ids invoke the payload.
 */
package app.playback

import kotlinx.coroutines.flow.first

suspend fun dispatchAction(caseId: Int, payload: Any): Any? = when (caseId) {
    0 -> (payload as RootViewModel).session.profileFlow.first()
    else -> (payload as suspend () -> Any?)()
}

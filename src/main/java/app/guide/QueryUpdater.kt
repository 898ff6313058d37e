/*
 * Writes the result of a suspend transform of a programme's id into a Compose state when invoked.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.iptv.model.EpgProgram

internal class QueryUpdater(
    private val program: EpgProgram,
    private val transform: suspend (String) -> String,
    private val target: MutableState<String>,
) {
    suspend operator fun invoke() {
        // An empty id leaves the target unchanged and skips the transform.
        if (program.id.isNotEmpty()) {
            target.value = transform(program.id)
        }
    }
}

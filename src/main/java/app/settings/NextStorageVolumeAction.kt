package app.settings

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.recording.jobs.StorageVolume
import kotlinx.coroutines.launch

/**
 * Settings > Recordings > "Save recordings to" (ChannelActionLambda op 23 before the split): picks
 * the next storage folder after [p1] among the volumes in [p3] and stores it.
 */
@Suppress("UNCHECKED_CAST")
class NextStorageVolumeAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {
    override fun invoke() {
                val options = p3 as State<List<StorageVolume>>
                val index = options.value.indexOf(p1 as StorageVolume)
                // An unknown current location counts as index 0, so the next pick is index 1. With
                // three options, index 2 wraps to (2 + 1) % 3 = 0. With one option, the choice
                // stays the same.
                val current = if (index >= 0) index else 0
                // The options list must not be empty, because a size of 0 makes the modulo divide
                // by zero.
                val path = options.value[(current + 1) % options.value.size].path
                val viewModel = p2 as LiveTvViewModel
                viewModel.viewModelScope.launch(block = SetStoragePathCoroutine(viewModel, path))
    }
}

/*
 * Holds a boolean MutableStateFlow that starts as false and exposes the same flow object again as
 * state.
 */
package app.playback2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackStateHolder {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow state;

    public PlaybackStateHolder() {
        state = this.mutableState;
    }
}

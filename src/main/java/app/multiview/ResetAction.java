/*
 * Dismiss action with three variants that share a MutableState and a counter. Kind 0 clears the
 * state and advances the counter through selectScreen. Kind 1 sets the state to SettingsPage.None
 * and any other kind sets it to false; both of these then advance the counter through
 * PlayerUiKt.incrementCounter.
 */
package app.multiview;

import app.player.controls.PlayerUiKt;
import app.player.controls.SettingsPage;

import java.util.List;

public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState holder;
    public final androidx.compose.runtime.MutableIntState counter;

    public ResetAction(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState) {
        this.kind = i;
        this.holder = mutableState;
        this.counter = intState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.holder;
        androidx.compose.runtime.MutableIntState intState = this.counter;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 returns right after selectScreen, so incrementCounter is not reached.
                mutableState.setValue(null);
                MultiviewScreenKt.selectScreen(intState.getIntValue() + 1, intState);
                return unit;
            case 1:
                mutableState.setValue(SettingsPage.None);
                break;
            default:
                List list = PlayerUiKt.playbackSpeeds;
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        // Reached only by kind 1 and higher kinds, after the state has been set.
        PlayerUiKt.incrementCounter(intState);
        return unit;
    }
}

/*
 * Function0 handed to a player control; the kind fixed at construction picks the branch on each
 * invoke, which mutates SharedPlayer state and returns Unit.
 */
package app.player.controls;

import android.util.Log;

import kotlin.enums.EnumEntries;

import app.playback2.ResizeMode;
import app.playback2.SharedPlayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

/**
 * Kind 0 toggles playback; any other kind switches the player to the next aspect mode and logs it.
 * Both then bump the interaction counter.
 */
public final class AspectToggleAction implements Function0 {

    public final int kind;
    public final SharedPlayer player;
    public final MutableIntState aspectState;

    public AspectToggleAction(SharedPlayer player,
                              MutableIntState aspectState, int kind) {
        this.kind = kind;
        this.player = player;
        this.aspectState = aspectState;
    }

    @Override
    public final Object invoke() {
        final Unit value = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                player.togglePlayPause();
                PlayerUiKt.incrementCounter(aspectState);
                return value;
            default:
                EnumEntries entries = ResizeMode.getEntries();
                // With three entries and the current mode at ordinal 2, the index becomes (2 + 1)
                // % 3 = 0, so the first mode is chosen.
                androidx.compose.runtime.MutableState modeState = player.resizeModeState;
                // Wrap around to the first mode after the last one
                ResizeMode next = (ResizeMode) entries.get(
                        (((ResizeMode) modeState.getValue()).ordinal() + 1) % entries.size());
                modeState.setValue(next);
                // The source aspect ratio is printed with three decimals, so 1.7777 appears as
                // 1.778.
                Log.i("SharedPlayer",
                        "Aspect mode -> " + next.label + " (source aspect "
                        + String.format("%.3f", Arrays.copyOf(new Object[]{player.aspectRatioState.getValue()}, 1)) + ")");
                // The counter in aspectState is bumped only after the new mode is stored, as in
                // the play-pause branch.
                PlayerUiKt.incrementCounter(aspectState);
                return value;
        }
    }
}

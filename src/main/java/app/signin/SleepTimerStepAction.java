/*
 * Steps the player's sleep timer to the next option on each press and records it in the
 * SleepTimerState flows. The current minutes come from pickerFlow, and the next entry of
 * sleepTimerOptions is found by position. A positive entry sets selectedFlow to now plus that many
 * minutes; anything else clears both flows. The MutableIntState counter is bumped after every
 * press, whether the timer was set or cleared.
 */
package app.signin;

import androidx.compose.runtime.MutableIntState;
import app.playback.RootViewModel;
import app.playback2.SleepTimerState;
import app.player.controls.PlayerUiKt;
import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The player's sleep-timer button (ActionDispatcher kind 12 before the split): steps the timer
 * Off, 15, 30, 60, 90, 120, Off; the end time goes to selectedFlow, the minutes to pickerFlow.
 */
public final class SleepTimerStepAction implements kotlin.jvm.functions.Function0 {
    /**
     * Must be a RootViewModel; its sleepTimer supplies both flows.
     */
    public final Object target;
    /**
     * A MutableIntState whose value is bumped at the end of invoke.
     */
    public final Object arg;

    public SleepTimerStepAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final SleepTimerState $t = ((RootViewModel) target).sleepTimer;
                final MutableIntState $reopen = (MutableIntState) arg;
                final MutableStateFlow $picker = $t.pickerFlow;
                final MutableStateFlow $selected = $t.selectedFlow;
                final Integer $current = (Integer) $picker.getValue();
                int i = -1;
                // With nothing picked, index 0, the first option, is tried.
                if (!($current != null)) {
                    i = 0;
                } else {
                    Iterator it = SleepTimerState.sleepTimerOptions.iterator();
                    int $this$indexOfFirst$iv = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            $this$indexOfFirst$iv = -1;
                            break;
                        }
                        // Finds the first option not below the current minutes and moves one past
                        // it; for example, with options [0, 15, 30] and current 15, index 1
                        // matches, so i is 2 and 30 is picked.
                        if (((Number) it.next()).intValue() >= $current.intValue()) {
                            break;
                        }
                        $this$indexOfFirst$iv++;
                    }
                    if ($this$indexOfFirst$iv >= 0) {
                        i = $this$indexOfFirst$iv + 1;
                    } else {
                        // No option is large enough, so i is the list size and getOrNull below
                        // returns null, which clears the timer.
                        i = SleepTimerState.sleepTimerOptions.size();
                    }
                }
                final Integer $idx = (Integer) kotlin.collections.CollectionsKt.getOrNull(SleepTimerState.sleepTimerOptions, i);
                if ($idx != null && $idx.intValue() > 0) {
                    // Minutes times 60000L is computed as a long, so large options cannot overflow
                    // an int; 30 gives an end time 1,800,000 ms from now.
                    $selected.setValue(Long.valueOf(System.currentTimeMillis() + $idx.intValue() * 60000L));
                    $picker.setValue($idx);
                } else {
                    $selected.setValue(null);
                    // Covers both a null from an index past the end and a zero or negative option.
                    $picker.setValue(null);
                }
                PlayerUiKt.incrementCounter($reopen);
                return kotlin.Unit.INSTANCE;
    }
}

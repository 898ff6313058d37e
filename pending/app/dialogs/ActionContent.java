/*
 * Adapts four composable calls to one two-argument Compose callback, so that a recompose scope can
 * run the call again with the arguments it first received. Each constructor fixes `mode` and
 * stores its arguments in the shared fields. `invoke` switches on `mode`, casts those fields back
 * and forwards them with the `Composer`. One field holds a different type in each mode, so the
 * casts in each `invoke` branch must keep matching what that mode's constructor stored. A mismatch
 * would throw a `ClassCastException` when the scope restarts.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.iptv.model.Episode;
import app.iptv.model.PlaybackSource;
import app.playback2.ClaimStore;
import app.playback2.PipRequest;
import app.player.controls.PlayerUiKt;
import app.tvguide.ui.GuideComposablesKt;
import util.BackoffCalculator;

import java.util.List;

public final class ActionContent implements Function2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3: 0 runs `EmptyStateMessage`, 1 `PipPanel`, 2
     * `SourcePicker`, and 3 falls through to the default branch, which runs `NextEpisodeCard`.
     */
    public final int mode;
    public final Object subject;
    public final Object extra;
    public final Object detail;
    public final Object content;
    public final Function0 onAction;
    public final Object trailing;
    /**
     * Change flags captured from the original call; `invoke` sends them on with bit 0 set, not the
     * integer it is handed.
     */
    public final int changed;

    public ActionContent(ImageVector icon, String title, String message, Modifier modifier, String buttonText, Function0 onAction, int changed) {
        mode = 0;
        this.subject = icon;
        this.detail = title;
        this.extra = message;
        this.trailing = modifier;
        this.content = buttonText;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // OR-ing in 1 sets the low flag bit, which Compose reads as a forced
                    // recomposition, so the re-run callee does not skip. The `Integer` argument is
                    // only dereferenced, which throws on null, and its value is not used.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String buttonText = (String) this.content;
                    Function0 onAction = this.onAction;
                    // In mode 0 `detail` holds the title and `extra` the message, the reverse of
                    // the field order, so they are passed title first as the callee expects.
                    GuideComposablesKt.EmptyStateMessage((ImageVector) subject, (String) detail, (String) this.extra, (Modifier) this.trailing, buttonText, onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function2 content = (Function2) this.content;
                    Modifier modifier = (Modifier) this.trailing;
                    // In mode 1 `onAction` is the third argument and `extra`, the second callback,
                    // the fourth, matching the mode 1 constructor's parameter order.
                    BackoffCalculator.PipPanel((ClaimStore) subject, (PipRequest) detail, this.onAction, (Function0) this.extra, content, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // In mode 2 `extra` carries the item list, `detail` the selected string,
                    // `content` the selection callback and `trailing` the dismiss callback.
                    BackoffCalculator.SourcePicker((PlaybackSource) subject, (List) this.extra, (String) detail, (Function1) this.content, this.onAction, (Function0) this.trailing, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 secondaryAction = (Function0) this.content;
                    Modifier modifier = (Modifier) this.trailing;
                    // The episode number is passed as a boxed `Integer`, so a null stored by the
                    // constructor reaches `NextEpisodeCard` unchanged.
                    PlayerUiKt.NextEpisodeCard((Episode) subject, (String) detail, (Integer) this.extra, this.onAction, secondaryAction, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 2 arguments for `SourcePicker`; the list is stored as given.
     */
    public ActionContent(PlaybackSource source, List items, String selected, Function1 onSelect, Function0 onAction, Function0 onDismiss, int changed) {
        mode = 2;
        this.subject = source;
        this.extra = items;
        this.detail = selected;
        this.content = onSelect;
        this.onAction = onAction;
        this.trailing = onDismiss;
        this.changed = changed;
    }

    /**
     * Mode 3 arguments for `NextEpisodeCard`; `content` here holds a `Function0`, not a composable
     * lambda.
     */
    public ActionContent(Episode episode, String text, Integer number, Function0 onAction, Function0 secondaryAction, Modifier modifier, int changed) {
        mode = 3;
        this.subject = episode;
        this.detail = text;
        this.extra = number;
        this.onAction = onAction;
        this.content = secondaryAction;
        this.trailing = modifier;
        this.changed = changed;
    }

    /**
     * Mode 1 arguments for `PipPanel`; the composable `content` is kept as an `Object` and cast
     * back to `Function2` in `invoke`.
     */
    public ActionContent(ClaimStore store, PipRequest request, Function0 onAction, Function0 secondaryAction, Function2 content, Modifier modifier, int changed) {
        mode = 1;
        this.subject = store;
        this.detail = request;
        this.onAction = onAction;
        this.extra = secondaryAction;
        this.content = content;
        this.trailing = modifier;
        this.changed = changed;
    }
}

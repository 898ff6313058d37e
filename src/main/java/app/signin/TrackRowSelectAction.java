package app.signin;

import app.player.controls.TrackRow;

/**
 * A row of the player's track sheet (ActionDispatcher kind 11 before the split): runs the row's
 * action, then closes the sheet.
 */
public final class TrackRowSelectAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public TrackRowSelectAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final TrackRow this$0 = (TrackRow) target;
                final kotlin.jvm.functions.Function0 $onDismiss = (kotlin.jvm.functions.Function0) arg;
                this$0.onSelect.invoke();
                $onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
    }
}

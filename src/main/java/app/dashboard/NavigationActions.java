/*
 * Turns a kind number into one call on a SnackbarController. Kinds 0 and 4 navigate to TvGuide, 1
 * and 5 to Favorites and 2 to Recordings, kind 3 invokes onRetry, and any other kind invokes
 * onSelect. Every path returns Unit.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.playback.Destination;
import app.playback.SnackbarController;

public final class NavigationActions implements Function0 {
    public final int kind;
    public final SnackbarController callbacks;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callbacks.navigator.invoke(Destination.TvGuide);
                break;
            case 1:
                callbacks.navigator.invoke(Destination.Favorites);
                break;
            case 2:
                callbacks.navigator.invoke(Destination.Recordings);
                break;
            case 3:
                callbacks.onRetry.invoke();
                break;
            case 4:
                callbacks.navigator.invoke(Destination.TvGuide);
                break;
            case 5:
                callbacks.navigator.invoke(Destination.Favorites);
                break;
            // Any kind outside 0 to 5, including a negative one, reaches onSelect here instead of
            // throwing.
            default:
                callbacks.onSelect.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    public NavigationActions(SnackbarController callbacks, int i) {
        this.kind = i;
        this.callbacks = callbacks;
    }
}

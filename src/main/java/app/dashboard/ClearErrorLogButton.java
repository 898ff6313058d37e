/*
 * Draws, as one lazy-list item, a text button that clears the diagnostic error log. The click
 * action is a ClearDiagnosticLogAction built from the Android context and the log entries' state.
 * It is kept in the composer's remembered slot, so recompositions hand TextButton the same
 * instance. The button's label is a shared composable lambda from the settings singletons.
 */
package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.diagnostics.ClearDiagnosticLogAction;
import app.settings.ComposableSingletons;

import android.content.Context;

/**
 * Settings > Error log's "Clear error log" button (ParentalLayoutLambda kind 4): context is the
 * Android context, state the log entries' state.
 */
public final class ClearErrorLogButton implements Function3 {
    public final Object context;
    public final Object state;

    public ClearErrorLogButton(Object obj, Object obj2) {
        this.context = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.context;
        Object obj4 = this.state;
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // The whole body is skipped when the caller's flags mark the inputs unchanged
                    // and the composer allows skipping; the remembered action then stays
                    // untouched.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This replace group wraps only the remember step and is closed by the
                        // endReplaceGroup below, before TextButton runs.
                        composer.startReplaceGroup(1090841323);
                        Context androidContext = (Context) obj5;
                        // Only the context's identity is compared. A new log state on its own does
                        // not rebuild the action, so the remembered one keeps the state it was
                        // built with.
                        boolean changed = composer.changedInstance(androidContext);
                        Object objQ = composer.rememberedValue();
                        // The action is rebuilt whenever the Android context changes, since it is
                        // bound to that context along with the log state.
                        if (changed || objQ == empty) {
                            objQ = new ClearDiagnosticLogAction(androidContext, (MutableState) obj4);
                            composer.updateRememberedValue(objQ);
                        }
                        Function0 onClick = (Function0) objQ;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.ComposableLambda24, composer, 805306368, 510);
                    }
                    return unit;
                }
    }
}

package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.ui.common.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "All Services" chip heading the dashboard's service chips (ParentalLayoutLambda kind 0):
 * context is the view model, state the selected profile id.
 */
public final class AllServicesChip implements Function3 {
    public final Object context;
    public final Object state;

    public AllServicesChip(Object obj, Object obj2) {
        this.context = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.context;
        Object obj4 = this.state;
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // 0x11 keeps bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is
                    // clear; only then, and if composer.getSkipping() also holds, is the body skipped.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The chip is selected exactly when the selected-service state holds null.
                        boolean z = ((String) ((State) obj4).getValue()) == null;
                        composer.startReplaceGroup(-2143373544);
                        DashboardViewModel viewModel = (DashboardViewModel) obj5;
                        boolean changed = composer.changedInstance(viewModel);
                        Object objQ = composer.rememberedValue();
                        // The click action is rebuilt only when the view model changed or no value
                        // is stored yet, so recompositions reuse the same instance.
                        if (changed || objQ == empty) {
                            objQ = new AllServicesAction(viewModel);
                            composer.updateRememberedValue(objQ);
                        }
                        Function0 onClick = (Function0) objQ;
                        composer.endReplaceGroup();
                        UiUtils.SelectableChip("All Services", z, onClick, composer, 6);
                    }
                    return unit;
                }
    }
}

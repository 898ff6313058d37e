package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The dashboard's service chips row (ComposableItemContent kind 0): a LazyRow of ServiceChipsContent
 * ("All Services" and one chip per provider). context holds the selected profile id, scope the
 * view model and dependency the connection list.
 */
public final class ServiceChipsRow implements Function3 {
    public final Object context;
    public final Object scope;
    public final Object dependency;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                {
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // When changed masked with 0x11 equals 16 and composer.getSkipping() is true, the body
                    // is skipped through composer.skipToGroupEnd(). For example, changed 0x10 can skip, but
                    // 0x11 always runs the body.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = 12;
                        PaddingValues contentPadding = ComposeInterop.paddingValues(padding, padding, padding, padding);
                        Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(8);
                        composer.startReplaceGroup(-470583975);
                        State firstState = (State) this.context;
                        boolean changedFirst = composer.changed(firstState);
                        DashboardViewModel viewModel = (DashboardViewModel) scope;
                        boolean invalid = changedFirst | composer.changedInstance(viewModel);
                        State secondState = (State) this.dependency;
                        boolean invalidAll = invalid | composer.changed(secondState);
                        // The FormatRequest is rebuilt only when an input reported a change or
                        // composer.rememberedValue() returned Composer.Companion.getEmpty(), so a new function is not created on every
                        // pass.
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ServiceChipsContent(viewModel, (MutableState) firstState, (MutableState) secondState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 itemContent = (Function1) remembered;
                        // Keep composer.endReplaceGroup() paired with composer.b0 above. A return between
                        // them would leave them unmatched.
                        composer.endReplaceGroup();
                        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, itemContent, composer, 24960, 235);
                    }
                    return Unit.INSTANCE;
                }
    }

    public ServiceChipsRow(MutableState firstState, DashboardViewModel viewModel, MutableState secondState) {
        this.context = firstState;
        this.scope = viewModel;
        this.dependency = secondState;
    }
}

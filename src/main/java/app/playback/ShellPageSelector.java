/*
 * Coroutine body that reads the selected theme index from state and applies the matching
 * ThemePresets entry through AccentColors.applyTheme. It never suspends and finishes in one step.
 */
package app.playback;

import kotlin.jvm.functions.Function2;

import app.theme.AccentColors;
import app.theme.AccentTheme;
import app.theme.ThemePresets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShellPageSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as State but always supplied as MutableState, which is why create casts it back.
     */
    public final State selectedIndex;

    public ShellPageSelector(MutableState selectedIndex, Continuation continuation) {
        super(2, continuation);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // create gives a fresh copy bound to the continuation, and its body runs at once with
        // Unit; the body's result is dropped.
        ShellPageSelector shellPageSelector = (ShellPageSelector) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        shellPageSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ShellPageSelector((MutableState) this.selectedIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        MutableState accentState = AccentColors.primaryState;
        List presets = ThemePresets.themes;
        // With three presets, index 1 applies presets.get(1), while 5 or -1 applies
        // presets.get(0); an empty preset list makes get(0) throw IndexOutOfBoundsException.
        int index = ((Number) this.selectedIndex.getValue()).intValue();
        // Out-of-range indices fall back to the first preset
        AccentColors.applyTheme((AccentTheme) (index >= 0 && index < presets.size() ? presets.get(index)
                : (AccentTheme) presets.get(0)));
        return Unit.INSTANCE;
    }
}

/*
 * Bound function reference: the three values are fixed at construction, and each invoke supplies
 * only the Destination. Callers therefore see a one-argument function, while navigate receives all
 * four values. The name and JVM signature passed to the super constructor are what
 * FunctionReference uses for reflection, toString and equality.
 */
package app.playback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;

/**
 * Function reference that forwards the chosen Destination to ShellNavigationKt.navigate, together
 * with the captured width class and both states.
 */
public final class ShellNavigateAdapter extends FunctionReferenceImpl implements Function1 {

    public final WidthClass widthClass;
    public final MutableState shellState;
    public final MutableState destinationState;

    public ShellNavigateAdapter(WidthClass widthClass, MutableState shellState, MutableState destinationState) {
        super(1, ShellNavigationKt.class, "navigate",
                "navigate(Lapp/playback/WidthClass;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/playback/Destination;)V",
                0);
        this.widthClass = widthClass;
        this.shellState = shellState;
        this.destinationState = destinationState;
    }

    @Override
    public final Object invoke(Object o) {
        Destination destination = (Destination) o;
        // A null destination throws NullPointerException before navigate runs.
        Intrinsics.checkNotNullParameter(destination, "p0");
        MutableState mutableState = this.destinationState;
        // Arguments go in navigate's declared order: width class, shell state, destination state,
        // then the chosen destination.
        ShellNavigationKt.navigate(widthClass, shellState, mutableState, destination);
        return Unit.INSTANCE;
    }
}

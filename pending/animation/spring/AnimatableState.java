/*
 * Holds one animated value for an AnimationController. getValue reads a snapshot MutableState
 * seeded with the initial value, so composition tracks its reads, while a TargetBasedAnimation is
 * built once from the initial value, target, spec and converter. No code in this class writes
 * valueState or uses the runner after construction.
 */
package animation.spring;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * A State whose value is read from valueState, seeded with the initial value. The runner is built
 * once from the initial and target values given at construction.
 */
public final class AnimatableState implements State {
    public final AnimationController controller;
    public Object initialValue;
    public long startTimeNanos;
    public Object targetValue;
    public boolean isFinished;
    public TargetBasedAnimation runner;
    public final MutableState valueState;
    public final TwoWayConverter typeConverter;
    public boolean isRunning;

    public AnimatableState(AnimationController animationController, Number initialValue, Number targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec) {
        this.controller = animationController;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        // With structural equality, setting a value equal to the current one triggers no reader
        // update.
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // Built from the fields' current values, so reassigning them later leaves this runner as
        // it was.
        this.runner = new TargetBasedAnimation(animationSpec, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}

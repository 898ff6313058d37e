package animation.spring;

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
    public AnimationRunner runner;
    public final MutableState valueState;
    public final TypeConverter typeConverter;
    public boolean isRunning;

    public AnimatableState(AnimationController animationController, Number initialValue, Number targetValue, TypeConverter typeConverter, AnimationSpec animationSpec) {
        this.controller = animationController;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.runner = new AnimationRunner(animationSpec, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}

/*
 * Turns a duration-based spec into an infinitely repeating vectorized spec, passing along a repeat
 * count and a start delay in nanoseconds. The wrapper has value equality over those three fields.
 */
package animation.spring;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSpecWrapper implements AnimationSpec {
    public final DurationBasedAnimationSpec converter;
    public final int repeatCount;
    public final long startDelayNanos;

    public AnimationSpecWrapper(DurationBasedAnimationSpec animationSpecConverter, int i, long j) {
        this.converter = animationSpecConverter;
        this.repeatCount = i;
        this.startDelayNanos = j;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter typeConverter) {
        // The inner spec is vectorized with the same converter first, so the repetition applies to
        // whatever curve the wrapped spec produces.
        return new androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec(this.converter.vectorize(typeConverter), this.repeatCount, this.startDelayNanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationSpecWrapper) {
            AnimationSpecWrapper animationSpecWrapper = (AnimationSpecWrapper) obj;
            // Equality needs all three fields to match; the converter is compared with equals, so
            // equal inner specs count as the same.
            if (Intrinsics.areEqual(animationSpecWrapper.converter, this.converter) && animationSpecWrapper.repeatCount == this.repeatCount && animationSpecWrapper.startDelayNanos == this.startDelayNanos) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.startDelayNanos;
        // Standard 31-multiplier combination; the last term folds the 64-bit delay into 32 bits by
        // XOR-ing its high and low halves, the same fold Long.hashCode uses.
        return ((PlaybackFailure.hashCodeOf(this.repeatCount) + (this.converter.hashCode() * 31)) * 31) + ((int) (j ^ (j >>> 32)));
    }
}

/*
 * Time-based float spec. After an initial delay, progress runs linearly over a fixed duration and
 * passes through the easing, which drives interpolation between start and target. Velocity is
 * estimated from the value one millisecond earlier.
 */
package animation.spring;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.ranges.RangesKt;

public final class DurationBasedSpec implements FloatAnimationSpec {
    public final long delayNanos;
    public final long durationNanos;
    public final Easing easing;
    public final int delayMillis;
    public final int durationMillis;

    public DurationBasedSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        // Millisecond inputs are widened to long before scaling to nanoseconds.
        this.durationNanos = ((long) durationMillis) * 1000000L;
        this.delayNanos = ((long) delayMillis) * 1000000L;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter typeConverter) {
        return new VectorizedFloatAnimationSpec(this);
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Example: duration 300 ms, delay 100 ms, play time 250 ms leaves 150 ms, fraction 0.5;
        // times before the delay clamp to 0 and times after the end clamp to the full duration.
        long clampedTime = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        long i = this.durationMillis;
        // A zero duration jumps straight to fraction 1, the target, without dividing by zero.
        float fraction = i == 0 ? 1.0f : ((float) clampedTime) / ((float) this.durationNanos);
        float clampedFraction = fraction < 0.0f ? 0.0f : fraction > 1.0f ? 1.0f : fraction;
        float eased = this.easing.transform(clampedFraction);
        TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        // An eased fraction of 0 gives the initial value and 1 the target; easings that overshoot
        // extrapolate past them.
        return (targetValue * eased) + ((1 - eased) * initialValue);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedTime = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        if (clampedTime < 0) {
            return 0.0f;
        }
        // At the very start the caller's initial velocity is returned unchanged.
        if (clampedTime == 0) {
            return initialVelocity;
        }
        // Backward difference over 1 ms, scaled by 1000 to units per second; the earlier sample is
        // clamped at the delay boundary.
        return (getValueFromNanos(clampedTime + this.delayNanos, initialValue, targetValue, initialVelocity) - getValueFromNanos(clampedTime + this.delayNanos - 1000000, initialValue, targetValue, initialVelocity)) * 1000.0f;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The reported duration includes the delay.
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }
}

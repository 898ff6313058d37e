/*
 * Value key combining a start value, an easing and a mutable generation counter; two keys are
 * equal only when all three match, and hashCode mixes the same three fields.
 */
package animation.spring;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSpecKey {
    public final Object startValue;
    /**
     * Changing generation or easing changes equality and hash, so mutate them only while the key
     * is outside any hashed collection.
     */
    public int generation;
    public Easing easing;

    public AnimationSpecKey(Float startValue, Easing easing) {
        this.startValue = startValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AnimationSpecKey)) {
            return false;
        }
        AnimationSpecKey other = (AnimationSpecKey) obj;
        if (!Intrinsics.areEqual(other.startValue, this.startValue) || !Intrinsics.areEqual(other.easing, this.easing) || other.generation != this.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: easing hash 7, start-value hash 3, generation 1 gives 7 + (3*31 + 1)*31 = 2921;
        // a null start value counts as 0, while easing must be non-null.
        return this.easing.hashCode() + (((this.startValue == null ? 0 : this.startValue.hashCode()) * 0x1F) + this.generation) * 0x1F;
    }
}

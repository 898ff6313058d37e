package animation.spring;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * isAnimating starts false and isActive starts true. lastFrameTimeNanos starts at Long.MIN_VALUE,
 * below any real frame time.
 */
public final class AnimationController {
    public final Q.h0_2 isAnimating;
    public long lastFrameTimeNanos;
    public final Q.h0_2 isActive;
    public final S.d_2 activeAnimations = new S.d_2(new AnimatableState[16]);

    public AnimationController() {
        Boolean bool = Boolean.FALSE;
        Q.T_2 policy = Q.T_2.n;
        this.isAnimating = Q.d_2.Q(bool, policy);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isActive = Q.d_2.Q(Boolean.TRUE, policy);
    }

    /**
     * Composable. The frame-observing effect exists only while the controller is active or
     * animating, and leaves composition when both are false.
     */
    public final void ObserveFrames(int i, Q.q_2 composer) {
        composer.d0(-318043801);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            Object remembered = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            if (remembered == empty) {
                remembered = Q.d_2.Q(null, Q.T_2.n);
                composer.l0(remembered);
            }
            MutableState frameState = (MutableState) remembered;
            if (!((Boolean) this.isActive.getValue()).booleanValue() && !((Boolean) this.isAnimating.getValue()).booleanValue()) {
                composer.b0(1721436120);
            } else {
                composer.b0(1719915818);
                boolean changed = composer.i(this);
                Object effect = composer.Q();
                // The effect is rebuilt when this controller changes or on first composition.
                // Otherwise the remembered one is reused.
                if (changed || effect == empty) {
                    effect = new ObserveFramesAction(frameState, this, null);
                    composer.l0(effect);
                }
                // Keyed on this controller, so a different controller restarts the effect.
                Q.d_2.e((Function2) effect, composer, this);
            }
            composer.r(false);
        }
        Q.p0_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new A.g0_2(i, 7, this);
        }
    }
}

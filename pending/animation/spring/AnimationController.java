/*
 * Drives frame observation for running animations from Compose. The controller holds two snapshot
 * flags, isActive and isAnimating. ObserveFrames runs during composition and launches a coroutine
 * effect only while either flag is true; the effect is keyed on the controller instance and
 * receives a remembered holder state plus the controller itself. Because both flags are snapshot
 * state read during composition, flipping either one recomposes ObserveFrames, which then starts
 * or drops the effect.
 */
package animation.spring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function2;

public final class AnimationController {
    public final MutableState isAnimating;
    public long lastFrameTimeNanos;
    public final MutableState isActive;
    /**
     * The backing array starts with room for 16 entries and a size of 0.
     */
    public final MutableVector activeAnimations = new MutableVector(new AnimatableState[16], 0);

    public AnimationController() {
        Boolean bool = Boolean.FALSE;
        // Under the structural equality policy, writing a value equal to the current one does not
        // notify readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.isAnimating = SnapshotStateKt.mutableStateOf(bool, policy);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isActive = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
    }

    public final void ObserveFrames(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        int dirty;
        // Bits 1-2 of i carry this controller's change state; when the caller left them unset,
        // changedInstance fills them in as 4 (changed) or 2 (same).
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Low bits equal to 2 mean the controller is unchanged, so when the composer allows
        // skipping the whole body is skipped.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder state is created on first composition only and reused after that.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState frameState = (MutableState) remembered;
            // With both flags false an empty group is emitted instead, so a previously launched
            // effect leaves composition and its coroutine is cancelled.
            if (!((Boolean) this.isActive.getValue()).booleanValue() && !((Boolean) this.isAnimating.getValue()).booleanValue()) {
                composer.startReplaceGroup(1721436120);
            } else {
                composer.startReplaceGroup(1719915818);
                boolean changed = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                // The effect lambda is recreated only on first composition or for a different
                // controller instance.
                if (changed || effect == empty) {
                    effect = new androidx.compose.animation.core.InfiniteTransition$run$1$1(frameState, this, null);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(this, (Function2) effect, composer, dirty & 14);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers how to rerun this function with the same argument bits when its scope is
            // invalidated.
            recomposeScope.updateScope(new androidx.compose.animation.core.InfiniteTransition$run$2(this, i));
        }
    }
}

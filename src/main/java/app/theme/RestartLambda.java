package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ThemeDefaults.ThemedContent: re-runs the body with the caller's lambda and
 * flags when its scope recomposes. Kind 3 is the only kind the tree creates.
 */
public final class RestartLambda implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public RestartLambda(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        if (this.kind != 3) {
            throw new IllegalStateException("RestartLambda kind " + this.kind);
        }
        ThemeDefaults.ThemedContent(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

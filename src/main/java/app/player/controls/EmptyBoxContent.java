/*
 * A BoxWithConstraints body that draws nothing, shared through its single INSTANCE.
 */
package app.player.controls;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

public final class EmptyBoxContent implements Function3 {
    public static final EmptyBoxContent INSTANCE = new EmptyBoxContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Skips the group when the flags masked with 17 equal 16 and the composer allows it; the
        // other path emits nothing either, so both just return Unit.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.player.controls;

import base.Unit;
import checks.Intrinsics;
import functions.Action3;
import layout.BoxWithConstraintsScope;
import runtime.Composer;

/**
 * Box content that draws nothing and only honours the skip check. One shared instance serves every
 * caller.
 */
public final class EmptyBoxContent implements Action3 {
    public static final EmptyBoxContent INSTANCE = new EmptyBoxContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.UnitInstance;
    }
}

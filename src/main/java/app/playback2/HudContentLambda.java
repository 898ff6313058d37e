/*
 * Restart block for HudOverlay.showHud: Compose re-invokes it with a Composer, and it calls
 * showHud again with the captured modifier, width and changed flags, the low bit forced on through
 * updateChangedFlags.
 */
package app.playback2;

public final class HudContentLambda implements kotlin.jvm.functions.Function2 {

   public final androidx.compose.ui.Modifier modifier;
   public final float width;

   public final int changed;

   public HudContentLambda(androidx.compose.ui.Modifier composedModifier, float f, int i) {
      this.modifier = composedModifier;
      this.width = f;
      this.changed = i;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
      HudOverlay.showHud(this.modifier, this.width, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}

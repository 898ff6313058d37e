package app.playback2;

/**
 * Replays HudOverlay.showHud with the captured arguments, and always sets the low bit of changed
 * first.
 */
public final class HudContentLambda implements F3.e_2 {

   public final c0.o_2 modifier;
   public final float width;

   public final int changed;

   public HudContentLambda(c0.o_2 composedModifier, float f, int i) {
      this.modifier = composedModifier;
      this.width = f;
      this.changed = i;
   }

   @Override
   public final Object d(Object p0, Object p1) {
      Q.q_2 composer = (Q.q_2)p0;
      HudOverlay.showHud(this.modifier, this.width, composer, Q.d_2.e0(this.changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}

package app.playback2;

import app.playback.DisposableEffectBinder;
import app.signin.DefaultProvider;

public abstract class HudOverlay {
   public static final Q.T0_2 hudLocal$delegate = new Q.T0_2(new DefaultProvider(11));

   public static final void showHud(c0.o_2 modifier, float width, Q.q_2 composer, int changed) {
      composer.d0(1989179845);
      int flags;
      // The low bits of changed cover the first parameter. When they are unset, they are computed
      // here from composer.h(true).
      if((changed & 6) == 0) {
         flags = (composer.h(true) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // Bits 16 and 32 cover modifier. When neither is set, they come from composer.g(modifier).
      if((changed & 48) == 0) {
         flags |= composer.g(modifier) ? 32 : 16;
      }

      flags |= 384;
      // The body is skipped only when the masked flags read 146 and the composer allows skipping.
      if((flags & 147) == 146 && composer.G()) {
         composer.V();
      } else {
         // the width parameter always takes its default of 0
         width = 0;
         SharedPlayer player = (SharedPlayer)composer.l(hudLocal$delegate);
         // screenWidth is always derived from width, which was just forced to 0.
         float screenWidth = ((W0.b_2)composer.l(C0.A0_2.f)).w(width);
         player.checkOverlay();
         Boolean key = Boolean.TRUE;
         composer.Z(1392124990, key);
         composer.b0(1392126991);
         boolean factoryChanged = composer.h(true) | composer.d(screenWidth);
         Object factory = composer.Q();
         Q.T_2 empty = Q.m_2.a;
         // The factory is rebuilt when a tracked input changed or the slot still holds the empty
         // marker. Otherwise the cached instance is reused.
         if(factoryChanged || factory == empty) {
            factory = new TextureViewFactory(screenWidth);
            composer.l0(factory);
         }

         F3.c_2 ctx = (F3.c_2)factory;
         composer.r(false);
         composer.b0(1392158736);
         boolean widthChanged = composer.d(screenWidth);
         int firstParamBits = flags & 14;
         // The update block depends on screenWidth, the first-parameter bits and player. A change
         // in any of them replaces the cached RoundedOutlineApplier.
         boolean updateChanged = widthChanged | firstParamBits == 4 | composer.i(player);
         Object update = composer.Q();
         if(updateChanged || update == empty) {
            update = new RoundedOutlineApplier(screenWidth, player);
            composer.l0(update);
         }

         F3.c_2 updateBlock = (F3.c_2)update;
         composer.r(false);
         androidx.compose.ui.viewinterop.a_2.b(ctx, modifier, updateBlock, composer, flags & 112, 0);
         composer.r(false);
         composer.b0(1392176962);
         boolean sameFirstParam = firstParamBits == 4;
         boolean effectChanged = composer.i(player) | sameFirstParam;
         Object effect = composer.Q();
         // DisposableEffectBinder is recreated only when player or the first-parameter bits
         // change.
         if(effectChanged || effect == empty) {
            effect = new DisposableEffectBinder(player);
            composer.l0(effect);
         }

         F3.c_2 effectBlock = (F3.c_2)effect;
         composer.r(false);
         Q.d_2.c(key, effectBlock, composer);
      }

      Q.p0_2 scope = composer.w();
      if(scope != null) {
         // The restart lambda gets the original changed, not flags. width is 0 here if the body
         // ran, and the passed value if the body was skipped.
         scope.d = new HudContentLambda(modifier, width, changed);
      }

   }
}

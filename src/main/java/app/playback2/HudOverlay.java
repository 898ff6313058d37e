package app.playback2;

import app.interop.ComposeInterop;


public abstract class HudOverlay {
   public static final androidx.compose.runtime.ProvidableCompositionLocal localPlayer = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
      // Reading the player outside a provider is a programming error.
      throw new IllegalStateException("SharedPlayer not provided");
   });

   public static final void showHud(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(1989179845);
      int flags;
      // The low bits of changed cover the first parameter. When they are unset, they are computed
      // here from composer.changed(true).
      if((changed & 6) == 0) {
         flags = (composer.changed(true) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // Bits 16 and 32 cover modifier. When neither is set, they come from composer.changed(modifier).
      if((changed & 48) == 0) {
         flags |= composer.changed(modifier) ? 32 : 16;
      }

      flags |= 384;
      // The body is skipped only when the masked flags read 146 and the composer allows skipping.
      if((flags & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // the width parameter always takes its default of 0
         width = 0;
         SharedPlayer player = (SharedPlayer)composer.consume(localPlayer);
         // screenWidth is always derived from width, which was just forced to 0. It is
         // Density.toPx(width.dp), i.e. the dp value times the density (toPx-0680j_4, through
         // ComposeInterop.toPx).
         float screenWidth = ComposeInterop.toPx((androidx.compose.ui.unit.Density)composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), width);
         player.checkOverlay();
         Boolean key = Boolean.TRUE;
         composer.startMovableGroup(1392124990, key);
         composer.startReplaceGroup(1392126991);
         boolean factoryChanged = composer.changed(true) | composer.changed(screenWidth);
         Object factory = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // The factory is rebuilt when a tracked input changed or the slot still holds the empty
         // marker. Otherwise the cached instance is reused.
         if(factoryChanged || factory == empty) {
            factory = new TextureViewFactory(screenWidth);
            composer.updateRememberedValue(factory);
         }

         kotlin.jvm.functions.Function1 ctx = (kotlin.jvm.functions.Function1)factory;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1392158736);
         boolean widthChanged = composer.changed(screenWidth);
         int firstParamBits = flags & 14;
         // The update block depends on screenWidth, the first-parameter bits and player. A change
         // in any of them replaces the cached RoundedOutlineApplier.
         boolean updateChanged = widthChanged | firstParamBits == 4 | composer.changedInstance(player);
         Object update = composer.rememberedValue();
         if(updateChanged || update == empty) {
            update = new RoundedOutlineApplier(screenWidth, player);
            composer.updateRememberedValue(update);
         }

         kotlin.jvm.functions.Function1 updateBlock = (kotlin.jvm.functions.Function1)update;
         composer.endReplaceGroup();
         androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(ctx, modifier, updateBlock, composer, flags & 112, 0);
         composer.endReplaceGroup();
         composer.startReplaceGroup(1392176962);
         boolean sameFirstParam = firstParamBits == 4;
         boolean effectChanged = composer.changedInstance(player) | sameFirstParam;
         Object effect = composer.rememberedValue();
         // PlayerViewBinder is recreated only when player or the first-parameter bits
         // change.
         if(effectChanged || effect == empty) {
            effect = new PlayerViewBinder(player);
            composer.updateRememberedValue(effect);
         }

         kotlin.jvm.functions.Function1 effectBlock = (kotlin.jvm.functions.Function1)effect;
         composer.endReplaceGroup();
         androidx.compose.runtime.EffectsKt.DisposableEffect(key, effectBlock, composer, 0);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda gets the original changed, not flags. width is 0 here if the body
         // ran, and the passed value if the body was skipped.
         scope.updateScope(new HudContentLambda(modifier, width, changed));

      }

   }
}

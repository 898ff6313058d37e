/*
 * Draws one settings card: given a scope, a Composer and a change mask, it either skips or calls
 * SettingsCard with a remembered composable lambda that renders SettingsScreenContent. A
 * $switch_field of 0 draws content variant 0 (refresh, sync and cache rows), and any other value
 * draws variant 1 (playback rows). The view model and all seven states are passed on unchanged, in
 * the same order.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SettingsListItemContent implements Function3 {
   /**
    * Picks the content variant. It is not forwarded: the two branches pass 0 and 1 literally.
    */
   public final int $switch_field;
   public final State $background;
   public final State $catchup;
   public final State $dashTimeEpg;
   public final State $dashTimeMovies;
   public final State $dashTimeSeries;
   public final State $resume;
   public final State $syncStatus;
   public final LiveTvViewModel viewModel;

   public SettingsListItemContent(LiveTvViewModel viewModel, MutableState dashTimeEpg, MutableState resume, MutableState dashTimeMovies, MutableState dashTimeSeries, MutableState syncStatus, MutableState catchup, MutableState background, int switchField) {
      this.$switch_field = switchField;
      this.viewModel = viewModel;
      this.$dashTimeEpg = dashTimeEpg;
      this.$resume = resume;
      this.$dashTimeMovies = dashTimeMovies;
      this.$dashTimeSeries = dashTimeSeries;
      this.$syncStatus = syncStatus;
      this.$catchup = catchup;
      this.$background = background;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int switchField = this.$switch_field;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      switch(switchField) {
      case 0:
         // Skips only when the mask's 0x11 bits equal 16 and the composer reports that skipping is
         // allowed. In every other case the card is composed again.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Each branch gives rememberComposableLambda its own key, so the two cards keep
            // separate remembered lambdas in the composition.
            SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-27866790, true, new SettingsScreenContent(this.viewModel, (MutableState)this.$dashTimeEpg, (MutableState)this.$resume, (MutableState)this.$dashTimeMovies, (MutableState)this.$dashTimeSeries, (MutableState)this.$syncStatus, (MutableState)this.$catchup, (MutableState)this.$background, 0), composer, 54), composer, 6);
         }

         return Unit.INSTANCE;
      default:
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(120676948, true, new SettingsScreenContent(this.viewModel, (MutableState)this.$dashTimeEpg, (MutableState)this.$resume, (MutableState)this.$dashTimeMovies, (MutableState)this.$dashTimeSeries, (MutableState)this.$syncStatus, (MutableState)this.$catchup, (MutableState)this.$background, 1), composer, 54), composer, 6);
         }

         return Unit.INSTANCE;
      }
   }
}

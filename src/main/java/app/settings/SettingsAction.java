/*
 * Turns a settings tap into a view-model update. Each instance holds a view model and one state
 * holder, and $switch_field picks which setting the tap changes. invoke() reads the holder's
 * current value and works out the next one. That is either the following entry of a list, wrapping
 * at the end, or the other side of a two-way toggle. It then launches a coroutine in the view
 * model's scope to store the result. The value is read at tap time, not at construction, so an
 * instance cached by the composer still acts on the latest value.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class SettingsAction implements Function0 {
   /**
    * Chooses the branch in invoke(). Values 0 to 4 each have their own case, and any other value
    * falls to the default branch, which uses OPTIONS_UP_TO_FIFTEEN.
    */
   public final int $switch_field;
   /**
    * Only read, never written here. Its value must suit the branch: a String for cases 0 to 3 and
    * a Number for 4 and above, or the casts in invoke() throw.
    */
   public final State $expandedProvider;
   public final LiveTvViewModel viewModel;

   public SettingsAction(LiveTvViewModel viewModel, MutableState expandedProvider, int switchField) {
      this.$switch_field = switchField;
      this.viewModel = viewModel;
      this.$expandedProvider = expandedProvider;
   }

   @Override
   public final Object invoke() {
      int foundIndex = -1;
      int index = 0;
      Unit unit = Unit.INSTANCE;
      switch(this.$switch_field) {
      case 0: {
         List streamFormats = SettingsScreensKt.STREAM_FORMATS;
         // A null value launches RevealCodeJob. Any non-null value instead clears the view model's
         // selectedEpg, and nothing is launched.
         if ((String)this.$expandedProvider.getValue() == null) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevealCodeJob(this.viewModel, null));
         } else {
            this.viewModel.selectedEpg.setValue(null);
         }

         return unit;
      }
      case 1: {
         int position = 0;
         // Linear search on each pair's first element. Intrinsics.areEqual counts two nulls as
         // equal, so a null value matches a null key if one exists.
         for (Pair entry : (List<Pair>)SettingsScreensKt.STREAM_FORMATS) {
            if (Intrinsics.areEqual(entry.getFirst(), (String)this.$expandedProvider.getValue())) {
               foundIndex = position;
               break;
            }

            position++;
         }

         // Advance to the next engine, wrapping around; unknown values start from the first
         if (foundIndex >= 0) {
            index = foundIndex;
         }

         List streamFormats = SettingsScreensKt.STREAM_FORMATS;
         index++;
         // With three formats, the last one (index 2) gives 3 % 3 = 0, which is the first format.
         // An unknown value counts as index 0 and moves to index 1. STREAM_FORMATS must not be
         // empty, because its size is the divisor.
         String nextFormat = (String)((Pair)streamFormats.get(index % streamFormats.size())).getFirst();
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetRegionJob(this.viewModel, nextFormat, null));
         return unit;
      }
      case 2: {
         for (Pair entry : (List<Pair>)SettingsScreensKt.BUFFER_SIZES) {
            if (Intrinsics.areEqual(entry.getFirst(), (String)this.$expandedProvider.getValue())) {
               foundIndex = index;
               break;
            }

            index++;
         }

         // Unknown values count as the third preset before advancing
         if (foundIndex < 0) {
            foundIndex = 2;
         }

         List presetOptions = SettingsScreensKt.BUFFER_SIZES;
         foundIndex++;
         // With four presets, an unknown value becomes index 2 and then 3, the fourth preset. The
         // last preset (index 3) gives 4 % 4 = 0, the first.
         String nextPreset = (String)((Pair)presetOptions.get(foundIndex % presetOptions.size())).getFirst();
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunWithStringArg(this.viewModel, nextPreset, null));
         return unit;
      }
      case 3: {
         List streamFormats = SettingsScreensKt.STREAM_FORMATS;
         // Any value other than "1080", null included, becomes "1080". Only "1080" goes back to
         // "auto".
         String resolutionCap = Intrinsics.areEqual((String)this.$expandedProvider.getValue(), "1080") ? "auto" : "1080";
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetResolutionCapTask(this.viewModel, resolutionCap, null));
         return unit;
      }
      case 4: {
         List refreshIntervals = SettingsScreensKt.OPTIONS_UP_TO_FIVE;
         // Cases 4 and default have the same shape. They differ only in the option list passed to
         // nextOption and in the job class that stores the result.
         int nextInterval = SettingsScreensKt.nextOption(((Number)((MutableState)this.$expandedProvider).getValue()).intValue(), refreshIntervals);
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunWithIndexX(nextInterval, this.viewModel, null));
         return unit;
      }
      default: {
         List loginRefreshIntervals = SettingsScreensKt.OPTIONS_UP_TO_FIFTEEN;
         int nextInterval = SettingsScreensKt.nextOption(((Number)((MutableState)this.$expandedProvider).getValue()).intValue(), loginRefreshIntervals);
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunWithIntArg(nextInterval, this.viewModel, null));
         return unit;
      }
      }
   }
}

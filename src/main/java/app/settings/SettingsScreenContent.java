/*
 * Draws the rows of the settings screen as one Compose lambda with three variants, chosen by
 * $switch_field. Variant 0 shows the refresh, re-sync, clear-cache and background-refresh rows.
 * Variant 1 shows the playback options, and variant 2, which only the PasswordGate constructor
 * sets, shows the parental PIN and adult-content rows. Each variant reads the captured states,
 * turns their values into labels, and passes NavigationRow, DetailRow or SwitchRow a click or
 * toggle callback. Callbacks are kept in the composer's slots inside replace groups and rebuilt
 * only when their keys change. Tapping a cycling row runs a SettingsAction, which reads the state
 * again and launches the update on the view model.
 */
package app.settings;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.common.SetterReference;
import app.dialogs.PasswordGate;
import app.prefs.ContentSource;
import app.sync3.Done;
import app.sync3.Failed;
import app.sync3.Running;
import app.sync3.SyncStatus;
import app.theme.AccentColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class SettingsScreenContent implements Function2 {
   /**
    * 0 and 1 come from the first constructor and 2 from the PasswordGate constructor. Any value
    * other than 0 or 1 reaches the default branch.
    */
   public final int $switch_field;
   /**
    * The field names do not say what each variant reads. For example, $dashTimeEpg holds a Long
    * timestamp in variant 0, a String stream format in variant 1, and in variant 2 it is only
    * handed on to actions. Callers must pass states whose values fit the chosen variant, or the
    * casts in invoke() throw.
    */
   public final State $background;
   public final State $catchup;
   public final State $dashTimeEpg;
   public final State $dashTimeMovies;
   public final State $dashTimeSeries;
   public final State $resume;
   /**
    * Typed Object because it holds a State in variants 0 and 1 and a PasswordGate in variant 2.
    */
   public final Object $syncStatus;
   public final LiveTvViewModel viewModel;

   public SettingsScreenContent(LiveTvViewModel viewModel, MutableState dashTimeEpg, MutableState resume, MutableState dashTimeMovies, MutableState dashTimeSeries, MutableState syncStatus, MutableState catchup, MutableState background, int switchField) {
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

   /**
    * Fixes the variant to 2. Its parameter order differs from the first constructor's, so
    * arguments have to be matched by name and type, not by position.
    */
   public SettingsScreenContent(MutableState dashTimeEpg, PasswordGate syncStatus, LiveTvViewModel viewModel, MutableState resume, MutableState catchup, MutableState background, MutableState dashTimeMovies, MutableState dashTimeSeries) {
      this.$switch_field = 2;
      this.$dashTimeEpg = dashTimeEpg;
      this.$syncStatus = syncStatus;
      this.viewModel = viewModel;
      this.$resume = resume;
      this.$catchup = catchup;
      this.$background = background;
      this.$dashTimeMovies = dashTimeMovies;
      this.$dashTimeSeries = dashTimeSeries;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      // The sentinel that rememberedValue() returns when a slot has nothing stored yet. Every
      // cache check below compares against it.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      switch(this.$switch_field) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Skips only when the low two bits of the mask equal 2 and the composer may skip.
         // Otherwise every row of this variant is drawn.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            List streamFormats = SettingsScreensKt.STREAM_FORMATS;
            String epgTime = SettingsScreensKt.lastUpdatedLabel(((Number)this.$dashTimeEpg.getValue()).longValue());
            // In variant 0, $resume holds a Set of ContentSource. A refresh row is shown as
            // refreshing while its source is in that Set, so the three rows can be busy
            // independently.
            boolean epgRefreshing = ((Set)this.$resume.getValue()).contains(ContentSource.EPG);
            // Pattern used for every callback: inside a replace group, reuse the stored object
            // unless the view model instance changed or the slot is empty; otherwise build a new
            // one and store it. This way a new LiveTvActions is not allocated on each
            // recomposition.
            composer.startReplaceGroup(1645706759);
            boolean changedEpg = composer.changedInstance(this.viewModel);
            Object refreshEpg = composer.rememberedValue();
            if (changedEpg || refreshEpg == empty) {
               // The second argument of LiveTvActions selects the action. The rows here pair 1
               // with the TV guide, 2 with movies, 3 with series, 4 with re-sync and 5 with clear
               // cache.
               refreshEpg = new LiveTvActions(this.viewModel, 1);
               composer.updateRememberedValue(refreshEpg);
            }

            Function0 refreshEpgAction = (Function0)refreshEpg;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Refresh TV Guide", epgTime, false, epgRefreshing, refreshEpgAction, composer, 6, 4);
            String moviesTime = SettingsScreensKt.lastUpdatedLabel(((Number)this.$dashTimeMovies.getValue()).longValue());
            boolean moviesRefreshing = ((Set)this.$resume.getValue()).contains(ContentSource.MOVIES);
            composer.startReplaceGroup(1645710730);
            boolean changedMovies = composer.changedInstance(this.viewModel);
            Object refreshMovies = composer.rememberedValue();
            if (changedMovies || refreshMovies == empty) {
               refreshMovies = new LiveTvActions(this.viewModel, 2);
               composer.updateRememberedValue(refreshMovies);
            }

            Function0 refreshMoviesAction = (Function0)refreshMovies;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Refresh Movies", moviesTime, false, moviesRefreshing, refreshMoviesAction, composer, 6, 4);
            String seriesTime = SettingsScreensKt.lastUpdatedLabel(((Number)this.$dashTimeSeries.getValue()).longValue());
            boolean seriesRefreshing = ((Set)this.$resume.getValue()).contains(ContentSource.SERIES);
            composer.startReplaceGroup(1645714794);
            boolean changedSeries = composer.changedInstance(this.viewModel);
            Object refreshSeries = composer.rememberedValue();
            if (changedSeries || refreshSeries == empty) {
               refreshSeries = new LiveTvActions(this.viewModel, 3);
               composer.updateRememberedValue(refreshSeries);
            }

            Function0 refreshSeriesAction = (Function0)refreshSeries;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Refresh Series", seriesTime, false, seriesRefreshing, refreshSeriesAction, composer, 6, 4);
            // Here $syncStatus must be a State holding a SyncStatus. A PasswordGate passed with
            // variant 0 fails this cast.
            SyncStatus syncState = (SyncStatus)((State)this.$syncStatus).getValue();
            // A null status, or any subtype other than the three checked, gives an empty label,
            // because instanceof is false for null.
            String syncLabel = syncState instanceof Running ? "Running\u2026"
                    : syncState instanceof Failed ? "Failed" : syncState instanceof Done ? "Done" : "";
            composer.startReplaceGroup(1645722211);
            boolean changedResync = composer.changedInstance(this.viewModel);
            Object resync = composer.rememberedValue();
            if (changedResync || resync == empty) {
               resync = new LiveTvActions(this.viewModel, 4);
               composer.updateRememberedValue(resync);
            }

            Function0 resyncAction = (Function0)resync;
            composer.endReplaceGroup();
            // Unlike the refresh rows, this row is never marked refreshing because the fourth
            // argument is fixed to false. Progress shows only through the label.
            SettingsScreensKt.NavigationRow("Re-sync everything", syncLabel, false, false, resyncAction, composer, 6, 12);
            String cacheSize = (String)this.$catchup.getValue();
            // A null cache size shows as an empty label.
            String cacheLabel = cacheSize == null ? "" : cacheSize;
            composer.startReplaceGroup(1645724391);
            boolean changedClearCache = composer.changedInstance(this.viewModel);
            Object clearCache = composer.rememberedValue();
            if (changedClearCache || clearCache == empty) {
               clearCache = new LiveTvActions(this.viewModel, 5);
               composer.updateRememberedValue(clearCache);
            }

            Function0 clearCacheAction = (Function0)clearCache;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Clear cache", cacheLabel, false, false, clearCacheAction, composer, 6, 12);
            boolean backgroundRefresh = (Boolean)this.$background.getValue();
            composer.startReplaceGroup(1645730001);
            boolean changedBackground = composer.changedInstance(this.viewModel);
            Object backgroundSetter = composer.rememberedValue();
            if (changedBackground || backgroundSetter == empty) {
               // SetterReference wraps LiveTvViewModel.setBackgroundGuideRefresh(Boolean) as a
               // Function1, so SwitchRow can call it with the new checked value.
               backgroundSetter = new SetterReference(1, this.viewModel, LiveTvViewModel.class, "setBackgroundGuideRefresh",
                       "setBackgroundGuideRefresh(Z)Lkotlinx/coroutines/Job;", 8, 2);
               composer.updateRememberedValue(backgroundSetter);
            }

            Function1 backgroundAction = (Function1)backgroundSetter;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Keep TV Guide ready",
                    "Refresh the TV guide in the background while the app is closed, so it's current when you open it",
                    backgroundRefresh, backgroundAction, composer, 54);
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         // The skip test is inverted compared with the other variants. The rows are drawn inside
         // the if, which returns early, and only the fall-through skips.
         if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            List streamFormats = SettingsScreensKt.STREAM_FORMATS;
            // In variant 1, $dashTimeSeries, $syncStatus, $catchup and $background hold Booleans.
            // $dashTimeEpg (stream format), $resume (buffer preset) and $dashTimeMovies
            // (resolution cap) hold Strings.
            boolean keepPip = (Boolean)this.$dashTimeSeries.getValue();
            composer.startReplaceGroup(1645518250);
            boolean changedKeepPip = composer.changedInstance(this.viewModel);
            Object keepPipSetter = composer.rememberedValue();
            if (changedKeepPip || keepPipSetter == empty) {
               keepPipSetter = new SetterReference(1, this.viewModel, LiveTvViewModel.class, "setKeepPipOnReturn",
                       "setKeepPipOnReturn(Z)Lkotlinx/coroutines/Job;", 8, 4);
               composer.updateRememberedValue(keepPipSetter);
            }

            Function1 keepPipAction = (Function1)keepPipSetter;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Keep mini player on return",
                    "When you leave ExampleTV with the mini player open, show it again when you return. Turn off to close it when you return.",
                    keepPip, keepPipAction, composer, 54);
            Pair currentFormat = null;
            // Finds the pair whose first element is the stored format, so its second element can
            // serve as the label. currentFormat stays null when nothing matches.
            for (Object entry : SettingsScreensKt.STREAM_FORMATS) {
               if (Intrinsics.areEqual(((Pair)entry).getFirst(), (String)this.$dashTimeEpg.getValue())) {
                  currentFormat = (Pair)entry;
                  break;
               }
            }

            // Unknown or unlabelled values show the first engine's label
            String formatLabel;
            if (currentFormat == null || (formatLabel = (String)currentFormat.getSecond()) == null) {
               // CollectionsKt.first throws on an empty list, so STREAM_FORMATS needs at least one
               // entry for this fallback.
               formatLabel = (String)((Pair)kotlin.collections.CollectionsKt.first(SettingsScreensKt.STREAM_FORMATS)).getSecond();
            }

            composer.startReplaceGroup(1645529845);
            // Keyed on the State holder as well as the view model, so a new holder rebuilds the
            // action. A new value needs no rebuild, because SettingsAction reads the value on
            // every tap. The non-short-circuit | makes both changed calls run every time, since
            // each one uses a composer slot.
            boolean changedFormat = composer.changed(this.$dashTimeEpg) | composer.changedInstance(this.viewModel);
            Object cycleFormat = composer.rememberedValue();
            if (changedFormat || cycleFormat == empty) {
               // SettingsAction case 1 steps through the same STREAM_FORMATS list that gives the
               // label here, wrapping from the last engine to the first.
               cycleFormat = new SettingsAction(this.viewModel, (MutableState)this.$dashTimeEpg, 1);
               composer.updateRememberedValue(cycleFormat);
            }

            Function0 cycleFormatAction = (Function0)cycleFormat;
            composer.endReplaceGroup();
            SettingsScreensKt.DetailRow(390, cycleFormatAction, composer, "Stream engine", formatLabel,
                    "How live channels are delivered. MPEG-TS suits nearly everyone. Try HLS if a channel freezes or skips after a while \u2014 it runs a couple of seconds further behind live.");
            Pair currentPreset = null;
            for (Object entry : SettingsScreensKt.BUFFER_SIZES) {
               if (Intrinsics.areEqual(((Pair)entry).getFirst(), (String)this.$resume.getValue())) {
                  currentPreset = (Pair)entry;
                  break;
               }
            }

            // Unknown or unlabelled values show the third preset's label
            String presetLabel;
            // This fallback matches SettingsAction case 2, which also treats an unknown value as
            // the third preset. The label and the next tap therefore agree. BUFFER_SIZES needs
            // at least three entries, or get(2) throws.
            if (currentPreset == null || (presetLabel = (String)currentPreset.getSecond()) == null) {
               presetLabel = (String)((Pair)SettingsScreensKt.BUFFER_SIZES.get(2)).getSecond();
            }

            composer.startReplaceGroup(1645544038);
            boolean changedPreset = composer.changed(this.$resume) | composer.changedInstance(this.viewModel);
            Object cyclePreset = composer.rememberedValue();
            if (changedPreset || cyclePreset == empty) {
               cyclePreset = new SettingsAction(this.viewModel, (MutableState)this.$resume, 2);
               composer.updateRememberedValue(cyclePreset);
            }

            Function0 cyclePresetAction = (Function0)cyclePreset;
            composer.endReplaceGroup();
            SettingsScreensKt.DetailRow(390, cyclePresetAction, composer, "Buffer size", presetLabel,
                    "Bigger buffers ride out Wi-Fi hiccups and overloaded-device stutter, but use more memory and add a little delay tuning in.");
            // Matches the toggle in SettingsAction case 3. Only exactly "1080" reads as 1080p. Any
            // other value, including null or "auto", shows Auto and becomes "1080" on the next
            // tap.
            String resolutionLabel = Intrinsics.areEqual((String)this.$dashTimeMovies.getValue(), "1080") ? "1080p" : "Auto (default)";
            composer.startReplaceGroup(1645558016);
            boolean changedResolution = composer.changedInstance(this.viewModel) | composer.changed(this.$dashTimeMovies);
            Object toggleResolution = composer.rememberedValue();
            if (changedResolution || toggleResolution == empty) {
               toggleResolution = new SettingsAction(this.viewModel, (MutableState)this.$dashTimeMovies, 3);
               composer.updateRememberedValue(toggleResolution);
            }

            Function0 toggleResolutionAction = (Function0)toggleResolution;
            composer.endReplaceGroup();
            SettingsScreensKt.DetailRow(390, toggleResolutionAction, composer, "Max resolution", resolutionLabel,
                    "1080p stops streams that also offer a 1080p version from playing in 4K, which keeps playback smooth on devices that struggle with 4K and saves mobile data.");
            // The cast to State is needed because $syncStatus is typed Object. In this variant it
            // must hold a Boolean.
            boolean bootLastChannel = (Boolean)((State)this.$syncStatus).getValue();
            composer.startReplaceGroup(1645565738);
            boolean changedBoot = composer.changedInstance(this.viewModel);
            Object bootSetter = composer.rememberedValue();
            if (changedBoot || bootSetter == empty) {
               bootSetter = new SetterReference(1, this.viewModel, LiveTvViewModel.class, "setBootLastChannel",
                       "setBootLastChannel(Z)Lkotlinx/coroutines/Job;", 8, 5);
               composer.updateRememberedValue(bootSetter);
            }

            Function1 bootAction = (Function1)bootSetter;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Resume last channel",
                    "On launch, open straight into the last live channel you watched, fullscreen",
                    bootLastChannel, bootAction, composer, 54);
            boolean catchupEnabled = (Boolean)this.$catchup.getValue();
            composer.startReplaceGroup(1645571849);
            boolean changedCatchup = composer.changedInstance(this.viewModel);
            Object catchupSetter = composer.rememberedValue();
            if (changedCatchup || catchupSetter == empty) {
               catchupSetter = new SetterReference(1, this.viewModel, LiveTvViewModel.class, "setCatchupEnabled",
                       "setCatchupEnabled(Z)Lkotlinx/coroutines/Job;", 8, 6);
               composer.updateRememberedValue(catchupSetter);
            }

            Function1 catchupAction = (Function1)catchupSetter;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Catch-up TV",
                    "Offer to play programmes that have already started, from the beginning. Turn off if your provider doesn't keep them.",
                    catchupEnabled, catchupAction, composer, 54);
            // In this variant $background holds the autoplay flag. In variant 0 the same field
            // drives background guide refresh.
            boolean autoplayNext = (Boolean)this.$background.getValue();
            composer.startReplaceGroup(1645577038);
            boolean changedAutoplay = composer.changedInstance(this.viewModel);
            Object autoplaySetter = composer.rememberedValue();
            if (changedAutoplay || autoplaySetter == empty) {
               autoplaySetter = new SetterReference(1, this.viewModel, LiveTvViewModel.class, "setAutoplayNextEpisode",
                       "setAutoplayNextEpisode(Z)Lkotlinx/coroutines/Job;", 8, 7);
               composer.updateRememberedValue(autoplaySetter);
            }

            Function1 autoplayAction = (Function1)autoplaySetter;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Autoplay next episode",
                    "When an episode ends, roll straight into the next one after a short countdown",
                    autoplayNext, autoplayAction, composer, 54);
            return unit;
         }

         composer.skipToGroupEnd();
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((3 & ((Number)changedArg).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            List streamFormats = SettingsScreensKt.STREAM_FORMATS;
            // Variant 2 branches on whether the PIN string in $resume is blank, meaning empty or
            // whitespace only. A blank PIN is shown as Off, with a single Set row.
            boolean pinBlank = kotlin.text.StringsKt.isBlank((String)this.$resume.getValue());
            // background, catchup and $dashTimeEpg are only handed on, as mutable holders, to the
            // PIN and locked-group actions. This variant never reads their values.
            MutableState background = (MutableState)this.$background;
            MutableState catchup = (MutableState)this.$catchup;
            // Variant 2 needs $syncStatus to be a PasswordGate, and only the second constructor
            // stores one there.
            PasswordGate passwordGate = (PasswordGate)this.$syncStatus;
            Function0 pinAction;
            boolean destructive;
            String pinTitle;
            String pinValue;
            int pinChanged;
            int pinDefaults;
            // Each branch makes two b0 calls but closes only the inner one. The endReplaceGroup() after the
            // shared SettingItem balances the outer call, so both branches must keep that shape.
            if (pinBlank) {
               composer.startReplaceGroup(1645653501);
               composer.startReplaceGroup(1645654462);
               // The Set action is keyed only on the $dashTimeEpg holder. It captures no view
               // model.
               boolean changedSetPin = composer.changed(this.$dashTimeEpg);
               Object setPin = composer.rememberedValue();
               if (changedSetPin || setPin == empty) {
                  setPin = new ParentalPinRowAction((MutableState)this.$dashTimeEpg, catchup, background);
                  composer.updateRememberedValue(setPin);
               }

               pinAction = (Function0)setPin;
               composer.endReplaceGroup();
               destructive = false;
               pinTitle = "Set parental PIN";
               pinValue = "Off";
               pinChanged = 54;
               pinDefaults = 12;
            } else {
               // With a PIN set, two rows appear: Change parental PIN is drawn here, and the
               // shared row below becomes the destructive Disable parental PIN.
               composer.startReplaceGroup(-524218850);
               composer.startReplaceGroup(1645659243);
               Object changePin = composer.rememberedValue();
               // Cached with no key, so the first StateResetAction built for this slot stays in
               // use on later compositions, even if a different background holder is passed.
               if (changePin == empty) {
                  changePin = new StateResetAction(background, 2);
                  composer.updateRememberedValue(changePin);
               }

               Function0 changePinAction = (Function0)changePin;
               composer.endReplaceGroup();
               SettingsScreensKt.NavigationRow("Change parental PIN", "On", false, false, changePinAction, composer, 24630, 12);
               composer.startReplaceGroup(1645662084);
               // Rebuilt when either the gate or the view model instance changes, since
               // DisableParentalPinAction captures both.
               boolean changedDisable = composer.changedInstance(passwordGate) | composer.changedInstance(this.viewModel);
               Object disablePin = composer.rememberedValue();
               if (changedDisable || disablePin == empty) {
                  disablePin = new DisableParentalPinAction(passwordGate, this.viewModel);
                  composer.updateRememberedValue(disablePin);
               }

               pinAction = (Function0)disablePin;
               composer.endReplaceGroup();
               destructive = true;
               pinTitle = "Disable parental PIN";
               pinValue = null;
               pinChanged = 390;
               pinDefaults = 10;
            }

            // One shared call draws either the Set row or the Disable row, using the title, value,
            // flag, action and masks chosen above.
            SettingsScreensKt.NavigationRow(pinTitle, pinValue, destructive, false, pinAction, composer, pinChanged, pinDefaults);
            composer.endReplaceGroup();
            boolean hideAdult = (Boolean)this.$dashTimeMovies.getValue();
            composer.startReplaceGroup(1645670308);
            // Rebuilt when the $dashTimeEpg holder, the PasswordGate or the view model changes.
            // These are the objects HideAdultToggleAction captures, apart from catchup.
            boolean changedHideAdult = composer.changed(this.$dashTimeEpg) | composer.changedInstance(passwordGate) | composer.changedInstance(this.viewModel);
            Object hideAdultToggle = composer.rememberedValue();
            if (changedHideAdult || hideAdultToggle == empty) {
               hideAdultToggle = new HideAdultToggleAction(passwordGate, (MutableState)this.$dashTimeEpg, catchup, this.viewModel);
               composer.updateRememberedValue(hideAdultToggle);
            }

            Function1 hideAdultAction = (Function1)hideAdultToggle;
            composer.endReplaceGroup();
            SettingsScreensKt.SwitchRow("Hide adult content",
                    "Hides and locks XXX, XX and Adult groups in Live TV, Movies and Series on all your devices",
                    hideAdult, hideAdultAction, composer, 54);
            long hintColor = AccentColors.onSurfaceLight;
            androidx.compose.ui.text.TextStyle hintStyle = ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            float horizontalPadding = 16;
            // Fixed hint drawn under the adult-content switch, in the theme's bodySmall style and
            // the AccentColors.onSurfaceLight colour.
            app.interop.ComposeInterop.Text("Some adult content may still get through. If you spot any, hide or lock that channel or group.", app.interop.ComposeInterop.padding(modifier, horizontalPadding, 0.0F, horizontalPadding, 10), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);
            // An empty list of locked groups shows "None". A list of three entries shows "3
            // locked".
            String lockedGroups = ((List)this.$dashTimeSeries.getValue()).isEmpty() ? "None"
                    : ((List)this.$dashTimeSeries.getValue()).size() + " locked";
            composer.startReplaceGroup(1645694324);
            // The view model is not a key here, because ManageLockedGroupsAction receives only the
            // gate and three state holders.
            boolean changedLocked = composer.changed(this.$dashTimeEpg) | composer.changedInstance(passwordGate);
            Object manageLocked = composer.rememberedValue();
            if (changedLocked || manageLocked == empty) {
               manageLocked = new ManageLockedGroupsAction(passwordGate, (MutableState)this.$dashTimeEpg, catchup, background);
               composer.updateRememberedValue(manageLocked);
            }

            Function0 manageLockedAction = (Function0)manageLocked;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Manage locked groups", lockedGroups, false, false, manageLockedAction, composer, 6, 12);
         }

         return unit;
      }
      }
   }
}

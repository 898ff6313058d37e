package app.signin;

import android.os.Build;

import app.browse.BaseItemViewModel;
import app.browse.VodDetailState;
import app.dashboard.DashboardViewModel;
import app.dashboard.RecentItemCoroutine;
import app.dialogs.PasswordGate;
import app.diagnostics.DiagnosticLog;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelSelection;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.iptv.model.RecentItem;
import app.iptv.model.VodItem;
import app.favorites.FavoritesViewModel;
import app.multiview.ChannelBrowseViewModel;
import app.playback.ApplyConfigCoroutine;
import app.playback.PlayStreamCoroutine;
import app.playback.ResetStateCoroutine;
import app.playback.RootViewModel;
import app.playback2.Reminder;
import app.search.PageLoadJob;
import app.search.SearchViewModel;
import app.settings.LiveTvActions;
import app.settings.LiveTvViewModel;
import app.settings.RevokeSession;
import app.settings.SettingsScreensKt;
import app.settings.SignOutAction;
import app.xtream.DeviceInfo2;
import app.xtream.TmdbTrailer;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * One zero-argument callback class shared by many call sites. kind picks the branch, and target
 * and arg are the two values that branch captured. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionDispatcher(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 (choosing the provider type) is ProviderTypeSelectAction.

            // Kind 1 (asking for the reminder permissions) is app.guide.NotificationPermissionRequest.

            case 2: {
                final DashboardViewModel $this_launch = (DashboardViewModel) target;
                final RecentItem $item = (RecentItem) arg;
                $this_launch.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_launch), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecentItemCoroutine($this_launch, $item, null));
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                BaseItemViewModel.openItem((FavoritesViewModel) target, (VodItem) arg, 14);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                final androidx.compose.ui.focus.FocusManager $this_releaseExclusiveAudio = (androidx.compose.ui.focus.FocusManager) target;
                final androidx.compose.ui.platform.SoftwareKeyboardController $contentEntry = (androidx.compose.ui.platform.SoftwareKeyboardController) arg;
                // clearFocus() on the focus manager always runs. The keyboard controller is optional and is skipped
                // when null.
                $this_releaseExclusiveAudio.clearFocus(false);
                if ($contentEntry != null) {
                    $contentEntry.hide();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                final MutableState $channel = (MutableState) arg;
                final ChannelBrowseViewModel $this_selectCategory = (ChannelBrowseViewModel) target;
                // Order: clear the selected channel, pass null to cancel() on any held load job (none
                // is fine), then clear the pending slot.
                $channel.setValue(null);
                final kotlinx.coroutines.Job $loadJob = $this_selectCategory.loadJob;
                if ($loadJob != null) {
                    $loadJob.cancel(null);
                }
                $this_selectCategory.pendingSlotState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }

            // case 6 (re-offer the picked multiview slots once the locked channel is unlocked) is
            // app.multiview.AddSlotsAfterUnlockAction.

            case 7: {
                final kotlin.jvm.functions.Function1 $onSwitch = (kotlin.jvm.functions.Function1) target;
                final Profile $profile = (Profile) arg;
                $onSwitch.invoke($profile.id);
                return kotlin.Unit.INSTANCE;
            }

            // case 8 (the reminder card's Watch Now) is WatchReminderAction.

            case 9: {
                final RootViewModel $this_clearError = (RootViewModel) target;
                final MutableState $pausedEntry = (MutableState) arg;
                $this_clearError.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_clearError), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetStateCoroutine($this_clearError, null));
                // The paused entry is cleared right after the reset is handed to BuildersKt.launch.
                $pausedEntry.setValue(null);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                final RootViewModel $this_playDirectStream = (RootViewModel) target;
                final ChannelInfo $ch = (ChannelInfo) arg;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_playDirectStream), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayStreamCoroutine($this_playDirectStream, $ch, null));
                return kotlin.Unit.INSTANCE;
            }

            // Kind 11 (a track sheet row) is TrackRowSelectAction, kind 12 (the sleep-timer step)
            // SleepTimerStepAction, kind 13 RotateAction, kind 14 (a subtitle track)
            // TextTrackSelectAction, kind 15 (the audio-track override) AudioTrackOverrideAction.

            case 16: {
                ((MutableState) arg).setValue((ChannelSelection) target);
                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                final SearchViewModel $this_loadNextPage = (SearchViewModel) target;
                final ChannelInfo $ch = (ChannelInfo) arg;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_loadNextPage), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoadJob($this_loadNextPage, $ch, null));
                return kotlin.Unit.INSTANCE;
            }

            // Kind 18 is app.settings.DeleteAccountConfirmAction.
            // Kind 20 is app.settings.DisableParentalPinAction.
            // Kind 21 is app.settings.LogOutAction.
            // Kind 22 is app.settings.RevokeSessionAction.
            case 23: {
                ((kotlin.jvm.functions.Function1) target).invoke((TmdbTrailer) arg);
                return kotlin.Unit.INSTANCE;
            }

            case 24: {
                final VodDetailState $s = (VodDetailState) ((MutableState) target).getValue();
                final BaseItemViewModel this$0 = (BaseItemViewModel) arg;
                final VodItem vod = $s.item;
                // Nothing opens while the detail state holds no item.
                if (vod != null) {
                    BaseItemViewModel.openItem(this$0, vod, 6);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 25: {
                final kotlin.jvm.functions.Function1 $onVodClick = (kotlin.jvm.functions.Function1) target;
                final VodItem $vod = (VodItem) arg;
                $onVodClick.invoke($vod);
                return kotlin.Unit.INSTANCE;
            }

            // Kind 26, the body of Coil's ImageDecoderDecoder.decode(), and the default kind, a
            // lambda of a library package R8 renamed w2 over a Room class, are
            // ActionDispatcherLibraryCopy; the libraries run their own.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}

/*
 * Draws one page of the player's settings bottom sheet, chosen by the SettingsPage held in state:
 * subtitle tracks with an Off row, audio tracks read from the player's current media3 track
 * groups, programme info, a channel list, or playback speeds. The five constructor values are
 * stored as plain objects and cast where they are used: player to SharedPlayer, session to
 * PlaybackRequest, callbacks to RootViewModel and tracks to MutableLongState. The subtitle, audio
 * and speed pages turn their items into TrackRow lists for PlayerUiKt.TrackSheet, each with a back
 * action remembered from the page state; the info and channel pages go to InfoSheet and
 * ChannelSheet. Each case from 0 to 5 opens one replace group that the single endReplaceGroup
 * after the switch closes.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.dashboard.SheetChannelSelectAction;
import app.playback.PlayerServiceProvider;
import app.playback.RootViewModel;
import app.playback.SheetStateAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import app.playback2.AudioTrack;
import app.playback2.TextTrack;
import app.playback2.SharedPlayer;
import app.playback2.PlaybackRequest;
import app.signin.AudioTrackOverrideAction;
import app.signin.TextTrackSelectAction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * The page of the player's settings sheet, the ModalBottomSheet content (TrackSheetContent kind 0
 * before the split): subtitle tracks with Off, audio tracks, the programme info, the channel list
 * and the playback speeds. state holds the SettingsPage, player the SharedPlayer, session the
 * PlaybackRequest, callbacks the RootViewModel and tracks the clock (MutableLongState).
 */
public final class PlayerSettingsSheetContent implements Function3 {
    public final Object session;
    public final Object callbacks;
    public final MutableState state;
    public final Object player;
    /**
     * Read as a MutableLongState although declared as MutableState; its long value is passed to
     * both the info page and the channel page.
     */
    public final MutableState tracks;

    public PlayerSettingsSheetContent(Object session, Object callbacks, MutableState state, Object player, MutableState tracks) {
        this.session = session;
        this.callbacks = callbacks;
        this.state = state;
        this.player = player;
        this.tracks = tracks;
    }

    /**
     * ModalBottomSheet calls this with its ColumnScope, the Composer and the changed flags, and it
     * always returns Unit after drawing the current page or skipping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
                androidx.compose.foundation.layout.ColumnScope ModalBottomSheet = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                // When the composer reports the call can be skipped and the flags allow it,
                // nothing is redrawn and the previous page content stays.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    MutableState pageState = (MutableState) this.state;
                    SettingsPage page = (SettingsPage) pageState.getValue();
                    // The page is read from state on every composition, so any action that writes
                    // a new SettingsPage into state makes the sheet draw that page instead.
                    switch (page.ordinal()) {
                        // Ordinal 0 draws no content; it only opens the group that the shared
                        // closing call after the switch ends, keeping the group structure the same
                        // as the other pages.
                        case 0:
                            $composer.startReplaceGroup(-1923405091);
                            break;
                        case 1: {
                            $composer.startReplaceGroup(-1923459455);
                            SharedPlayer player = (SharedPlayer) this.player;
                            SettingsPage value = (SettingsPage) pageState.getValue();
                            $composer.startReplaceGroup(-1923456932);
                            boolean changed = $composer.changed(value);
                            Object cached = $composer.rememberedValue();
                            // The subtitle rows are rebuilt only on the first composition or when
                            // the page value differs from the last one compared; otherwise the
                            // remembered list is reused as it is.
                            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                java.util.List rows = new java.util.ArrayList();
                                ArrayList textTracks = player.getTextTracks();
                                // "Off" is selected when no subtitle track is
                                boolean noneSelected = true;
                                for (TextTrack track : (ArrayList<TextTrack>) textTracks) {
                                    if (track.selected) {
                                        noneSelected = false;
                                        break;
                                    }
                                }
                                // The Off row always comes first, so captionRows is never empty;
                                // the track rows follow in the order getTextTracks returns them,
                                // each with its own select action.
                                PlayerServiceProvider offAction = new PlayerServiceProvider(player, 2);
                                rows.add(new TrackRow(offAction, "Off", noneSelected));
                                for (TextTrack track : (ArrayList<TextTrack>) player.getTextTracks()) {
                                    String label = track.label;
                                    TextTrackSelectAction action = new TextTrackSelectAction(player, track);
                                    boolean selected = track.selected;
                                    rows.add(new TrackRow(action, label, selected));
                                }
                                cached = rows;
                                $composer.updateRememberedValue(cached);
                            }
                            List captionRows = (List) cached;
                            $composer.endReplaceGroup(); $composer.startReplaceGroup(-1923442641); Object backCached = $composer.rememberedValue();
                            // The back action has no key, so it is built once on first composition
                            // and keeps the pageState captured then for the life of this slot.
                            if (backCached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                backCached = new SheetStateAction(pageState, 15);
                                $composer.updateRememberedValue(backCached);
                            }
                            Function0 onBack = (Function0) backCached;
                            $composer.endReplaceGroup();
                            String title = "Subtitles / CC";
                            String emptyText = "This stream has no subtitle tracks.";
                            PlayerUiKt.TrackSheet(title, captionRows, emptyText, onBack, $composer, 3462);
                            break;
                        }
                        case 2: {
                            $composer.startReplaceGroup(-1923439987);
                            SharedPlayer player = (SharedPlayer) this.player;
                            SettingsPage value = (SettingsPage) pageState.getValue();
                            $composer.startReplaceGroup(-1923437749);
                            boolean changed = $composer.changed(value);
                            Object cached = $composer.rememberedValue();
                            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                ArrayList tracks = new ArrayList();
                                Iterable groups = player.getPlayer().getCurrentTracks().getGroups();
                                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                                for (Tracks.Group group : (Iterable<Tracks.Group>) groups) {
                                    // Type 1 is media3's audio track type, so only audio groups
                                    // add rows; each track index inside a group becomes one
                                    // AudioTrack holding its TrackGroup, index and selection
                                    // state.
                                    if (group.getType() == 1) {
                                        int length = group.length;
                                        for (int i = 0; i < length; i++) {
                                            Format format = group.getTrackFormat(i);
                                            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                                            String str4 = format.label;
                                            // Without a label the language is shown by its display
                                            // name, for example "de" gives "German" in an English
                                            // locale; a blank display name keeps the raw code.
                                            if (str4 == null) {
                                                str4 = format.language;
                                                if (str4 != null) {
                                                    String displayLanguage = new Locale(str4).getDisplayLanguage();
                                                    if (!kotlin.text.StringsKt.isBlank(displayLanguage)) {
                                                        str4 = displayLanguage;
                                                    }
                                                } else {
                                                    str4 = null;
                                                }
                                                if (str4 == null) {
                                                    // With neither label nor language the track is
                                                    // numbered by the audio tracks gathered so far, so
                                                    // the third such track becomes "Track 3".
                                                    str4 = ("Track " + (tracks.size() + 1));
                                                }
                                            }
                                            int channelCount = format.channelCount;
                                            // Maps channel counts to a suffix: 1 is Mono, 2
                                            // Stereo, 6 is 5.1 and 8 is 7.1; any other count gets
                                            // no suffix.
                                            String str5 = channelCount != 1 ? channelCount != 2 ? channelCount != 6 ? channelCount != 8 ? null : "7.1" : "5.1" : "Stereo" : "Mono";
                                            // The suffix is added only when the name does not
                                            // already contain it, compared case-sensitively, so
                                            // "German" with six channels becomes "German · 5.1"
                                            // while "English 5.1" stays unchanged.
                                            if (str5 != null && !kotlin.text.StringsKt.contains(str4, str5, false)) {
                                                str4 = (str4 + " · " + str5);
                                            }
                                            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
                                            Intrinsics.checkNotNullExpressionValue(mediaTrackGroup, "getMediaTrackGroup(...)");
                                            boolean trackSelected = group.isTrackSelected(i);
                                            tracks.add(new AudioTrack(str4, mediaTrackGroup, i, trackSelected));
                                        }
                                    }
                                }
                                // The list is remembered only after every row is added, and, like
                                // the subtitle rows, it is rebuilt only when the page value
                                // changes or nothing is remembered yet.
                                ArrayList rows = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tracks, 10));
                                cached = rows;
                                for (AudioTrack track : (ArrayList<AudioTrack>) tracks) {
                                    String str6 = track.label;
                                    AudioTrackOverrideAction action = new AudioTrackOverrideAction(player, track);
                                    boolean selected = track.selected;
                                    rows.add(new TrackRow(action, str6, selected));
                                }
                                $composer.updateRememberedValue(cached);
                            }
                            List audioRows = (List) cached;
                            $composer.endReplaceGroup(); $composer.startReplaceGroup(-1923430737); Object backCached = $composer.rememberedValue();
                            if (backCached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                backCached = new SheetStateAction(pageState, 16);
                                $composer.updateRememberedValue(backCached);
                            }
                            Function0 onAction = (Function0) backCached;
                            $composer.endReplaceGroup();
                            String str7 = "Audio";
                            String str8 = "This stream carries a single audio track.";
                            // An empty audio list is still passed to TrackSheet together with the
                            // single-track text.
                            PlayerUiKt.TrackSheet(str7, audioRows, str8, onAction, $composer, 3462);
                            break;
                        }
                        case 3:
                            $composer.startReplaceGroup(-1923413421);
                            // The info page gets the current request and the long value of tracks;
                            // it has no back action of its own here.
                            PlayerUiKt.InfoSheet((PlaybackRequest) this.session, ((MutableLongState) this.tracks).getLongValue(), $composer, 0);
                            break;
                        case 4: {
                            $composer.startReplaceGroup(-1923411326);
                            long value = ((MutableLongState) this.tracks).getLongValue();
                            $composer.startReplaceGroup(-1923408245);
                            RootViewModel viewModel = (RootViewModel) this.callbacks;
                            PlaybackRequest request = (PlaybackRequest) this.session;
                            // The select action is rebuilt whenever the view model or request
                            // instance changes, so a new request never reuses an action bound to
                            // the old one.
                            boolean changed = $composer.changedInstance(viewModel) | $composer.changedInstance(request);
                            Object cached = $composer.rememberedValue();
                            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                cached = new SheetChannelSelectAction(viewModel, request, pageState);
                                $composer.updateRememberedValue(cached);
                            }
                            Function1 onSelect = (Function1) cached;
                            $composer.endReplaceGroup();
                            PlayerUiKt.ChannelSheet((PlaybackRequest) this.session, value, onSelect, $composer, 0);
                            break;
                        }
                        case 5: {
                            $composer.startReplaceGroup(-1923427986);
                            $composer.startReplaceGroup(-1923425211);
                            SharedPlayer player = (SharedPlayer) this.player;
                            // Speed rows are built on every composition, not remembered, so the
                            // selected mark always follows the player's current speed.
                            Iterable speeds = PlayerUiKt.playbackSpeeds;
                            ArrayList rows = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(speeds, 10));
                            for (Number number : (Iterable<Number>) speeds) {
                                float rate = number.floatValue();
                                // 1.0 is labelled "Normal"; any other rate uses Java's float text
                                // plus "x", so 1.5 gives "1.5x" and 2.0 gives "2.0x".
                                if (rate == 1.0f) {
                                    str = "Normal";
                                } else {
                                    str = String.valueOf(rate) + "x";
                                }
                                String name = str;
                                // A row is selected only when its rate equals the player's speed
                                // exactly as a float.
                                boolean selected = player.getPlayer().getPlaybackParameters().speed == rate;
                                // Each row opens its own group inside the loop, so the remembered
                                // action of each speed keeps its own slot, rebuilt when the player
                                // instance or the rate changes.
                                $composer.startReplaceGroup(-431902767);
                                boolean changed = $composer.changedInstance(player) | $composer.changed(rate);
                                Object cached = $composer.rememberedValue();
                                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    cached = new PlaybackSpeedAction(rate, player);
                                    $composer.updateRememberedValue(cached);
                                }
                                Function0 speedAction = (Function0) cached;
                                $composer.endReplaceGroup();
                                rows.add(new TrackRow(speedAction, name, selected));
                            }
                            $composer.endReplaceGroup(); $composer.startReplaceGroup(-1923415729); Object backCached = $composer.rememberedValue();
                            if (backCached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                backCached = new SheetStateAction(pageState, 17);
                                $composer.updateRememberedValue(backCached);
                            }
                            Function0 action = (Function0) backCached;
                            $composer.endReplaceGroup();
                            String str2 = "Playback speed";
                            // The speed list is passed with an empty text because it is built from
                            // the fixed playbackSpeeds list.
                            String str3 = "";
                            List speedRows = rows;
                            PlayerUiKt.TrackSheet(str2, speedRows, str3, action, $composer, 3462);
                            break;
                        }
                        // Any ordinal outside 0 to 5 closes its group and then throws
                        // NoWhenBranchMatchedException, so a new SettingsPage value needs its own
                        // case here.
                        default:
                            $composer.startReplaceGroup(-1923459823);
                            $composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // Closes the group opened by whichever case ran, so each case must leave
                    // exactly one group open.
                    $composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
    }
}

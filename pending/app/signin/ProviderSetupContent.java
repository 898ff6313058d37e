package app.signin;

import androidx.compose.ui.Modifier;
import app.channel.StorageUtils;
import app.dashboard.ChannelActionLambda;
import app.dialogs.PoseImages;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.recording.jobs.StorageVolume;
import app.settings.LiveTvViewModel;
import app.settings.SettingsAction;
import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function2;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;


import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;



import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

// Composable content: kind 1 the recording settings rows (kind 0, the provider setup form, is now ProviderFormContent).
public final class ProviderSetupContent implements Function2 {
    /**
     * Field meanings depend on kind. For kind 0, target is the Profile being edited (null for a
     * new one), navigator is the LoginViewModel, callback is the Function0 handed to ConnectAction,
     * onDismiss is an optional Function0 and state holds a LoginUiState. For kind 1, target is the
     * LiveTvViewModel, and state, navigator, callback and onDismiss hold the start-early minutes,
     * the keep-after minutes, the volume list and the selected volume id.
     */
    public final int kind;
    public final Object target;
    public final State state;
    public final Object navigator;
    public final Object callback;
    public final Object onDismiss;

    /**
     * Recording settings constructor. The first two states must hold Numbers (minutes), the third
     * a List of StorageVolume and the fourth a String volume id, because invoke casts to those
     * types.
     */
    public ProviderSetupContent(LiveTvViewModel liveTvViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.target = liveTvViewModel;
        this.state = mutableState;
        this.navigator = mutableState2;
        this.callback = mutableState3;
        this.onDismiss = mutableState4;
    }

    /**
     * obj is the Composer and obj2 the flags Integer. Any kind other than 0 falls into the
     * recording settings branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object onDismissValue = this.onDismiss;
        Object callbackValue = this.callback;
        Object navigatorValue = this.navigator;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object targetValue = this.target;
        State primaryState = this.state;
        switch (this.kind) {
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // state, navigator, callback and onDismiss are reinterpreted here as settings
                    // states, following the second constructor.
                    MutableState startEarly = (MutableState) primaryState;
                    List options = SettingsScreensKt.options;
                    int startMinutes = ((Number) startEarly.getValue()).intValue();
                    // Zero or negative minutes show "Off"; 10 shows "10 min".
                    String startLabel = startMinutes <= 0 ? "Off" : startMinutes + " min";
                    composer2.startReplaceGroup(1645584242);
                    LiveTvViewModel liveTvViewModel = (LiveTvViewModel) targetValue;
                    boolean viewModelChanged = composer2.changedInstance(liveTvViewModel);
                    // The action is rebuilt when either the view model or the start-early state
                    // object changes. SettingsAction gets 4 here and 5 for keep-after.
                    boolean startChanged = composer2.changed(primaryState) | viewModelChanged;
                    Object startAction = composer2.rememberedValue();
                    if (startChanged || startAction == emptyMarker) {
                        startAction = new SettingsAction(liveTvViewModel, startEarly, 4);
                        composer2.updateRememberedValue(startAction);
                    }
                    composer2.endReplaceGroup();
                    SettingsScreensKt.DetailRow(390, (Function0) startAction, composer2, "Start recording early", startLabel, null);
                    State keepAfterState = (State) navigatorValue;
                    MutableState keepAfter = (MutableState) keepAfterState;
                    int keepMinutes = ((Number) keepAfter.getValue()).intValue();
                    String keepLabel = keepMinutes <= 0 ? "Off" : keepMinutes + " min";
                    composer2.startReplaceGroup(1645592624);
                    boolean keepChanged = composer2.changedInstance(liveTvViewModel) | composer2.changed(keepAfterState);
                    Object keepAction = composer2.rememberedValue();
                    if (keepChanged || keepAction == emptyMarker) {
                        keepAction = new SettingsAction(liveTvViewModel, keepAfter, 5);
                        composer2.updateRememberedValue(keepAction);
                    }
                    composer2.endReplaceGroup();
                    SettingsScreensKt.DetailRow(390, (Function0) keepAction, composer2, "Keep recording after", keepLabel, "Slack around a programme's scheduled times. Live sport and anything that runs long is the usual way a recording loses the ending.");
                    State volumes = (State) callbackValue;
                    // The storage choice is only offered when there is more than one volume
                    if (((List) volumes.getValue()).size() > 1) {
                        Object match = null;
                        Iterator it = ((List) volumes.getValue()).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Matches on the stored id. A null stored id matches only a volume
                            // whose id is also null.
                            if (Intrinsics.areEqual(((StorageVolume) next).id, (String) ((State) onDismissValue).getValue())) {
                                match = next;
                                break;
                            }
                        }
                        StorageVolume storageVolume = (StorageVolume) match;
                        // If the stored id matches no volume, the first one is shown instead. The
                        // list has at least two entries here, so first() has an element.
                        if (storageVolume == null) {
                            storageVolume = (StorageVolume) kotlin.collections.CollectionsKt.first((List) volumes.getValue());
                        }
                        String volumeName = storageVolume.getName();
                        // A disconnected volume shows "Not connected" instead of free and total
                        // sizes, and its byte counts are not formatted.
                        String summary = storageVolume.getConnected() ? (StorageUtils.formatGigabytes(storageVolume.getFreeBytes()) + " free of " + StorageUtils.formatGigabytes(storageVolume.getTotalBytes())) : "Not connected";
                        String description = summary + ". Recordings already saved stay where they are.";
                        composer2.startReplaceGroup(1645605840);
                        // The volume action captures storageVolume, so a different matched volume
                        // rebuilds it even when the list state object is unchanged.
                        boolean volumeChanged = composer2.changed(volumes) | composer2.changedInstance(storageVolume) | composer2.changedInstance(liveTvViewModel);
                        Object volumeAction = composer2.rememberedValue();
                        if (volumeChanged || volumeAction == emptyMarker) {
                            volumeAction = new ChannelActionLambda(storageVolume, liveTvViewModel, (MutableState) volumes, 23);
                            composer2.updateRememberedValue(volumeAction);
                        }
                        composer2.endReplaceGroup();
                        SettingsScreensKt.DetailRow(6, (Function0) volumeAction, composer2, "Save recordings to", volumeName, description);
                        // With one volume or none, no storage row is emitted and both paths return
                        // unit.
                        return unit;
                    }
                }
                return unit;
            }
        }
    }
}

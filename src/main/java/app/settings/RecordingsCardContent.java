/*
 * Composes the Recordings card rows from the view model and four states: start-early minutes,
 * keep-after minutes, the list of storage volumes and the chosen storage path. Each row's click
 * action is remembered and rebuilt only when the view model or its state changes. The two minute
 * rows use SettingsAction kinds 4 and 5, and the storage row uses NextStorageVolumeAction to step
 * to the next volume. The storage row appears only when more than one volume exists.
 */
package app.settings;

import app.channel.StorageUtils;
import app.recording.jobs.StorageVolume;
import app.settings.LiveTvViewModel;
import app.settings.SettingsAction;
import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

/**
 * Settings > Recordings card content: "Start recording early", "Keep recording after" and "Save recordings to" (ProviderSetupContent kind 1, its default branch, before the split). The first two states hold minutes, the third the List of StorageVolume, the fourth the chosen volume id.
 */
public final class RecordingsCardContent implements Function2 {
    public final Object target;
    /**
     * Start-early minutes. navigator holds keep-after minutes, callback the volume list, and
     * onDismiss the chosen path that is compared with each volume's path.
     */
    public final State state;
    public final Object navigator;
    public final Object callback;
    public final Object onDismiss;

    public RecordingsCardContent(LiveTvViewModel liveTvViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.target = liveTvViewModel;
        this.state = mutableState;
        this.navigator = mutableState2;
        this.callback = mutableState3;
        this.onDismiss = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object onDismissValue = this.onDismiss;
        Object callbackValue = this.callback;
        Object navigatorValue = this.navigator;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object targetValue = this.target;
        State primaryState = this.state;
            {
        Composer composer2 = (Composer) obj;
        // Unchanged inputs with a skipping composer skip all rows.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            MutableState startEarly = (MutableState) primaryState;
            List options = SettingsScreensKt.OPTIONS_UP_TO_FIFTEEN;
            int startMinutes = ((Number) startEarly.getValue()).intValue();
            // Zero or negative minutes read "Off"; 5 reads "5 min".
            String startLabel = startMinutes <= 0 ? "Off" : startMinutes + " min";
            composer2.startReplaceGroup(1645584242);
            LiveTvViewModel liveTvViewModel = (LiveTvViewModel) targetValue;
            boolean viewModelChanged = composer2.changedInstance(liveTvViewModel);
            // A non-short-circuit OR makes both change checks run every time, so the composer
            // reads the same slots on every pass.
            boolean startChanged = composer2.changed(primaryState) | viewModelChanged;
            Object startAction = composer2.rememberedValue();
            if (startChanged || startAction == emptyMarker) {
                startAction = new SettingsAction(liveTvViewModel, startEarly, 4);
                composer2.updateRememberedValue(startAction);
            }
            composer2.endReplaceGroup();
            // The first argument is DetailRow's flags; this row has no description.
            SettingsScreensKt.DetailRow(390, (Function0) startAction, composer2, "Start recording early", startLabel, null);
            State keepAfterState = (State) navigatorValue;
            MutableState keepAfter = (MutableState) keepAfterState;
            int keepMinutes = ((Number) keepAfter.getValue()).intValue();
            // Same labelling as above: 0 gives "Off", 10 gives "10 min".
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
                    // The stored path is matched against each volume's path, and the first match
                    // wins.
                    if (Intrinsics.areEqual(((StorageVolume) next).getPath(), (String) ((State) onDismissValue).getValue())) {
                        match = next;
                        break;
                    }
                }
                StorageVolume storageVolume = (StorageVolume) match;
                // If no listed volume has the stored path, the first volume is shown, and the
                // action steps forward from it.
                if (storageVolume == null) {
                    storageVolume = (StorageVolume) kotlin.collections.CollectionsKt.first((List) volumes.getValue());
                }
                String volumeName = storageVolume.getName();
                // A disconnected volume shows "Not connected" instead of its free and total space.
                String summary = storageVolume.getConnected() ? (StorageUtils.formatGigabytes(storageVolume.getFreeBytes()) + " free of " + StorageUtils.formatGigabytes(storageVolume.getTotalBytes())) : "Not connected";
                String description = summary + ". Recordings already saved stay where they are.";
                composer2.startReplaceGroup(1645605840);
                boolean volumeChanged = composer2.changed(volumes) | composer2.changedInstance(storageVolume) | composer2.changedInstance(liveTvViewModel);
                Object volumeAction = composer2.rememberedValue();
                if (volumeChanged || volumeAction == emptyMarker) {
                    // With volumes A, B and C and B current, a click stores C's path. From C the
                    // next index is (2 + 1) % 3 = 0, so it wraps to A.
                    volumeAction = new NextStorageVolumeAction(storageVolume, liveTvViewModel, (MutableState) volumes);
                    composer2.updateRememberedValue(volumeAction);
                }
                composer2.endReplaceGroup();
                SettingsScreensKt.DetailRow(6, (Function0) volumeAction, composer2, "Save recordings to", volumeName, description);
                // Both exits return Unit; with one volume or none, the storage row is not drawn.
                return unit;
            }
        }
        return unit;
            }
    }
}

package app.guide;

import androidx.compose.ui.graphics.vector.PathBuilder;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * Draws up to four guide action buttons in fixed order: start over, reminder, record, record all.
 * Each appears only when its show flag is set, and its label and tint reflect the matching state
 * flag.
 */
public final class RecordingControlsContent implements kotlin.jvm.functions.Function3 {
    public final boolean $showShartOverPlaceholder;
    public final boolean $isRestart;
    public final kotlin.jvm.functions.Function0 $onStartOver;
    public final boolean $showReminder;
    public final boolean $reminderSet;
    public final kotlin.jvm.functions.Function0 $onReminder;
    public final boolean $showRecord;
    public final boolean $isRecording;
    public final kotlin.jvm.functions.Function0 $onRecord;
    public final boolean $showRecordAll;
    public final boolean $recordingAll;
    public final kotlin.jvm.functions.Function0 $onRecordAll;

    public RecordingControlsContent(boolean $showShartOverPlaceholder, boolean $isRestart, kotlin.jvm.functions.Function0 $onStartOver, boolean $showReminder,
            boolean $reminderSet, kotlin.jvm.functions.Function0 $onReminder, boolean $showRecord, boolean $isRecording, kotlin.jvm.functions.Function0 $onRecord,
            boolean $showRecordAll, boolean $recordingAll, kotlin.jvm.functions.Function0 $onRecordAll) {
        this.$showShartOverPlaceholder = $showShartOverPlaceholder;
        this.$isRestart = $isRestart;
        this.$onStartOver = $onStartOver;
        this.$showReminder = $showReminder;
        this.$reminderSet = $reminderSet;
        this.$onReminder = $onReminder;
        this.$showRecord = $showRecord;
        this.$isRecording = $isRecording;
        this.$onRecord = $onRecord;
        this.$showRecordAll = $showRecordAll;
        this.$recordingAll = $recordingAll;
        this.$onRecordAll = $onRecordAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when the masked bits equal 16 and composer.getSkipping() holds. In every
        // other case all enabled buttons are emitted.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1547745565);
            // $isRestart chooses between "Start over" and "Watch catch-up". Both use the same
            // history icon and the $onStartOver callback.
            if (this.$showShartOverPlaceholder) {
                String label = this.$isRestart ? "Start over" : "Watch catch-up";
                // Icons.Filled.History builds its path on first use and caches it.
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                GuideComposablesKt.SecondaryButton(label, this.$onStartOver, null, icon, 0L, false, false, composer, 0, 116);
            }
            // Each startReplaceGroup call is paired with the endReplaceGroup after its if block. That call runs whether
            // or not the button was shown, so the pairing must survive any change to the show
            // flags.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1547749973);
            if (this.$showReminder) {
                boolean reminderSet = this.$reminderSet;
                String label = reminderSet ? "Reminder set" : "Remind me";
                androidx.compose.ui.graphics.vector.ImageVector icon;
                // A set reminder shows Icons.Filled.NotificationsActive, otherwise
                // Icons.Filled.NotificationsNone.
                if (reminderSet) {
                    icon = androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                } else {
                    // Icons.Filled.NotificationsNone builds its path on first use and caches it.
                    icon = androidx.compose.material.icons.filled.NotificationsNoneKt.getNotificationsNone(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                }
                // Tint follows state: accent when a reminder is set, the normal content colour
                // otherwise.
                GuideComposablesKt.SecondaryButton(label, this.$onReminder, null, icon, reminderSet ? AccentColors.primaryColor() : AccentColors.surfaceLight, false, false, composer, 0, 100);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1547760001);
            if (this.$showRecord) {
                boolean recording = this.$isRecording;
                String label = recording ? "Recording" : "Record";
                // The record icon is Icons.Filled.FiberManualRecord, built on first use and cached by the icons library.
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The recording tint is the same literal used for record all below, so the two
                // active states look alike. Change both together.
                GuideComposablesKt.SecondaryButton(label, this.$onRecord, null, icon, recording ? androidx.compose.ui.graphics.ColorKt.Color(4294924890L) : AccentColors.surfaceLight, false, false, composer, 0, 100);
            }
            composer.endReplaceGroup();
            if (this.$showRecordAll) {
                boolean recordingAll = this.$recordingAll;
                String label = recordingAll ? "Recording all" : "Record all";
                // Icons.Filled.Repeat builds its path on first use and caches it.
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.RepeatKt.getRepeat(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                GuideComposablesKt.SecondaryButton(label, this.$onRecordAll, null, icon, recordingAll ? androidx.compose.ui.graphics.ColorKt.Color(4294924890L) : AccentColors.surfaceLight, false, false, composer, 0, 100);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

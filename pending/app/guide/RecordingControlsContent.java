package app.guide;

import androidx.compose.ui.graphics.vector.PathBuilder;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.UiHelpers;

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
                // Build and cache the History icon on first use.
                androidx.compose.ui.graphics.vector.ImageVector icon = j4.d_2.c;
                // The icon lives in a static field, so the path is built at most once per process
                // while that field stays set.
                if (icon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false, (kotlin.jvm.internal.DefaultConstructorMarker) null);
                    int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                    androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(j0.t_2.b);
                    PathBuilder path = new PathBuilder(2);
                    path.moveTo(13.0F, 3.0F);
                    path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.lineTo(1.0F, 12.0F);
                    path.lineToRelative(3.89F, 3.89F);
                    path.lineToRelative(0.07F, 0.14F);
                    path.lineTo(9.0F, 12.0F);
                    path.lineTo(6.0F, 12.0F);
                    path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                    path.q(7.0F, 3.13F, 7.0F, 7.0F);
                    path.q(-3.13F, 7.0F, -7.0F, 7.0F);
                    path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                    path.lineToRelative(-1.42F, 1.42F);
                    path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                    path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                    path.q(-4.03F, -9.0F, -9.0F, -9.0F);
                    path.close();
                    path.moveTo(12.0F, 8.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineToRelative(4.28F, 2.54F);
                    path.lineToRelative(0.72F, -1.21F);
                    path.lineToRelative(-3.5F, -2.08F);
                    path.lineTo(13.5F, 8.0F);
                    path.lineTo(12.0F, 8.0F);
                    path.close();
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.i, 0, fill);
                    icon = builder.b();
                    j4.d_2.c = icon;
                }
                GuideComposablesKt.GuideActionButton(0, 116, 0L, this.$onStartOver, composer, null, label, icon, false, false);
            }
            // Each b0 call is paired with the r(false) after its if block. That call runs whether
            // or not the button was shown, so the pairing must survive any change to the show
            // flags.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1547749973);
            if (this.$showReminder) {
                boolean reminderSet = this.$reminderSet;
                String label = reminderSet ? "Reminder set" : "Remind me";
                androidx.compose.ui.graphics.vector.ImageVector icon;
                // A set reminder takes its icon from UiHelpers.reminderSetIcon and never builds
                // the NotificationsNone vector.
                if (reminderSet) {
                    icon = UiHelpers.reminderSetIcon();
                } else {
                    // Build and cache the NotificationsNone icon on first use.
                    icon = I3.a_2.d;
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.NotificationsNone", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false, (kotlin.jvm.internal.DefaultConstructorMarker) null);
                        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                        androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(j0.t_2.b);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(12.0F, 22.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 16.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.q(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.horizontalLineToRelative(0.68F);
                        path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.lineToRelative(-2.0F, 2.0F);
                        path.horizontalLineToRelative(1.0F);
                        path.verticalLineToRelative(16.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.close();
                        path.moveTo(16.0F, 17.0F);
                        path.lineTo(8.0F, 17.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                        path.q(4.0F, 2.02F, 4.0F, 4.5F);
                        path.horizontalLineToRelative(6.0F);
                        path.close();
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.i, 0, fill);
                        icon = builder.b();
                        I3.a_2.d = icon;
                    }
                }
                // Tint follows state: accent when a reminder is set, the normal content colour
                // otherwise.
                GuideComposablesKt.GuideActionButton(0, 100, reminderSet ? AccentColors.accent : AccentColors.content, this.$onReminder, composer, null, label, icon, false, false);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1547760001);
            if (this.$showRecord) {
                boolean recording = this.$isRecording;
                String label = recording ? "Recording" : "Record";
                // The record icon comes from a.a_2.X and is not cached in this class.
                androidx.compose.ui.graphics.vector.ImageVector icon = a.a_2.X();
                // The recording tint is the same literal used for record all below, so the two
                // active states look alike. Change both together.
                GuideComposablesKt.GuideActionButton(0, 100, recording ? androidx.compose.ui.graphics.ColorKt.Color(4294924890L) : AccentColors.content, this.$onRecord, composer, null, label, icon, false, false);
            }
            composer.endReplaceGroup();
            if (this.$showRecordAll) {
                boolean recordingAll = this.$recordingAll;
                String label = recordingAll ? "Recording all" : "Record all";
                // Build and cache the Repeat icon on first use.
                androidx.compose.ui.graphics.vector.ImageVector icon = j4.l_2.f;
                if (icon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false, (kotlin.jvm.internal.DefaultConstructorMarker) null);
                    int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                    androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(j0.t_2.b);
                    PathBuilder path = new PathBuilder(2);
                    path.moveTo(7.0F, 7.0F);
                    path.verticalLineToRelative(10.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.lineToRelative(-4.0F, -4.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.lineToRelative(-4.0F, 4.0F);
                    path.lineToRelative(4.0F, 4.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(12.0F);
                    path.horizontalLineToRelative(-6.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.close();
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.i, 0, fill);
                    // The built icon is stored in j4.l_2.f in the same assignment, so later calls
                    // skip the build.
                    icon = j4.l_2.f = builder.b();
                }
                GuideComposablesKt.GuideActionButton(0, 100, recordingAll ? androidx.compose.ui.graphics.ColorKt.Color(4294924890L) : AccentColors.content, this.$onRecordAll, composer, null, label, icon, false, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

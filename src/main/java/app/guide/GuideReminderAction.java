/*
 * Handles a tap on a programme's reminder toggle. If the enabled flag is set, it cancels the
 * reminder keyed by the channel's stream id, the programme start and the profile id. Otherwise it
 * reads a boolean state: when false it only writes a notice title into a state; when true it
 * dismisses, builds a Reminder, launches the alert sender and shows a snackbar message. Work on
 * the scheduler runs in coroutines launched on its scope, so invoke returns without waiting.
 */
package app.guide;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.playback.SnackbarController;
import app.playback2.CancelReminderJob;
import app.playback2.Reminder;
import app.playback2.ReminderAlertSender;
import app.playback2.ReminderScheduler;

/**
 * The programme sheet's "Remind me" / "Reminder set" toggle (kind 1 of the R8-merged
 * app.dialogs.ReminderActions): removes the programme's reminder, or, on the paid plan, closes
 * the sheet, stores the reminder and arms its alarm (ReminderAlertSender); without the plan the
 * premium notice "Program Reminders" shows.
 */
public final class GuideReminderAction implements Function0 {
    public final Object viewModel;
    /**
     * input is the state that receives the notice title.
     */
    public final MutableState input;
    public final Object program;
    /**
     * target holds the boolean State read before a reminder is set.
     */
    public final Object target;
    /**
     * pending holds the dismiss callback, which is called before a reminder is stored.
     */
    public final Object pending;
    /**
     * feedback holds the SnackbarController used for the confirmation.
     */
    public final Object feedback;
    /**
     * Chooses the branch: true cancels, false tries to set a reminder.
     */
    public final boolean enabled;
    /**
     * reminderSet holds the channel, not a flag.
     */
    public final Object reminderSet;

    public GuideReminderAction(boolean enabled, GuideViewModel viewModel, EpgProgram program, ChannelInfo channel,
            Function0 onDismiss, SnackbarController notices, State permission, MutableState title) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.program = program;
        this.reminderSet = channel;
        this.pending = onDismiss;
        this.feedback = notices;
        this.target = permission;
        this.input = title;
    }

    @Override
    public final Object invoke() {
        Unit unit = kotlin.Unit.INSTANCE;
        Object feedback = this.feedback;
        Object pending = this.pending;
        MutableState input = this.input;
        Object target = this.target;
        Object reminderSet = this.reminderSet;
        Object program = this.program;
        Object viewModel = this.viewModel;
        // The fields are copied to locals here and cast once below.
        boolean enabled = this.enabled;
        // Removes an existing reminder, or sets one once notifications are allowed
        GuideViewModel guideViewModel = (GuideViewModel) viewModel;
        EpgProgram epgProgram = (EpgProgram) program;
        ChannelInfo channel = (ChannelInfo) reminderSet;
        // The cancel branch uses neither the boolean state nor the dismiss callback.
        if (enabled) {
            guideViewModel.getClass();
            // Throws if program or channel is null, before any job is created.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
            ReminderScheduler repository = guideViewModel.reminderRepository;
            repository.getClass();
            int channelId = channel.streamId;
            long startTime = epgProgram.startEpochSeconds;
            String source = channel.profileId;
            // The job identifies the reminder by stream id, start time in epoch seconds and
            // profile id, the same key fields the set branch stores.
            CancelReminderJob removeTask = new CancelReminderJob(repository, channelId, startTime, source);
            // Launched on the scheduler's own scope with the default start, so invoke returns at
            // once.
            BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> removeTask.run(continuation));
        } else if (!GuideScreens.readBooleanSource((State) target)) {
            input.setValue("Program Reminders");
        } else {
            ((Function0) pending).invoke();
            // The dismiss callback has already run by this point, so the sheet closes even if the
            // null checks below throw.
            guideViewModel.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
            String title = epgProgram.title;
            long startTime = epgProgram.startEpochSeconds;
            int channelId = channel.streamId;
            String name = channel.name;
            String logo = channel.logoUrl;
            String source = channel.profileId;
            // The Reminder carries the channel name, title and logo for display, as well as the
            // key fields.
            Reminder reminder = new Reminder(channelId, name, title, startTime, logo, source);
            ReminderScheduler repository = guideViewModel.reminderRepository;
            repository.getClass();
            ReminderAlertSender addTask = new ReminderAlertSender(reminder, repository);
            // The snackbar message appears right after the launch, not after the sender finishes.
            BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> addTask.send(continuation));
            ((SnackbarController) feedback).showMessage("Reminder set");
        }
        return unit;
    }
}

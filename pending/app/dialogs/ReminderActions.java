/*
 * Toggles a reminder for one program on one channel when invoked. The constructor stores every
 * argument in an untyped field, and invoke casts the fields by kind. Kind 1 hands them to a new
 * GuideReminderAction. Every other kind runs the details flow here against
 * ProgramDetailsViewModel's reminder repository. In that flow enabled chooses removal; otherwise a
 * permission state gates adding, and adding dismisses first, launches the repository task, then
 * shows a notice.
 */
package app.dialogs;


import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import app.details.ProgramDetailsViewModel;
import app.guide.GuideScreens;
import app.guide.GuideViewModel;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.playback.NoticeHost;
import app.reminders.AddReminderTask;
import app.playback2.Reminder;
import app.reminders.ReminderRepository;
import app.reminders.RemoveReminderTask;

/**
 * One action whose fields are reused according to kind: kind 0 is a PIN pad key, kind 1 a guide
 * reminder toggle, and any other kind a details reminder toggle. Each kind casts the fields to its
 * own types, so the first constructor must not be given kind 0.
 */
public final class ReminderActions implements Function0 {
    public final Object viewModel;
    /**
     * Written with a prompt text when the permission state blocks adding.
     */
    public final MutableState input;
    public final Object program;
    public final Object target;
    public final Object pending;
    public final Object feedback;
    /**
     * Selects the branch in invoke; only 1 has its own case, so every other value, 0 included,
     * runs the details flow.
     */
    public final int kind;

    /**
     * In the details flow, true means the reminder is removed rather than added.
     */
    public final boolean enabled;
    /**
     * channel is stored in reminderSet, onDismiss in pending, notices in feedback, permission in
     * target and title in input.
     */
    public ReminderActions(boolean enabled,
            ViewModel viewModel, EpgProgram program,
            ChannelInfo channel, Function0 onDismiss, NoticeHost notices,
            MutableState permission,
            MutableState title,
            int kind) {
        super();
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.program = program;
        this.reminderSet = channel;
        this.pending = onDismiss;
        this.feedback = notices;
        this.target = permission;
        this.input = title;
    }

    public final Object reminderSet;
    /**
     * Returns the guide action's result for kind 1 and Unit otherwise; the repository work is only
     * launched, so it may still be running when this returns.
     */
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
        boolean enabled = this.enabled;
        switch (kind) {
            case 1:
                // A fresh GuideReminderAction is built on each call; a field of the wrong type
                // fails here with ClassCastException.
                return new app.guide.GuideReminderAction(enabled, (GuideViewModel) viewModel, (EpgProgram) program, (ChannelInfo) reminderSet, (Function0) pending, (app.playback.SnackbarController) feedback, (State) target, input).invoke();
            // This is the same flow as kind 1 with ProgramDetailsViewModel. Permission comes from
            // target's value, which must be a Boolean.
            default: {
                ProgramDetailsViewModel detailsViewModel = (ProgramDetailsViewModel) viewModel;
                EpgProgram epgProgram = (EpgProgram) program;
                ChannelInfo channel = (ChannelInfo) reminderSet;
                if (enabled) {
                    detailsViewModel.getClass();
                    // These checks fail fast on a null program or channel before the repository is
                    // touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    ReminderRepository repository = detailsViewModel.reminderRepository;
                    repository.getClass();
                    // The reminder to remove is identified by channel stream id, program start in
                    // epoch seconds and profile id, the same three values the add branch stores.
                    int channelId = channel.streamId;
                    long startTime = epgProgram.startEpochSeconds;
                    String source = channel.profileId;
                    RemoveReminderTask removeTask = new RemoveReminderTask(repository, channelId, startTime, source, null);
                    BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, removeTask);
                } else if (!(Boolean) ((MutableState) (State) target).getValue()) {
                    // Only the prompt text is set here; no reminder is added and onDismiss is not
                    // called.
                    input.setValue("Program Reminders");
                } else {
                    ((Function0) pending).invoke();
                    detailsViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    String title = epgProgram.title;
                    long startTime = epgProgram.startEpochSeconds;
                    int channelId = channel.streamId;
                    String name = channel.name;
                    String logo = channel.logoUrl;
                    String source = channel.profileId;
                    // Arguments follow Reminder's order: channel id, channel name, program title,
                    // start time, logo, profile id.
                    Reminder reminder = new Reminder(channelId, name, title, startTime, logo, source);
                    ReminderRepository repository = detailsViewModel.reminderRepository;
                    repository.getClass();
                    AddReminderTask addTask = new AddReminderTask(reminder, repository, null);
                    // The notice below is shown right after launching, before the add task has
                    // finished.
                    BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, addTask);
                    ((NoticeHost) feedback).show("Reminder set");
                }
                // Reached from all three details paths, so every kind other than 1 yields Unit.
                return unit;
            }
        }
    }
}

package app.dialogs;

import app.details.ProgramDetailsViewModel;
import app.guide.GuideScreen;
import app.guide.GuideViewModel;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.playback.NoticeHost;
import app.reminders.AddReminderTask;
import app.playback2.Reminder;
import app.reminders.ReminderRepository;
import app.reminders.RemoveReminderTask;

import Q.S0_2;

/**
 * One action whose fields are reused according to kind: kind 0 is a PIN pad key, kind 1 a guide
 * reminder toggle, and any other kind a details reminder toggle. Each kind casts the fields to its
 * own types, so the first constructor must not be given kind 0.
 */
public final class ReminderActions implements F3.a_2 {
    public final Object viewModel;
    public final Q.Z_2 input;
    public final Object program;
    public final Object target;
    public final Object pending;
    public final Object feedback;
    public final int kind;

    public final boolean enabled;
    /**
     * channel is stored in reminderSet, onDismiss in pending, notices in feedback, permission in
     * target and title in input.
     */
    public ReminderActions(boolean enabled,
            androidx.lifecycle.Y_2 viewModel, EpgProgram program,
            ChannelInfo channel, F3.a_2 onDismiss, NoticeHost notices,
            Q.Z_2 permission,
            Q.Z_2 title,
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
     * digit is stored in viewModel, haptics in program, onComplete in target, confirming in
     * reminderSet, firstCode in pending and mismatch in feedback.
     */
    public ReminderActions(String digit,
                    r0.a_2 haptics,
                    Q.Z_2 input, boolean enabled, F3.c_2 onComplete, Q.Z_2 confirming, Q.Z_2 firstCode, Q.Z_2 mismatch) {
        super();
        kind = 0;
        this.enabled = enabled;
        this.viewModel = digit;
        this.program = haptics;
        this.input = input;
        this.target = onComplete;
        this.reminderSet = confirming;
        this.pending = firstCode;
        this.feedback = mismatch;
    }

    @Override
    public final Object a() {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        Object feedback = this.feedback;
        Object pending = this.pending;
        Q.Z_2 input = this.input;
        Object target = this.target;
        Object reminderSet = this.reminderSet;
        Object program = this.program;
        Object viewModel = this.viewModel;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                // PIN pad digit: when confirming, the four digits must be entered twice
                D.e_2 keyShape = PinPadStyle.keyShape;
                // Presses after the fourth digit change nothing.
                if (((String) input.getValue()).length() < 4) {
                    ((r0.b_2) (r0.a_2) program).a(9);
                    input.setValue((String) input.getValue() + (String) viewModel);
                    if (((String) input.getValue()).length() == 4) {
                        String value = (String) input.getValue();
                        F3.c_2 onComplete = (F3.c_2) target;
                        // Without confirmation, a single entry completes and the input is cleared
                        // for the next code.
                        if (!enabled) {
                            onComplete.invoke(value);
                            input.setValue("");
                        } else {
                            Q.Z_2 confirmingState = (Q.Z_2) reminderSet;
                            boolean confirming = (Boolean) confirmingState.getValue();
                            Q.Z_2 firstCodeState = (Q.Z_2) pending;
                            Q.Z_2 mismatchState = (Q.Z_2) feedback;
                            Boolean mismatch;
                            // First entry: the code is kept, the input is cleared, confirming is
                            // switched on and any earlier mismatch is cleared.
                            if (!confirming) {
                                firstCodeState.setValue(value);
                                input.setValue("");
                                confirmingState.setValue(Boolean.TRUE);
                                mismatch = Boolean.FALSE;
                            } else {
                                // On a match, the early return leaves input at four digits, so
                                // further presses are ignored by the length check.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(value, (String) firstCodeState.getValue())) {
                                    onComplete.invoke(value);
                                    return unit;
                                }
                                // On a mismatch, everything resets to the first-entry state and
                                // mismatch is set to true.
                                firstCodeState.setValue("");
                                input.setValue("");
                                confirmingState.setValue(Boolean.FALSE);
                                mismatch = Boolean.TRUE;
                            }
                            mismatchState.setValue(mismatch);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // Removes an existing reminder, or sets one once notifications are allowed
                GuideViewModel guideViewModel = (GuideViewModel) viewModel;
                EpgProgram epgProgram = (EpgProgram) program;
                ChannelInfo channel = (ChannelInfo) reminderSet;
                // enabled means a reminder already exists. Removal matches on channel id, start
                // time and source only, so these must equal the values used when adding.
                if (enabled) {
                    guideViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    ReminderRepository repository = guideViewModel.reminderRepository;
                    repository.getClass();
                    int channelId = channel.id;
                    long startTime = epgProgram.startTime;
                    String source = channel.source;
                    RemoveReminderTask removeTask = new RemoveReminderTask(repository, channelId, startTime, source, null);
                    Q3.C_2.u(repository.scope, null, null, removeTask, 3);
                } else if (!GuideScreen.isGranted((S0_2) target)) {
                    input.setValue("Program Reminders");
                } else {
                    ((F3.a_2) pending).a();
                    guideViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    String title = epgProgram.title;
                    long startTime = epgProgram.startTime;
                    int channelId = channel.id;
                    String name = channel.name;
                    String logo = channel.logo;
                    String source = channel.source;
                    // The reminder takes the program's title and start time, plus the channel's
                    // id, name, logo and source.
                    Reminder reminder = new Reminder(channelId, name, title, startTime, logo, source);
                    ReminderRepository repository = guideViewModel.reminderRepository;
                    repository.getClass();
                    AddReminderTask addTask = new AddReminderTask(reminder, repository, null);
                    Q3.C_2.u(repository.scope, null, null, addTask, 3);
                    ((NoticeHost) feedback).show("Reminder set");
                }
                return unit;
            }
            // This is the same flow as kind 1 with ProgramDetailsViewModel. Permission comes from
            // target's value, which must be a Boolean.
            default: {
                ProgramDetailsViewModel detailsViewModel = (ProgramDetailsViewModel) viewModel;
                EpgProgram epgProgram = (EpgProgram) program;
                ChannelInfo channel = (ChannelInfo) reminderSet;
                if (enabled) {
                    detailsViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    ReminderRepository repository = detailsViewModel.reminderRepository;
                    repository.getClass();
                    int channelId = channel.id;
                    long startTime = epgProgram.startTime;
                    String source = channel.source;
                    RemoveReminderTask removeTask = new RemoveReminderTask(repository, channelId, startTime, source, null);
                    Q3.C_2.u(repository.scope, null, null, removeTask, 3);
                } else if (!(Boolean) ((Q.Z_2) (S0_2) target).getValue()) {
                    input.setValue("Program Reminders");
                } else {
                    ((F3.a_2) pending).a();
                    detailsViewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "program");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    String title = epgProgram.title;
                    long startTime = epgProgram.startTime;
                    int channelId = channel.id;
                    String name = channel.name;
                    String logo = channel.logo;
                    String source = channel.source;
                    Reminder reminder = new Reminder(channelId, name, title, startTime, logo, source);
                    ReminderRepository repository = detailsViewModel.reminderRepository;
                    repository.getClass();
                    AddReminderTask addTask = new AddReminderTask(reminder, repository, null);
                    Q3.C_2.u(repository.scope, null, null, addTask, 3);
                    ((NoticeHost) feedback).show("Reminder set");
                }
                return unit;
            }
        }
    }
}

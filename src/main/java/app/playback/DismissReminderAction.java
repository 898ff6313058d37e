package app.playback;

/**
 * The reminder card's Dismiss (ViewModelAction code 8 before the split): clears the reminder whose
 * card is showing.
 */
public final class DismissReminderAction implements kotlin.jvm.functions.Function0 {
    public final RootViewModel viewModel;

    public DismissReminderAction(RootViewModel rootViewModel) {
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object invoke() {
                this.viewModel.reminderController.reminderState.setValue(null);
                return kotlin.Unit.INSTANCE;
    }
}

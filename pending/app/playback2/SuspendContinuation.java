package app.playback2;

/** Continuation state for the suspending ReminderScheduler.cancelReminder. */
public final class SuspendContinuation extends y3.c_2 {
  public Object result;
  public int label;
  public final ReminderScheduler owner;

  public SuspendContinuation(ReminderScheduler reminderScheduler, w3.d_2 continuation) {
    super(continuation);
    this.owner = reminderScheduler;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    // Setting the sign bit of label lets the re-entered cancelReminder tell a resumption from a
    // fresh call.
    this.label |= Integer.MIN_VALUE;
    return ReminderScheduler.cancelReminder(this.owner, 0, (long) 0, null, this);
  }
}

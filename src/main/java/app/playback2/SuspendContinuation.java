/*
 * Saves a suspended cancelReminder call's resume value, label and scheduler so that call can be
 * re-entered.
 */
package app.playback2;

/** Continuation state for the suspending ReminderScheduler.cancelReminder. */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final ReminderScheduler owner;

  public SuspendContinuation(ReminderScheduler reminderScheduler, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = reminderScheduler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before calling cancelReminder again with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.cancelReminder(0, (long) 0, null, this);
  }
}

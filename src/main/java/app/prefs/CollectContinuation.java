/*
 * Carries SettingsReader.emit's suspended state: result and label persist between suspensions, and
 * invokeSuspend stores the resume value, then re-enters emit with a null value and itself so emit
 * continues where it stopped.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsReader this$0;

    public CollectContinuation(SettingsReader settingsReader, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // top bit tells emit() that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

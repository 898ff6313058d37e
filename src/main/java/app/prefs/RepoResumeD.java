/*
 * Saved state for one suspended SettingsReader.emit call: invokeSuspend records the resumed value
 * in result, flags label, then calls emit again passing this same frame so it carries on.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoResumeD extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsReader owner;

    public RepoResumeD(SettingsReader settingsReader, Continuation continuation) {
        super(continuation);
        this.owner = settingsReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended owner call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

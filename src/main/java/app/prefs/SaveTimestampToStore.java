/*
 * Suspend block that writes timestamp, boxed as a Long, under the key held by the given
 * ContentSource. invoke uses create to bind the MutablePreferences receiver to a fresh instance,
 * then runs invokeSuspend once; each source therefore keeps its own stored timestamp.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampToStore extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    /**
     * Only its timestampKey field is read, to choose which preference receives the timestamp.
     */
    public final ContentSource source;
    public final long timestamp;

    public SaveTimestampToStore(ContentSource contentSource, long j, Continuation continuation) {
        super(2, continuation);
        this.source = contentSource;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        SaveTimestampToStore saveTimestampToStore = (SaveTimestampToStore) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveTimestampToStore.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveTimestampToStore saveTimestampToStore = new SaveTimestampToStore(this.source, this.timestamp, continuation);
        saveTimestampToStore.receiver = obj;
        return saveTimestampToStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any write, so the preferences are left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(this.source.timestampKey, new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}

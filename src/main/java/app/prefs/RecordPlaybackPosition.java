/*
 * Suspend block, run against a MutablePreferences receiver, that merges one long into a JSON
 * object kept as a string preference. invoke uses create to build a fresh instance bound to the
 * receiver, then runs invokeSuspend once with Unit. invokeSuspend reads the stored string and
 * parses it. If parsing succeeds it adds the entry to that object; if the string is missing or
 * does not parse it starts a new object. It then writes the result back as a string. The code has
 * no suspension points, so the whole edit finishes inside the one invokeSuspend call.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Records value under key inside the JSON object stored as a string at
 * BrowsingPreferenceKeys.profileSyncedAtJson; other keys are kept and an existing entry for key is overwritten.
 */
public final class RecordPlaybackPosition extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences being edited; invokeSuspend casts it back
     * to that type.
     */
    public Object receiver;
    public final ApiRepository repository;
    public final long value;
    public final String key;

    public RecordPlaybackPosition(String str, long j, ApiRepository apiRepository, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = j;
        this.repository = apiRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // create returns a new instance instead of reusing this one, so the same lambda object can
        // be invoked again with another receiver.
        RecordPlaybackPosition recordPlaybackPosition = (RecordPlaybackPosition) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always hands back Unit.
        recordPlaybackPosition.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RecordPlaybackPosition recordPlaybackPosition = new RecordPlaybackPosition(this.key, this.value, this.repository, continuation);
        recordPlaybackPosition.receiver = obj;
        return recordPlaybackPosition;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows only if the coroutine resumed with a failure; the Unit passed by invoke
            // lets it through.
            ResultKt.throwOnFailure(obj);
            MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.profileSyncedAtJson);
            JSONObject jSONObject;
            if (str != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(str);
                } catch (Throwable th) {
                    // A parse error becomes a Result failure instead of propagating, so a corrupt
                    // stored string is replaced rather than aborting the edit.
                    parsed = ResultKt.createFailure(th);
                }
                jSONObject = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (jSONObject != null) {
                    // Example: stored {"a":1}, key "b", value 42 gives {"a":1,"b":42}; with key
                    // "a" the result is {"a":42}.
                    jSONObject.put(this.key, this.value);
                    // toString serializes the whole object, so this write replaces the preference
                    // with the merged map.
                    prefsAccess.set(BrowsingPreferenceKeys.profileSyncedAtJson, jSONObject.toString());
                    return Unit.INSTANCE;
                }
            }
            // Missing or unparsable stored map: start a fresh one.
            jSONObject = new JSONObject();
            jSONObject.put(this.key, this.value);
            prefsAccess.set(BrowsingPreferenceKeys.profileSyncedAtJson, jSONObject.toString());
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Anything thrown above, including a JSONException from put, propagates unchanged to
            // the caller.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Stamps a new updatedAt time on one profile's saved playback progress, but only when the stored
 * currentTime still equals the expected value. It reads the JSON object under progress_raw_json,
 * looks up the entry named by the profile id, and writes the whole object back only after a match.
 * create binds the MutablePreferences receiver, and invoke returns invokeSuspend's result
 * directly.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class ProgressTimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double $currentTime;
    public final String $profileId;
    public final ApiRepository repo;
    public final long updatedAt;
    public Object receiver;

    public ProgressTimestampUpdater(String str, double d, long j, ApiRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$profileId = str;
        this.$currentTime = d;
        this.updatedAt = j;
        this.repo = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other writers, invoke passes on the body's return value instead of a fixed
        // Unit.
        return ((ProgressTimestampUpdater) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressTimestampUpdater progressTimestampUpdater = new ProgressTimestampUpdater(this.$profileId, this.$currentTime, this.updatedAt, this.repo, continuation);
        progressTimestampUpdater.receiver = obj;
        return progressTimestampUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.progressRawJson);
            Unit unit = Unit.INSTANCE;
            // With no stored progress there is nothing to update, and nothing is written.
            if (str != null) {
                Object jSONObject;
                try {
                    jSONObject = new JSONObject(str);
                } catch (Throwable th) {
                    jSONObject = ResultKt.createFailure(th);
                }
                // Text that does not parse as a JSON object is ignored and left stored as it is.
                JSONObject jSONObject2 = (JSONObject) (jSONObject instanceof Result.Failure ? null : jSONObject);
                if (jSONObject2 != null) {
                    JSONObject optJSONObject = jSONObject2.optJSONObject(this.$profileId);
                    if (optJSONObject == null) {
                        // A profile with no entry is left alone; no entry is created.
                        return unit;
                    }
                    // This is an exact double comparison: stored 12.5 and expected 12.5 match, and
                    // updatedAt is set. A missing currentTime reads as NaN and never matches.
                    if (optJSONObject.optDouble("currentTime") == this.$currentTime) {
                        optJSONObject.put("updatedAt", this.updatedAt);
                        // The full object is reserialized, so other profiles' entries are kept.
                        prefsAccess.set(BrowsingPreferenceKeys.progressRawJson, jSONObject2.toString());
                    }
                }
            }
            return unit;
        } catch (Throwable th) {
            // Any Throwable, including JSONException from put, propagates unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

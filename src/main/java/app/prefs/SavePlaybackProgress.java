/*
 * Suspend block that upserts a playback progress record into a JSON object kept as a string
 * preference. invoke uses create to bind the MutablePreferences receiver to a fresh instance, then
 * runs invokeSuspend once with Unit. invokeSuspend parses the stored object, falling back to an
 * empty one, and builds a four-field record from the constructor values. It puts that record under
 * key and writes the serialized object back. Records for other keys pass through unchanged.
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
 * Stores a progress record for key inside the JSON object kept as a string at
 * BrowsingPreferenceKeys.progressRawJson, replacing any earlier record for that key whole.
 */
public final class SavePlaybackProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final ApiRepository repository;
    public final double currentTime;
    public final String key;
    public final double duration;
    public final int percentage;
    public final long updatedAt;

    public SavePlaybackProgress(String str, ApiRepository apiRepository, double d, double d2, int i, long j, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.repository = apiRepository;
        this.currentTime = d;
        this.duration = d2;
        this.percentage = i;
        this.updatedAt = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        SavePlaybackProgress savePlaybackProgress = (SavePlaybackProgress) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        savePlaybackProgress.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SavePlaybackProgress savePlaybackProgress = new SavePlaybackProgress(this.key, this.repository, this.currentTime, this.duration, this.percentage, this.updatedAt, continuation);
        savePlaybackProgress.receiver = obj;
        return savePlaybackProgress;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.progressRawJson);
            // Stays null when nothing is stored, which leads to the empty-object fallback below.
            JSONObject jSONObject = null;
            if (str != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(str);
                } catch (Throwable th) {
                    // A parse error is captured as a Result failure instead of propagating, so a
                    // corrupt stored string is discarded and rebuilt rather than failing the save.
                    parsed = ResultKt.createFailure(th);
                }
                jSONObject = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            }
            // Missing or unparsable stored map: start a fresh one.
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            // Field values are copied as given; percentage is not derived from currentTime and
            // duration here.
            JSONObject progress = new JSONObject();
            progress.put("currentTime", this.currentTime);
            progress.put("duration", this.duration);
            progress.put("percentage", this.percentage);
            progress.put("updatedAt", this.updatedAt);
            // Example: stored {"e1":{...}}, key "e1", currentTime 30.0, duration 120.0, percentage
            // 25, updatedAt 1000 becomes
            // {"e1":{"currentTime":30.0,"duration":120.0,"percentage":25,"updatedAt":1000}}, with
            // the old record dropped.
            jSONObject.put(this.key, progress);
            prefsAccess.set(BrowsingPreferenceKeys.progressRawJson, jSONObject.toString());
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

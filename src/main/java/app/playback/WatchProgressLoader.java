/*
 * Two combine lambdas sharing one class, chosen by variant, with owner cast to a different type in
 * each. Variant 0, owned by a RootViewModel, reports whether the program now airing for the
 * current playback request appears in a set of recording keys. Variant 1, owned by a ProgressSync,
 * parses a JSON string of progress entries into a map. It also adds copies of those entries under
 * keys derived from the first profile's id. invoke builds a new instance, stores the two inputs in
 * first and items, and runs invokeSuspend at once.
 */
package app.playback;

import app.channel.StorageUtils;
import app.iptv.model.EpgProgram;
import app.iptv.model.Profile;
import app.playback2.LiveHudInfo;
import app.playback2.PlaybackRequest;
import app.recording.jobs.RecordingScheduler;
import app.sync2.ProgressEntry;
import app.sync2.ProgressSync;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class WatchProgressLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public Object first;
    public Collection items;
    public final Object owner;

    public WatchProgressLoader(int variant, Object owner, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.variant) {
            case 0:
                PlaybackRequest playbackRequest = (PlaybackRequest) firstArg;
                Set set = (Set) secondArg;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) thirdArg;
                // owner is cast to RootViewModel, so a variant-0 instance built with any other
                // owner throws ClassCastException here.
                WatchProgressLoader watchProgressLoader = new WatchProgressLoader(0, (RootViewModel) this.owner, continuation);
                watchProgressLoader.first = playbackRequest;
                watchProgressLoader.items = (Set) set;
                return watchProgressLoader.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                String str = (String) firstArg;
                List list = (List) secondArg;
                kotlin.coroutines.Continuation progressContinuation = (kotlin.coroutines.Continuation) thirdArg;
                WatchProgressLoader progressLoader = new WatchProgressLoader(1, (ProgressSync) this.owner, progressContinuation);
                progressLoader.first = str;
                progressLoader.items = list;
                return progressLoader.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean recorded;
        switch (this.variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                PlaybackRequest playbackRequest = (PlaybackRequest) this.first;
                Set set = (Set) this.items;
                Integer num = null;
                LiveHudInfo liveHudInfo;
                EpgProgram program;
                // The program comes from the request's HUD "now" entry. A missing request, HUD or
                // program, or a null streamId, falls through to false.
                if (playbackRequest != null && (liveHudInfo = playbackRequest.hud) != null) {
                    program = liveHudInfo.now;
                } else {
                    program = null;
                }
                if (playbackRequest != null) {
                    num = playbackRequest.streamId;
                }
                if (program != null) {
                    if (num != null) {
                        int intValue = num.intValue();
                        ((RootViewModel) this.owner).recordingManager.getClass();
                        // The lookup key is built from the request's profileId, its streamId and
                        // the program's start seconds, and the set must contain that exact key.
                        recorded = set.contains(RecordingScheduler.recordingKey(playbackRequest.profileId, intValue, program.startEpochSeconds));
                        return Boolean.valueOf(recorded);
                    }
                }
                recorded = false;
                return Boolean.valueOf(recorded);
            default:
                kotlin.ResultKt.throwOnFailure(result);
                String str = (String) this.first;
                List profiles = (List) this.items;
                HashMap progress = new HashMap();
                try {
                    // A null string is parsed as an empty JSON object, which gives an empty map.
                    if (str == null) {
                        str = "{}";
                    }
                    JSONObject jSONObject = new JSONObject(str);
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Values that are not JSON objects are skipped. Missing fields in an entry
                        // default to 0.
                        JSONObject optJSONObject = jSONObject.optJSONObject(next);
                        if (optJSONObject != null) {
                            progress.put(next, new ProgressEntry(optJSONObject.optDouble("currentTime", 0.0d), optJSONObject.optDouble("duration", 0.0d), optJSONObject.optInt("percentage", 0), optJSONObject.optLong("updatedAt")));
                        }
                    }
                } catch (Throwable failure) {
                    // A parse failure is swallowed. The map keeps the entries added before the
                    // error, and processing continues with them.
                    kotlin.ResultKt.createFailure(failure);
                }
                // With no profile from firstOrNull, the parsed map is returned without derived record
                // keys.
                Profile profile = (Profile) kotlin.collections.CollectionsKt.firstOrNull(profiles);
                if (profile == null) {
                    return progress;
                }
                // Also store each entry under the first profile's record key, unless already present
                Set<Map.Entry> entrySet = (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(progress).entrySet();
                for (Map.Entry entry : entrySet) {
                    String key = (String) entry.getKey();
                    ProgressEntry progressEntry = (ProgressEntry) entry.getValue();
                    // For example, key "movie_42" gives prefix "movie" and suffix "42". A key
                    // without an underscore gives the whole key as prefix and an empty suffix.
                    String prefix = kotlin.text.StringsKt.substringBefore(key, '_', key);
                    String suffix = kotlin.text.StringsKt.substringAfter(key, '_', "");
                    String buildRecordKey = StorageUtils.buildRecordKey(prefix, suffix, profile.id);
                    // Keys whose suffix satisfies StringsKt.startsWith(suffix, "@", false) get no derived
                    // key. An existing key is never overwritten, so an entry parsed under that
                    // exact key wins over a derived copy.
                    if (!kotlin.text.StringsKt.startsWith(suffix, "@", false) && !progress.containsKey(buildRecordKey)) {
                        progress.put(buildRecordKey, progressEntry);
                    }
                }
                return progress;
        }
    }
}

package app.signin;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;

import app.browse.FieldComparator;
import app.iptv.model.EpgProgram;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.playback.CleanupTask2;
import app.playback.RootViewModel;
import app.playback2.LiveHudInfo;
import app.playback2.LiveProgramSelection;
import app.playback2.PlaybackFactory;
import app.playback2.PlaybackRequest;
import app.search.SearchViewModel;
import app.settings.ChangelogEntry;
import app.voice.SpeechRecognizerDisposal;
import app.xtream.AccountApi;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * Single-argument counterpart of ActionDispatcher. kind picks the handler, target is the captured
 * value and arg is the call's argument. Any kind outside 0–11 runs mergeHudPrograms.
 */
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            switch (kind) {
                // Kind 0 (the provider type update) is ProviderTypeUpdate.
                // Kind 1 (the notification permission result) is app.guide.NotificationPermissionResult.
                // Kind 2 (a multiview tile's TextureView) is app.multiview.TextureViewFactory.

                case 3: {
                    return deleteProfile(arg);
                }


                // Kind 5 (a changelog note's item key) is app.settings.ChangelogNoteKey.

                case 6: {
                    return detachFromParent(arg);
                }

                // Kind 7 (Coil's DiskLruCache journal-error callback) is CallbackDispatcherLibraryCopy;
                // Coil runs its own.


                case 9: {
                    return readFlag(arg);
                }

                case 10: {
                    return putGlobals(arg);
                }

                case 11: {
                    return parseUser(arg);
                }

                default: {
                    return mergeHudPrograms(arg);
                }
            }
        } catch (JSONException thrown) {
            // Only putGlobals and parseUser throw JSONException. It escapes unchanged because
            // invoke declares none.
            throw CallbackDispatcher.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object deleteProfile(final Object from) {
        final Profile it = (Profile) from;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        final String profileId = it.id;
        final RootViewModel $this_onProfileDeleted = (RootViewModel) target;
        $this_onProfileDeleted.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileId, "id");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_onProfileDeleted), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CleanupTask2($this_onProfileDeleted, profileId, null));
        return kotlin.Unit.INSTANCE;
    }

    private Object detachFromParent(final Object it) {
        final Context ctx = (Context) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "it");
        final View $this$apply = (View) target;
        // A view that still has a parent cannot be added to another one, so it is removed from a
        // ViewGroup parent first. A missing or non-ViewGroup parent is left as it is.
        final ViewParent parent = $this$apply.getParent();
        final android.view.ViewGroup parent2 = (parent instanceof android.view.ViewGroup ? (android.view.ViewGroup) parent : null);
        if (parent2 != null) {
            parent2.removeView($this$apply);
        }
        return $this$apply;
    }

    private Object readFlag(final Object key) {
        final String it = (String) key;
        // optBoolean gives false when the key is absent or its value cannot be read as a boolean.
        return ((org.json.JSONObject) target).optBoolean(it);
    }

    private Object putGlobals(final Object it) throws JSONException {
        final org.json.JSONObject $obj = (org.json.JSONObject) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($obj, "global");
        // Each map entry overwrites the same key in the global object. With org.json, a null value
        // removes that key instead.
        for (final Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            $obj.put(key, value);
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object parseUser(final Object it) throws JSONException {
        final org.json.JSONObject it2 = (org.json.JSONObject) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        // getJSONObject throws JSONException when "user" is missing or is not an object, and
        // invoke rethrows it.
        final org.json.JSONObject jSONObject = it2.getJSONObject("user");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
        return AccountApi.Companion.parseProfiles(jSONObject);
    }

    /**
     * Fills a live HUD's now and next from the program list held in target. A request without a
     * HUD is returned unchanged.
     */
    private Object mergeHudPrograms(final Object it) {
        final PlaybackRequest request = (PlaybackRequest) it;
        final LiveHudInfo hud = request.hud;
        if (hud != null) {
            final List channels = (List) target;
            final LiveProgramSelection sel = app.playback2.PlaybackFactory.findCurrentAndNextNow(channels);
            final EpgProgram nowByTime = hud.now;
            EpgProgram bestNow;
            // When the HUD has a now, the list entry with the same start and end wins. Failing
            // that, the first entry whose title passes StringsKt.equals(ignoreCase = true) against it is used. Without a HUD
            // now, the time-based pick from findCurrentAndNextNow is used.
            if (nowByTime != null) {
                Object obj = null;
                for (final Object element : channels) {
                    final EpgProgram it2 = (EpgProgram) element;
                    if (it2.startEpochSeconds == nowByTime.startEpochSeconds && it2.endEpochSeconds == nowByTime.endEpochSeconds) {
                        obj = element;
                        break;
                    }
                }
                final EpgProgram nowByTimeMatch = (EpgProgram) obj;
                bestNow = nowByTimeMatch;
                if (bestNow == null) {
                    for (final Object element2 : channels) {
                        final EpgProgram it3 = (EpgProgram) element2;
                        if (kotlin.text.StringsKt.equals(it3.title, nowByTime.title, true)) {
                            bestNow = (EpgProgram) element2;
                            break;
                        }
                    }
                }
            } else {
                bestNow = sel.now;
            }
            EpgProgram mergedNow;
            if (nowByTime == null) {
                mergedNow = bestNow;
            } else {
                final String desc = nowByTime.description;
                // The HUD program is kept. Its description is replaced by the matched entry's only
                // when its own is null or StringsKt.isBlank holds for it, and the matched one is non-null
                // and not caught by StringsKt.isBlank.
                if (desc == null || kotlin.text.StringsKt.isBlank(desc)) {
                    final EpgProgram real = bestNow;
                    final String realDesc = real != null ? real.description : null;
                    mergedNow = realDesc != null && !kotlin.text.StringsKt.isBlank(realDesc) ? EpgProgram.copy$default(nowByTime, null, null, (bestNow != null ? bestNow.description : null), null, 119) : nowByTime;
                } else {
                    mergedNow = nowByTime;
                }
            }
            final EpgProgram nextNew = hud.next;
            EpgProgram nowItem;
            EpgProgram bestNext;
            // A missing HUD next is derived from the FieldComparator(9) order. It is the entry
            // after the matched now, or else the first entry starting at or after the HUD now's
            // end. With neither HUD now nor next, the time-based next is used. A present HUD next
            // is kept.
            if (nextNew == null && nowByTime != null) {
                final List sorted = kotlin.collections.CollectionsKt.sortedWith(channels, new FieldComparator(9));
                final EpgProgram real2 = bestNow;
                if (real2 != null) {
                    // bestNow came from this same list. A null from H sends it to the time-based
                    // fallback below.
                    final int idx = sorted.indexOf(real2);
                    bestNext = (EpgProgram) kotlin.collections.CollectionsKt.getOrNull(sorted, idx + 1);
                } else {
                    bestNext = null;
                }
                if (bestNext != null) {
                    nowItem = bestNext;
                } else {
                    Object obj2 = null;
                    for (final Object element3 : sorted) {
                        if (((EpgProgram) element3).startEpochSeconds >= nowByTime.endEpochSeconds) {
                            obj2 = element3;
                            break;
                        }
                    }
                    nowItem = (EpgProgram) obj2;
                }
            } else if (nextNew == null) {
                nowItem = sel.next;
            } else {
                nowItem = nextNew;
            }
            return PlaybackRequest.copy(request, LiveHudInfo.copy$default(hud, mergedNow, nowItem, 159), null, null, false, null, 1073741791);
        }
        return request;
    }
}

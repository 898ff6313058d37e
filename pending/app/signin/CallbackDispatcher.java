package app.signin;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.playback.CleanupTask2;
import app.playback.RootViewModel;
import app.search.SearchViewModel;
import app.settings.ChangelogEntry;
import app.voice.SpeechRecognizerDisposal;
import app.xtream.AccountApi;

import kotlinx.coroutines.flow.MutableStateFlow;


import org.json.JSONException;

/**
 * Single-argument counterpart of ActionDispatcher. kind picks the handler, target is the captured
 * value and arg is the call's argument.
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


                // Kind 9 (a category key's flag) is CategoryFlagPredicate, kind 10 (the settings push's
                // fields into global) GlobalSettingsUpdate.

                case 11: {
                    return parseUser(arg);
                }

                // The default kind (a live HUD's now/next from a short EPG) is HudProgramsMerge.
                default:
                    throw new IllegalStateException("kind moved out");
            }
        } catch (JSONException thrown) {
            // Only parseUser throws JSONException. It escapes unchanged because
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

    private Object parseUser(final Object it) throws JSONException {
        final org.json.JSONObject it2 = (org.json.JSONObject) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        // getJSONObject throws JSONException when "user" is missing or is not an object, and
        // invoke rethrows it.
        final org.json.JSONObject jSONObject = it2.getJSONObject("user");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
        return AccountApi.Companion.parseProfiles(jSONObject);
    }
}

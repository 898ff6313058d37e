package app.signin;

import runtime.ComposeRuntime;

import androidx.compose.runtime.CompositionLocal;

import runtime.EmptyMarker;

import java.util.concurrent.Executors;

import app.playback.PlaybackDestination;

import app.ui.common2.MediaComposables;

import okhttp3.OkHttpClient;

import http.ClientBuilder;

import locals.LocalFlags;

import app.playback2.PlaybackHealthThreadFactory;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories chosen by index. Each call builds a new value, so callers never share a
 * state holder.
 */
public final class DefaultProvider implements Function0 {
    public final int index;

    public DefaultProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ComposeRuntime.mutableStateOf(AuthStep.WELCOME, EmptyMarker.DEFAULT);
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                // Starts true while MediaComposables is not yet initialised.
                return ComposeRuntime.mutableStateOf(!MediaComposables.isInitialized, EmptyMarker.DEFAULT);
            case 3:
                return ComposeRuntime.mutableIntStateOf(0);
            case 4:
                return ComposeRuntime.mutableStateOf(null, EmptyMarker.DEFAULT);
            case 5:
                return ComposeRuntime.mutableStateOf(PlaybackDestination.Dashboard, EmptyMarker.DEFAULT);
            case 6:
                // Index 6, and any index above 10, has no default value. Reaching one of them
                // means the value was never provided, so it fails at once.
                throw new IllegalStateException("ShellActions not provided".toString());
            case 7:
                return new HttpClient(new ClientBuilder());
            case 8:
                return null;
            case 9: {
                CompositionLocal local = LocalFlags.local;
                return Boolean.FALSE;
            }
            case 10:
                // Each call creates a new single-thread executor, and the caller owns it.
                return Executors.newSingleThreadExecutor(new PlaybackHealthThreadFactory());
            default:
                throw new IllegalStateException("SharedPlayer not provided".toString());
        }
    }
}

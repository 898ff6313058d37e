/*
 * Zero-argument factory: its index decides whether invoke returns a new Compose state, a new
 * client or executor, a fixed value, or throws. The two throwing branches report that ShellActions
 * or SharedPlayer was not provided. Every other branch returns without side effects beyond
 * building its object.
 */
package app.signin;


import androidx.compose.runtime.CompositionLocal;


import java.util.concurrent.Executors;

import app.playback.Destination;




import locals.LocalFlags;

import app.playback2.PlaybackHealthThreadFactory;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    public final int index;

    public DefaultProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The sign-in step starts at AuthStep.WELCOME. Structural equality means that
                // writing an equal value does not count as a change for recomposition.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(AuthStep.WELCOME, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                // Starts true while the startup animation has not yet played in this process.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!home.StartupAnimation.isInitialized, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Destination.Dashboard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                throw new IllegalStateException("ShellActions not provided".toString());
            case 7:
                // Each call builds a new OkHttpClient with default settings, so one client is
                // shared only if the caller keeps the returned instance.
                return new okhttp3.OkHttpClient.Builder().build();
            case 8:
                return null;
            case 9: {
                CompositionLocal local = LocalFlags.local;
                return Boolean.FALSE;
            }
            case 10:
                // Each call creates a new single-thread executor whose thread comes from
                // PlaybackHealthThreadFactory. The caller owns it and must shut it down.
                return Executors.newSingleThreadExecutor(new PlaybackHealthThreadFactory());
            default:
                // Any index outside 0 to 10 ends here and throws.
                throw new IllegalStateException("SharedPlayer not provided".toString());
        }
    }
}

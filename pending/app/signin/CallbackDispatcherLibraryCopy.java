package app.signin;

import java.io.IOException;

/**
 * Library code R8 had merged into CallbackDispatcher (its kind 7): the FaultHidingSink callback
 * of Coil 2's coil.disk.DiskLruCache.newJournalWriter(), { hasJournalErrors = true }
 * (U2 = coil.disk: f_2 = DiskLruCache, s = hasJournalErrors). It stays out of the build: Coil
 * runs its own.
 */
final class CallbackDispatcherLibraryCopy {
    public final int kind;
    public final Object target;

    CallbackDispatcherLibraryCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private Object onIoError(final Object it) {
        final IOException it2 = (IOException) it;
        ((coil.disk.DiskLruCache) target).hasJournalErrors = true;
        return kotlin.Unit.INSTANCE;
    }
}

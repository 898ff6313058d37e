/*
 * Bundles the parts of a session heartbeat: the API, the repository, the coroutine scope to launch
 * in, and mutable state for the running Job, a tag and the account.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.prefs.ApiRepository;

import app.xtream.SessionApi;

public final class SyncSession {
    public final SessionApi api;
    public final MutableStateFlow cancelled;
    /**
     * Null until a coroutine is launched and stored here.
     */
    public Job job;
    public final MutableStateFlow refreshing;
    public final ApiRepository session;
    public final CoroutineScope scope;
    public String tag;
    /** The account the running heartbeat belongs to (AuthSessionLambda); null when signed out. */
    public String email;

    public SyncSession(SessionApi api, ApiRepository session, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.api = api;
        this.session = session;
        this.scope = scope;
        // Both flows start at false, so collectors see not refreshing and not cancelled until
        // something sets them.
        this.refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.cancelled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}

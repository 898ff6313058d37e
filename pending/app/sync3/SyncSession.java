package app.sync3;

import async.CoroutineJob2;
import async.TaskScope;

import flow.ObservableValue;
import flow.ObservableValues;

import app.prefs.ApiRepository;

import app.xtream.SessionApi;

import runtime.Checks;

/**
 * Holds the API, repository and scope for one sync, plus a mutable job and tag.
 */
public final class SyncSession {
    public final SessionApi api;
    public final ObservableValue cancelled;
    /**
     * Both job and tag are null after construction until assigned.
     */
    public CoroutineJob2 job;
    public final ObservableValue refreshing;
    public final ApiRepository session;
    public final TaskScope scope;
    public String tag;

    public SyncSession(SessionApi api, ApiRepository session, TaskScope scope) {
        Checks.checkParameterNotNull(api, "api");
        Checks.checkParameterNotNull(session, "session");
        Checks.checkParameterNotNull(scope, "scope");
        this.api = api;
        this.session = session;
        this.scope = scope;
        // Both flags start false and are separate observables, so a change to one does not notify
        // watchers of the other.
        this.refreshing = ObservableValues.of(Boolean.FALSE);
        this.cancelled = ObservableValues.of(Boolean.FALSE);
    }
}

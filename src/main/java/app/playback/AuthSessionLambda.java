/*
 * Reacts to each new account value. For a non-null account it makes sure a session heartbeat runs
 * for that email in deviceSessions, then launches a cleanup and a shutdown task in the view
 * model's scope. For a null account it stops the heartbeat, clears the stored email and, if an
 * email was stored, launches a revoke task for it. The heartbeat job and email live in the shared
 * SyncSession, so they carry over from one emission to the next.
 */
package app.playback;

import app.iptv.model.Account;
import app.sync3.RevokeSessionTask;
import app.sync3.SessionHeartbeat;
import app.sync3.SyncSession;

public final class AuthSessionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object account;
    public final RootViewModel viewModel;

    public AuthSessionLambda(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke builds a fresh copy holding the account through create and runs its body once
        // with Unit. Whatever invokeSuspend returns is discarded and Unit is returned.
        AuthSessionLambda authSessionLambda = (AuthSessionLambda) create((Account) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        authSessionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object account, kotlin.coroutines.Continuation continuation) {
        AuthSessionLambda authSessionLambda = new AuthSessionLambda(viewModel, continuation);
        // The account is kept as Object and cast back to Account in invokeSuspend.
        authSessionLambda.account = account;
        return authSessionLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Account account = (Account) this.account;
        RootViewModel rootViewModel = viewModel;
        if (account != null) {
            SyncSession sessions = rootViewModel.deviceSessions;
            String email = account.email;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
            kotlinx.coroutines.Job job;
            // Start a new heartbeat unless one is already running for this email
            if (!kotlin.jvm.internal.Intrinsics.areEqual(sessions.email, email) || (job = sessions.job) == null || !job.isActive()) {
                // The old job goes through cancel(null) and is dropped before a new heartbeat is
                // stored, so sessions.job refers to one heartbeat at a time.
                kotlinx.coroutines.Job previousJob = sessions.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                sessions.job = null;
                sessions.email = email;
                SessionHeartbeat heartbeat = new SessionHeartbeat(sessions, email, null);
                // The heartbeat runs in sessions.scope, not viewModelScope, so it follows the
                // SyncSession's scope. The same email with a finished or missing job also lands
                // here and gets a fresh heartbeat.
                sessions.job = kotlinx.coroutines.BuildersKt.launch(sessions.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, heartbeat);
            }
            // The cleanup and shutdown tasks are launched for every non-null account, even when
            // the existing heartbeat was left running.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CleanupTask(rootViewModel, null));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShutdownTask(rootViewModel, null));
        } else {
            SyncSession sessions = rootViewModel.deviceSessions;
            // The email is read before it is cleared, because the revoke task below needs the
            // address of the session that just ended.
            String previousEmail = sessions.email;
            kotlinx.coroutines.Job job = sessions.job;
            if (job != null) {
                job.cancel(null);
            }
            sessions.job = null;
            sessions.email = null;
            // With no email stored, for example a second null in a row, nothing is revoked.
            if (previousEmail != null) {
                RevokeSessionTask revokeSessionTask = new RevokeSessionTask(sessions, previousEmail, null);
                kotlinx.coroutines.BuildersKt.launch(sessions.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, revokeSessionTask);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * SuspendLambda whose invoke creates a fresh copy bound to the given continuation and runs its
 * body at once, dropping the body's result. The body reads the captured PipRequest once and passes
 * its fields to PlaybackController.open.
 */
package app.playback;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.playback2.PipRequest;
import app.playback2.PlaybackController;

/**
 * One-shot coroutine body that opens the session's url, title and headers on the controller.
 */
public final class ShellSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController controller;
    public final PipRequest session;

    public ShellSyncAction(PlaybackController controller, PipRequest session, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShellSyncAction shellSyncAction = (ShellSyncAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        shellSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The copy captures the same controller and session, so every run acts on that same pair.
        return new ShellSyncAction(this.controller, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure carried in the resume value is rethrown before the controller is touched.
        ResultKt.throwOnFailure(o);
        PipRequest pipRequest = this.session;
        String url = pipRequest.url;
        // url, title and headers all come from the single PipRequest read above, and the fourth
        // argument is passed as null.
        this.controller.open(url, pipRequest.title, pipRequest.headers, null);
        return Unit.INSTANCE;
    }
}

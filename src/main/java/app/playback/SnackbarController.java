/*
 * Holds the shell's navigation and action callbacks, its snackbar host, a coroutine scope, the
 * window width class and a TV flag. showMessage posts text to the snackbar by launching a sender
 * coroutine in the held scope.
 */
package app.playback;

import androidx.compose.material3.SnackbarHostState;

public final class SnackbarController {
    public final kotlin.jvm.functions.Function1 navigator;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final SnackbarHostState snackbar;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WidthClass windowSize;
    public final boolean isTv;

    /**
     * snackbar and scope must be non-null. The callbacks and windowSize are stored without any
     * check.
     */
    public SnackbarController(ShellNavigateAdapter shellNavigateAdapter, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onSelect, SnackbarHostState snackbar, kotlinx.coroutines.CoroutineScope scope, WidthClass windowSize, boolean isTv) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.navigator = shellNavigateAdapter;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.snackbar = snackbar;
        this.scope = scope;
        this.windowSize = windowSize;
        this.isTv = isTv;
    }

    public final void showMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Each call creates its own MessageSender for this controller and message and launches it
        // in scope.
        MessageSender showMessageCoroutine = new MessageSender(this, message);
        // showMessage returns without waiting for the launched coroutine. Calls in quick
        // succession each get their own coroutine, and all of them run in scope.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> showMessageCoroutine.invoke(continuation));
    }
}

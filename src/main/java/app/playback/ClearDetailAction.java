/*
 * Clears the playback controller's pending request when invoked, resets its loading flag and info,
 * and then republishes the cleared request on currentItemFlow.
 */
package app.playback;

import app.playback2.PlaybackController;
import app.playback2.PlaybackRequest;

public final class ClearDetailAction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        PlaybackController playbackController = ((RootViewModel) receiver).playback;
        PlaybackRequest playbackRequest = playbackController.currentItem;
        // only acts when a request is pending; it is handed back through currentItemFlow
        if (playbackRequest != null) {
            // Clearing the field first means a second call finds null and does nothing until a new
            // request is set.
            playbackController.currentItem = null;
            Boolean loading = Boolean.FALSE;
            kotlinx.coroutines.flow.MutableStateFlow isLoadingFlow = playbackController.isLoadingFlow;
            // getClass() dereferences the flow, so a null field fails here with a
            // NullPointerException before any value is set.
            isLoadingFlow.getClass();
            isLoadingFlow.setValue(loading);
            playbackController.infoFlow.setValue(null);
            kotlinx.coroutines.flow.MutableStateFlow currentItemFlow = playbackController.currentItemFlow;
            currentItemFlow.getClass();
            currentItemFlow.setValue(playbackRequest);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arguments are forwarded with receiver second and flags last, in the order the superclass
     * constructor takes them.
     */
    public ClearDetailAction(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, receiver, ownerClass, name, signature, flags);

    }
}

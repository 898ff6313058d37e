/*
 * Immutable holder of voice search UI state handed to callers: availability, the listening flag,
 * partial text, an optional error message, and the start, cancel and clear-error actions.
 */
package voice.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class VoiceSearchState {
    public final boolean available;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final boolean isListening;
    public final String partialResult;
    /**
     * The only reference field allowed to be null; null means there is no error to show.
     */
    public final String errorMessage;
    public final Function0 onClearError;

    public VoiceSearchState(boolean available, Function0 onStart, Function0 onCancel, boolean listening, String partial, String errorMessage, Function0 onClearError) {
        // Null arguments for the checked parameters fail fast in the constructor instead of
        // surfacing later in the UI.
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(partial, "partial");
        Intrinsics.checkNotNullParameter(onClearError, "onClearError");
        this.available = available;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.isListening = listening;
        this.partialResult = partial;
        this.errorMessage = errorMessage;
        this.onClearError = onClearError;
    }
}

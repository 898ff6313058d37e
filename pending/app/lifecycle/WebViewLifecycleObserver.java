/*
 * Reacts to the events of whatever LifecycleOwner it is added to. Depending on mode, it either
 * sets a flag on a registry or calls into a WebView. The mode fixes the type that target must
 * have, and a mismatched pair makes the cast in onStateChanged throw.
 */
package app.lifecycle;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Mode 0 mirrors ON_START and ON_STOP into the SavedStateRegistry passed as target. Any other mode forwards
 * resume and pause to the WebView held in the target state.
 */
public final class WebViewLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    /**
     * Holds a SavedStateRegistry in mode 0 and otherwise a MutableState holding a WebView that may
     * be null. It is read on every event and never replaced.
     */
    public final Object target;

    public WebViewLifecycleObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                androidx.savedstate.SavedStateRegistry hostState = (androidx.savedstate.SavedStateRegistry) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostState, "this$0");
                if (event == Lifecycle.Event.ON_START) {
                    // The flag is true from ON_START until the next ON_STOP; every other event
                    // leaves it as it is.
                    hostState.isAllowingSavingState = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        hostState.isAllowingSavingState = false;
                        return;
                    }
                    return;
                }
            default:
                // Ordinal 2 is ON_RESUME, ordinal 3 is ON_PAUSE.
                int ordinal = event.ordinal();
                State webViewState = (MutableState) this.target;
                if (ordinal == 2) {
                    // The WebView is read from the state when each event arrives, so a view stored
                    // after registration still gets the call. While the state holds null, the
                    // event is dropped.
                    WebView webView = (WebView) webViewState.getValue();
                    if (webView != null) {
                        webView.onResume();
                        return;
                    }
                    return;
                }
                // Any event other than ON_RESUME and ON_PAUSE ends here, including ON_START and
                // ON_STOP, and the WebView is left alone.
                if (ordinal != 3) {
                    return;
                }
                WebView webView2 = (WebView) webViewState.getValue();
                if (webView2 != null) {
                    webView2.onPause();
                    return;
                }
                return;
        }
    }
}

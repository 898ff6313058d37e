/*
 * Bridges WebView fullscreen video into Compose: the view and callback handed over by the WebView
 * are kept in two mutable states that the UI can observe, and both are cleared when fullscreen
 * ends.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import android.view.View;
import android.webkit.WebChromeClient;

public final class FullscreenChromeClient extends WebChromeClient {
    public final MutableState customView;
    public final MutableState customViewCallback;

    public FullscreenChromeClient(MutableState customView, MutableState customViewCallback) {
        this.customView = customView;
        this.customViewCallback = customViewCallback;
    }

    @Override
    public void onHideCustomView() {
        // The callback is read and notified before both states are set to null; clearing them
        // first would lose it.
        WebChromeClient.CustomViewCallback value = (WebChromeClient.CustomViewCallback) this.customViewCallback.getValue();
        if (value != null) {
            value.onCustomViewHidden();
        }
        this.customView.setValue(null);
        this.customViewCallback.setValue(null);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Both arguments are required, and a null view or callback throws before any state
        // changes.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        this.customView.setValue(view);
        this.customViewCallback.setValue(customViewCallback);
    }
}

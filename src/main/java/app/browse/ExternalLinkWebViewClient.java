/*
 * WebView client that reports page loading through shared Compose state and limits which pages may
 * be opened inside the view.
 */
package app.browse;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final MutableState loading;

    public ExternalLinkWebViewClient(MutableState loading) {
        this.loading = loading;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Clears the loading flag once a page finishes; nothing in this class sets it back to
        // true.
        this.loading.setValue(Boolean.FALSE);
    }

    // Only YouTube embed pages stay in the WebView; any other URL is blocked.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String urlText;
        // Returning true cancels the navigation. The match is case-sensitive, and a null request,
        // URL or string gives false, so that load goes ahead.
        return (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (urlText = url.toString()) == null || StringsKt.contains(urlText, "youtube.com/embed", false) || StringsKt.contains(urlText, "youtube-nocookie.com", false)) ? false : true;
    }
}

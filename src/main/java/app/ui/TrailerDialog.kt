/*
 * Shows a trailer in a wide dialog: a title line, a 16:9 WebView on the trailer's embed page, a
 * spinner while the page loads, and a Close button. The WebView is created inside AndroidView's
 * factory and stored in a remembered holder, so the DisposableEffect can stop and destroy it when
 * the dialog leaves composition. The web view client receives the loading flag that governs the
 * spinner. The chrome client receives the two custom-view states it needs for fullscreen playback.
 */
@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package app.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.browse.ExternalLinkWebViewClient
import app.browse.FullscreenChromeClient
import app.xtream.TmdbTrailer

/** The YouTube embed page of a trailer, started at once. */
private fun embedUrl(trailer: TmdbTrailer): String =
    "https://www.youtube.com/embed/" + trailer.youtubeKey + "?autoplay=1&playsinline=1&rel=0"

/**
 * Plays a TMDB trailer in a dialog: a WebView on the YouTube embed page (the web view client keeps
 * navigation on YouTube embeds; the chrome client lets the video go fullscreen). Closing the
 * dialog calls [onDismiss] and stops the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun trailerDialog(trailer: TmdbTrailer, title: String, onDismiss: () -> Unit) {
    // Keyed on the trailer, so a different trailer starts again with the spinner shown.
    val loading = remember(trailer) { mutableStateOf(true) }
    val customView = remember { mutableStateOf<View?>(null) }
    val customViewCallback = remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }
    // Needed because the WebView exists only inside the factory lambda. The dispose step finds it
    // here.
    val webViewHolder = remember { mutableStateOf<WebView?>(null) }
    DisposableEffect(trailer) {
        // Order matters: stopLoading halts the current load, about:blank replaces the playing
        // page, and destroy frees the WebView, which must not be used after it.
        onDispose {
            webViewHolder.value?.apply {
                stopLoading()
                loadUrl("about:blank")
                destroy()
            }
            // Cleared so that nothing reaches the destroyed WebView later.
            webViewHolder.value = null
        }
    }
    // With usePlatformDefaultWidth off, the dialog spans the screen width minus the 16 dp padding
    // instead of the platform's narrower default width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth().padding(16.dp), color = Color.Black) {
            Column {
                // A blank title falls back to the trailer's own name.
                Text(
                    title.ifBlank { trailer.name },
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White,
                    modifier = Modifier.padding(12.dp),
                )
                // Fixes a 16:9 area so the spinner centres over the video. At 360 dp wide, the
                // player is 202.5 dp tall.
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                settings.javaScriptEnabled = true
                                // Without this, the autoplay=1 in the embed URL could not start
                                // the video until the user taps.
                                settings.mediaPlaybackRequiresUserGesture = false
                                settings.domStorageEnabled = true
                                webViewClient = ExternalLinkWebViewClient(loading)
                                webChromeClient = FullscreenChromeClient(customView, customViewCallback)
                                loadUrl(embedUrl(trailer))
                                // Stored for the dispose step.
                                webViewHolder.value = this
                            }
                        },
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    )
                    // Drawn after the AndroidView in the same Box, so it stays above the video
                    // until the flag turns false.
                    if (loading.value) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                }
                // Both Close and a tap outside go to onDismiss. The caller has to stop showing the
                // dialog for the dispose step to run.
                TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("Close") }
            }
        }
    }
}

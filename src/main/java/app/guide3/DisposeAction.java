/*
 * Supplies the cleanup step of a DisposableEffect, with one class serving several effects. The
 * constructor stores three untyped objects and a kind, and dispose casts them according to that
 * kind. Callers must pass objects of the types that case casts to, or dispose throws
 * ClassCastException.
 */
package app.guide3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.State;
import app.iptv.model.ChannelInfo;

import java.util.Map;

/**
 * A disposal action whose behaviour is picked by kind: 0 restarts the Live TV selection, 1 stops
 * and releases a player, 2 tears down a trailer WebView.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult
{
  /**
   * Chooses the branch in dispose; values outside 0 to 2 throw.
   */
  public final int kind;
  /**
   * For kind 0 these are the selected-channel state, a Boolean state and the PlaybackViewModel;
   * for kind 1 a Lifecycle, its observer and the ExoPlayer; for kind 2 the custom-view callback
   * state, another state cleared to null, and the WebView state.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;

  public DisposeAction(Object o, Object o2, Object o3, int i)
  {
    kind = i;
    primary = o;
    secondary = o2;
    tertiary = o3;
  }

  @Override
  public final void dispose()
  {
    switch (kind)
    {
      default:
      {
        // Kinds 0 to 2 are the app's; the cache write-back of other kinds was
        // SaveableStateHolder's registry disposal (library code, kept in
        // pending/app/guide3/DisposeActionLibraryCopy.java): the library does it itself.
        throw new IllegalArgumentException("DisposeAction kind " + kind);
      }
      case 0:
      {
        State mutableState = (State) primary;
        State mutableState2 = (State) secondary;
        // Nothing happens when no channel is held or the Boolean state is true; a locked channel
        // is reselected only if the parental component reports it unlocked.
        ChannelInfo channelInfo = (ChannelInfo) mutableState.getValue();
        if (channelInfo != null)
        {
          Boolean isLinearChannel = (Boolean) mutableState2.getValue();
          if (!isLinearChannel)
          {
            PlaybackViewModel playbackViewModel = (PlaybackViewModel) tertiary;
            if (!channelInfo.isLocked || playbackViewModel.parental.isChannelUnlocked(channelInfo))
            {
              // The selection runs in the view model's scope, so it continues after this
              // composition is gone.
              kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectionCoroutine(playbackViewModel, channelInfo, null));
            }
          }
        }
        return;
      }
      case 1:
      {
        androidx.lifecycle.Lifecycle lifecycleRegistry = (androidx.lifecycle.Lifecycle) primary;
        // The observer is removed first so it receives no further lifecycle events while the
        // player is torn down.
        lifecycleRegistry.removeObserver((androidx.lifecycle.LifecycleObserver) secondary);
        ExoPlayer exoPlayer = (ExoPlayer) tertiary;
        // Stop precedes release; the player must not be used after release.
        exoPlayer.stop();
        exoPlayer.release();
        return;
      }
      case 2:
      {
        androidx.compose.runtime.MutableState webViewState = (androidx.compose.runtime.MutableState) tertiary;
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) primary;
        // An exception from any step skips the steps after it and is not rethrown, so dispose
        // returns normally.
        try
        {
          WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) mutableState.getValue();
          if (customViewCallback != null)
          {
            // The custom view is told it is hidden before both callback-related states are
            // cleared.
            customViewCallback.onCustomViewHidden();
          }
          ((androidx.compose.runtime.MutableState) secondary).setValue(null);
          mutableState.setValue(null);
          WebView webView = (WebView) webViewState.getValue();
          if (webView != null)
          {
            webView.stopLoading();
            // Blanking the page and pausing before destroy halts page content and media before the
            // WebView is released.
            webView.loadUrl("about:blank");
            webView.onPause();
            webView.destroy();
          }
          webViewState.setValue(null);
        }
        catch (Exception e)
        {
        }
        return;
      }
    }
  }
}

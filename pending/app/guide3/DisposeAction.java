package app.guide3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.State;
import app.iptv.model.ChannelInfo;

import java.util.Map;

/**
 * A disposal action whose behaviour is picked by kind; any kind other than 0, 1 or 2 runs the
 * cache write-back.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult
{
  public final int kind;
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
        Z.g_2 cacheEntry = (Z.g_2) primary;
        Z.h_2 cacheStore = (Z.h_2) secondary;
        Map map = cacheStore.a;
        // The write-back runs only when cacheEntry.b is set; an empty map removes the key instead
        // of storing an empty entry.
        if (cacheEntry.b)
        {
          Map map2 = cacheEntry.c.c();
          Object obj = cacheEntry.a;
          if (map2.isEmpty())
          {
            map.remove(obj);
          }
          else
          {
            map.put(obj, map2);
          }
        }
        // tertiary is removed from cacheStore.b whether or not anything was written back.
        cacheStore.b.remove(tertiary);
        return;
      }
      case 0:
      {
        State mutableState = (State) primary;
        State mutableState2 = (State) secondary;
        ChannelInfo channelInfo = (ChannelInfo) mutableState.getValue();
        if (channelInfo != null)
        {
          // The second state must hold a non-null Boolean; unboxing null throws
          // NullPointerException.
          Boolean isLinearChannel = (Boolean) mutableState2.getValue();
          if (!isLinearChannel)
          {
            PlaybackViewModel playbackViewModel = (PlaybackViewModel) tertiary;
            // A locked channel restarts selection only when parental control reports it unlocked.
            if (!channelInfo.isLocked || playbackViewModel.parental.isChannelUnlocked(channelInfo))
            {
              kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectionCoroutine(playbackViewModel, channelInfo, null));
            }
          }
        }
        return;
      }
      case 1:
      {
        androidx.lifecycle.Lifecycle lifecycleRegistry = (androidx.lifecycle.Lifecycle) primary;
        // The observer is removed before the player is stopped and released; after release the
        // player cannot be reused.
        lifecycleRegistry.removeObserver((androidx.lifecycle.LifecycleObserver) secondary);
        ExoPlayer exoPlayer = (ExoPlayer) tertiary;
        exoPlayer.stop();
        exoPlayer.release();
        return;
      }
      case 2:
      {
        androidx.compose.runtime.MutableState webViewState = (androidx.compose.runtime.MutableState) tertiary;
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) primary;
        // An exception at any step skips the remaining steps and is not rethrown.
        try
        {
          WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) mutableState.getValue();
          if (customViewCallback != null)
          {
            // The custom view is hidden before its states are cleared, and the WebView is blanked
            // and paused before destroy.
            customViewCallback.onCustomViewHidden();
          }
          ((androidx.compose.runtime.MutableState) secondary).setValue(null);
          mutableState.setValue(null);
          WebView webView = (WebView) webViewState.getValue();
          if (webView != null)
          {
            webView.stopLoading();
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

/*
 * Names every thread it makes "PlaybackHealth"; the other thread settings come from the creating
 * thread.
 */
package app.playback2;

import java.util.concurrent.ThreadFactory;

public final class PlaybackHealthThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, "PlaybackHealth");
  }
}

package app.loader;

import T3.g_2;

/**
 * Implemented by types that expose their event channel through getChannel.
 */
public interface ChannelSource {
    g_2 getChannel();
}

/*
 * Exposes a Flow that implementations publish channel events to.
 */
package app.loader;

import kotlinx.coroutines.flow.Flow;

public interface ChannelSource {
    Flow getChannel();
}

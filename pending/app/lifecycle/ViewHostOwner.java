package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes the HostState it keeps.
 */
public interface ViewHostOwner extends LifecycleOwner {
    HostState hostState();
}

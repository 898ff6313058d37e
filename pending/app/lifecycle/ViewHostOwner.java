package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes the SavedStateRegistry it keeps.
 */
public interface ViewHostOwner extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry hostState();
}

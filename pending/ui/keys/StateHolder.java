package ui.keys;

import collection.Store;

/**
 * Holds one Store, created with the holder and never replaced.
 */
public final class StateHolder  {
    public final Store store = new Store();
}

package ui.keys;

import androidx.collection.MutableIntObjectMap;

/**
 * Holds one MutableIntObjectMap, created with the holder and never replaced.
 */
public final class StateHolder  {
    public final MutableIntObjectMap store = new MutableIntObjectMap();
}

/*
 * Lookup table from android.util.JsonToken ordinals to case numbers for switches over tokens:
 * BEGIN_OBJECT 1, BEGIN_ARRAY 2, BOOLEAN 3, NULL 4, and 0 for every other token.
 */
package app.xtream;

import android.util.JsonToken;

public abstract class JsonTokenMap {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        int[] ordinals = new int[JsonToken.values().length];
        // Each entry is guarded on its own, so a token missing from the runtime enum leaves its
        // slot at 0 instead of failing class setup.
        try {
            ordinals[JsonToken.BEGIN_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$util$JsonToken = ordinals;
    }
}

/*
 * Builds a table indexed by Lifecycle.Event ordinal for switch statements: ON_STOP maps to 1,
 * ON_START to 2, and every other event to 0. A NoSuchFieldError for either constant is caught,
 * which leaves its slot at 0.
 */
package app.multiview;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}

/*
 * Builds a lookup from NavSection ordinal to a 1-based case number for switch statements over that
 * enum: ordinals 0 to 5 map to 1 to 6.
 */
package app.playback;

public abstract class PlayerSettingsTabMap {
    // Maps NavSection ordinals to switch case indices.
    public static final int[] $SwitchMap$app$playback$NavSection;

    static {
        // Sized to the enum's current length, so any entry left unset reads as 0.
        int[] ordinals = new int[NavSection.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playback$NavSection = ordinals;
    }
}

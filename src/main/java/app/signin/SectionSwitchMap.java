/*
 * Maps LoginStep ordinals to switch cases: only ordinal 1 maps to case 1, and the rest stay 0.
 */
package app.signin;

// Switch table over LoginStep ordinals.
public abstract class SectionSwitchMap {
    public static final int[] $SwitchMap$app$signin$LoginStep;

    static {
        int[] mapping = new int[LoginStep.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$signin$LoginStep = mapping;
    }
}

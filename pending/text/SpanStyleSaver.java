/*
 * Builds a set of shared Saver objects once, during class initialization, each pairing a save
 * function from SaverLambda with a restore function from RestoreLambda. Most are created through
 * SaverKt.Saver, and three are built directly as SaverAdapter instances. saveIfPresent runs a
 * given saver on a value that may be null and returns Boolean.FALSE in place of an absent result,
 * so a saved slot never holds null.
 */
package text;

import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class SpanStyleSaver {
    public static final Saver colorSaver;
    public static final Saver fontSizeSaver;
    public static final Saver fontWeightSaver;
    public static final Saver fontStyleSaver;
    public static final Saver fontSynthesisSaver;
    public static final Saver fontFamilySaver;
    public static final Saver fontFeatureSettingsSaver;
    public static final Saver letterSpacingSaver;
    public static final Saver baselineShiftSaver;
    public static final Saver textGeometricTransformSaver;
    public static final Saver localeListSaver;
    public static final Saver backgroundSaver;
    public static final Saver textDecorationSaver;
    public static final Saver shadowSaver;
    public static final Saver platformStyleSaver;
    /**
     * These three are SaverAdapter instances, while every other field here is a Saver.
     */
    public static final SaverAdapter paragraphStyleSaver;
    public static final SaverAdapter drawStyleSaver;
    public static final SaverAdapter lineHeightSaver;
    public static final Saver textIndentSaver;
    public static final Saver fontWeightResolverSaver;

    static {
        Saver autoSaver = SaverKt.autoSaver();
        SaverKt.Saver(SaverLambda.SPARE, RestoreLambda.SPARE);
        // Each field pairs the SaverLambda and RestoreLambda entries of the same name, so what one
        // entry saves is what its partner restores.
        colorSaver = SaverKt.Saver(SaverLambda.COLOR, RestoreLambda.COLOR);
        fontSizeSaver = SaverKt.Saver(SaverLambda.FONT_SIZE, RestoreLambda.FONT_SIZE);
        fontWeightSaver = SaverKt.Saver(SaverLambda.FONT_WEIGHT, RestoreLambda.FONT_WEIGHT);
        fontStyleSaver = SaverKt.Saver(SaverLambda.FONT_STYLE, RestoreLambda.FONT_STYLE);
        fontSynthesisSaver = SaverKt.Saver(SaverLambda.FONT_SYNTHESIS, RestoreLambda.FONT_SYNTHESIS);
        fontFamilySaver = SaverKt.Saver(SaverLambda.FONT_FAMILY, RestoreLambda.FONT_FAMILY);
        fontFeatureSettingsSaver =
                SaverKt.Saver(SaverLambda.FONT_FEATURE_SETTINGS, RestoreLambda.FONT_FEATURE_SETTINGS);
        letterSpacingSaver = SaverKt.Saver(SaverLambda.LETTER_SPACING, RestoreLambda.LETTER_SPACING);
        baselineShiftSaver = SaverKt.Saver(SaverLambda.BASELINE_SHIFT, RestoreLambda.BASELINE_SHIFT);
        textGeometricTransformSaver =
                SaverKt.Saver(SaverLambda.TEXT_GEOMETRIC_TRANSFORM, RestoreLambda.TEXT_GEOMETRIC_TRANSFORM);
        localeListSaver = SaverKt.Saver(SaverLambda.LOCALE_LIST, RestoreLambda.LOCALE_LIST);
        backgroundSaver = SaverKt.Saver(SaverLambda.BACKGROUND, RestoreLambda.BACKGROUND);
        textDecorationSaver = SaverKt.Saver(SaverLambda.TEXT_DECORATION, RestoreLambda.TEXT_DECORATION);
        shadowSaver = SaverKt.Saver(SaverLambda.SHADOW, RestoreLambda.SHADOW);
        SaverKt.Saver(SaverLambda.SPACER, RestoreLambda.SPACER);
        platformStyleSaver = SaverKt.Saver(SaverLambda.PLATFORM_STYLE, RestoreLambda.PLATFORM_STYLE);
        // These use the SaverAdapter constructor instead of SaverKt.Saver, so their declared type
        // exposes saveFunction and restoreFunction to callers directly.
        paragraphStyleSaver =
                new SaverAdapter(SaverLambda.PARAGRAPH_STYLE, RestoreLambda.PARAGRAPH_STYLE);
        drawStyleSaver = new SaverAdapter(SaverLambda.DRAW_STYLE, RestoreLambda.DRAW_STYLE);
        lineHeightSaver = new SaverAdapter(SaverLambda.LINE_HEIGHT, RestoreLambda.LINE_HEIGHT);
        textIndentSaver = SaverKt.Saver(SaverLambda.TEXT_INDENT, RestoreLambda.TEXT_INDENT);
        fontWeightResolverSaver =
                SaverKt.Saver(SaverLambda.FONT_WEIGHT_RESOLVER, RestoreLambda.FONT_WEIGHT_RESOLVER);
    }

    /**
     * The result is never null. Boolean.FALSE stands for "no value", both when obj is null and
     * when the saver returns null, so callers cannot tell those two cases apart.
     */
    public static final Object saveIfPresent(Object obj, Saver saver, SaverScope scope) {
        // result is assigned inside the condition, so it already holds the saver's output whenever
        // obj is non-null and the save succeeds.
        Object result;
        // The saver is not called at all for a null obj.
        if (obj == null || (result = saver.save(scope, obj)) == null) {
            Boolean bool = Boolean.FALSE;
            result = bool;
        }
        // For example, a non-null obj whose saver yields a list returns that list, while a null
        // obj or a null save result returns Boolean.FALSE.
        return result;
    }
}

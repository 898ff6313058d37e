package text;

import app.tvguide.ui.SaverPair;

import saveable.Saver;
import saveable.SaverDefaults;
import saveable.SaverScope;

public abstract class SpanStyleSaver {
    public static final SaverPair colorSaver;
    public static final SaverPair fontSizeSaver;
    public static final SaverPair fontWeightSaver;
    public static final SaverPair fontStyleSaver;
    public static final SaverPair fontSynthesisSaver;
    public static final SaverPair fontFamilySaver;
    public static final SaverPair fontFeatureSettingsSaver;
    public static final SaverPair letterSpacingSaver;
    public static final SaverPair baselineShiftSaver;
    public static final SaverPair textGeometricTransformSaver;
    public static final SaverPair localeListSaver;
    public static final SaverPair backgroundSaver;
    public static final SaverPair textDecorationSaver;
    public static final SaverPair shadowSaver;
    public static final SaverPair platformStyleSaver;
    /**
     * These three are SaverAdapter instances, while every other field here is a SaverPair.
     */
    public static final SaverAdapter paragraphStyleSaver;
    public static final SaverAdapter drawStyleSaver;
    public static final SaverAdapter lineHeightSaver;
    public static final SaverPair textIndentSaver;
    public static final SaverPair fontWeightResolverSaver;

    static {
        SaverPair autoSaver = SaverDefaults.autoSaver;
        new SaverPair(SaverLambda.SPARE, RestoreLambda.SPARE);
        colorSaver = new SaverPair(SaverLambda.COLOR, RestoreLambda.COLOR);
        fontSizeSaver = new SaverPair(SaverLambda.FONT_SIZE, RestoreLambda.FONT_SIZE);
        fontWeightSaver = new SaverPair(SaverLambda.FONT_WEIGHT, RestoreLambda.FONT_WEIGHT);
        fontStyleSaver = new SaverPair(SaverLambda.FONT_STYLE, RestoreLambda.FONT_STYLE);
        fontSynthesisSaver = new SaverPair(SaverLambda.FONT_SYNTHESIS, RestoreLambda.FONT_SYNTHESIS);
        fontFamilySaver = new SaverPair(SaverLambda.FONT_FAMILY, RestoreLambda.FONT_FAMILY);
        fontFeatureSettingsSaver =
                new SaverPair(SaverLambda.FONT_FEATURE_SETTINGS, RestoreLambda.FONT_FEATURE_SETTINGS);
        letterSpacingSaver = new SaverPair(SaverLambda.LETTER_SPACING, RestoreLambda.LETTER_SPACING);
        baselineShiftSaver = new SaverPair(SaverLambda.BASELINE_SHIFT, RestoreLambda.BASELINE_SHIFT);
        textGeometricTransformSaver =
                new SaverPair(SaverLambda.TEXT_GEOMETRIC_TRANSFORM, RestoreLambda.TEXT_GEOMETRIC_TRANSFORM);
        localeListSaver = new SaverPair(SaverLambda.LOCALE_LIST, RestoreLambda.LOCALE_LIST);
        backgroundSaver = new SaverPair(SaverLambda.BACKGROUND, RestoreLambda.BACKGROUND);
        textDecorationSaver = new SaverPair(SaverLambda.TEXT_DECORATION, RestoreLambda.TEXT_DECORATION);
        shadowSaver = new SaverPair(SaverLambda.SHADOW, RestoreLambda.SHADOW);
        new SaverPair(SaverLambda.SPACER, RestoreLambda.SPACER);
        platformStyleSaver = new SaverPair(SaverLambda.PLATFORM_STYLE, RestoreLambda.PLATFORM_STYLE);
        paragraphStyleSaver =
                new SaverAdapter(SaverLambda.PARAGRAPH_STYLE, RestoreLambda.PARAGRAPH_STYLE);
        drawStyleSaver = new SaverAdapter(SaverLambda.DRAW_STYLE, RestoreLambda.DRAW_STYLE);
        lineHeightSaver = new SaverAdapter(SaverLambda.LINE_HEIGHT, RestoreLambda.LINE_HEIGHT);
        textIndentSaver = new SaverPair(SaverLambda.TEXT_INDENT, RestoreLambda.TEXT_INDENT);
        fontWeightResolverSaver =
                new SaverPair(SaverLambda.FONT_WEIGHT_RESOLVER, RestoreLambda.FONT_WEIGHT_RESOLVER);
    }

    /**
     * The result is never null. Boolean.FALSE stands for "no value", both when obj is null and
     * when the saver returns null, so callers cannot tell those two cases apart.
     */
    public static final Object saveIfPresent(Object obj, Saver saver, SaverScope scope) {
        Object result;
        // The saver is not called at all for a null obj.
        if (obj == null || (result = saver.save(scope, obj)) == null) {
            Boolean bool = Boolean.FALSE;
            result = bool;
        }
        return result;
    }
}

/*
 * Holds one span's text styling as an immutable value. The packed-long color constructor wraps the
 * color in a TextForegroundStyle and delegates to the primary constructor, and the mask
 * constructor fills defaults before delegating to the packed-long one, so every path ends at the
 * primary constructor's plain field assignments. merge splits the other style's foreground into
 * color, brush and alpha for SpanStyleDefaults.copyWith. equals is split across two helpers that
 * together compare all sixteen fields, and hashCode folds the same fields in declaration order.
 */
package text;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;

import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.ColorStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;

import androidx.compose.ui.unit.TextUnit;

/**
 * Styling information for a span of text: foreground, font attributes, letter spacing, baseline
 * shift, geometric transform, locales, background, decoration, shadow, platform style and draw style.
 */
public final class SpanStyle {

    /**
     * Foreground as one object holding color, brush and alpha; equals compares it whole, while
     * hashCode and toString read its three parts separately.
     */
    public final TextForegroundStyle color;
    /**
     * Packed TextUnit value, so it is compared and hashed through TextUnit's static helpers rather
     * than as an object.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    /**
     * Also a packed TextUnit; the mask constructor sets it to TextUnit unspecified when bit 7
     * (value 128) is set.
     */
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed Color value, compared with Color.equals-impl0 in equalsExceptColor even though it is
     * a color.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformSpanStyle platformStyle;
    /**
     * Only the primary and packed-long constructors can set this; the mask constructor passes null
     * here and for platformStyle.
     */
    public final DrawStyle drawStyle;

    /**
     * Each set bit of mask, from bit 0 for color to bit 13 for shadow, replaces the matching
     * argument with its default; platformStyle and drawStyle are left null.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                     FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
                     BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
                     long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        // Example: mask 3 sets bits 0 and 1, so color and fontSize become their unspecified values
        // while fontWeight through shadow keep the passed arguments; mask 0 passes every argument
        // through unchanged.
        this((mask & 1) != 0 ? Color.Companion.getUnspecified-0d7_KjU() :
                        color, (mask & 2) != 0 ? TextUnit.Companion.getUnspecified-XSAIIZE() : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ?
                        null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null :
                        fontFeatureSettings, (mask & 128) != 0 ? TextUnit.Companion.getUnspecified-XSAIIZE() : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? Color.Companion.getUnspecified-0d7_KjU() : background,
                (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, (PlatformSpanStyle) null,
                (DrawStyle) null);
    }

    /**
     * Compares the twelve fields outside the color group, stopping at the first mismatch; a
     * reference-equal argument returns true at once, and other must be non-null since its fields
     * are read directly. Packed longs go through the TextUnit or Color equality helpers, objects
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equalsExceptColor(SpanStyle other) {
        if (this == other) {
            return true;
        } else if (!TextUnit.equals-impl0(this.fontSize, other.fontSize)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        } else if (!TextUnit.equals-impl0(this.letterSpacing, other.letterSpacing)) {
            return false;
        } else if (!Intrinsics.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        } else if (!Intrinsics.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        } else if (!Intrinsics.areEqual(this.localeList, other.localeList)) {
            return false;
        } else if (!Color.equals-impl0(this.background, other.background)) {
            return false;
        } else if (!Intrinsics.areEqual(this.platformStyle, other.platformStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Compares the remaining four fields, color, textDecoration, shadow and drawStyle, so that
     * this and equalsExceptColor together cover every field once.
     */
    public boolean equalsColorFields(SpanStyle other) {
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        } else if (!Intrinsics.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        } else if (!Intrinsics.areEqual(this.shadow, other.shadow)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.drawStyle, other.drawStyle);
        }
    }

    /**
     * Combines this style with other through SpanStyleDefaults.copyWith, passing all of other's
     * values. Returns this style when other is null.
     */
    public SpanStyle merge(SpanStyle other) {
        // A null other yields this same instance, not a copy.
        if (other == null) {
            return this;
        }
        // The foreground is unpacked because copyWith takes color, brush and alpha as separate
        // arguments rather than a TextForegroundStyle.
        TextForegroundStyle style = other.color;
        long color = style.getColor-0d7_KjU();
        Brush brush = style.getBrush();
        float alpha = style.getAlpha();
        // Every field of other is passed, including null and unspecified ones, so how they combine
        // with this style is decided inside copyWith.
        return SpanStyleDefaults.copyWith(this, color, brush, alpha, other.fontSize, other.fontWeight,
                other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings,
                other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList,
                other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpanStyle)) {
            return false;
        } else {
            SpanStyle that = (SpanStyle) other;
            // The color group is checked only when the other twelve fields match, so equals is
            // true only when both helpers agree.
            boolean v = equalsExceptColor(that);
            if (v) {
                v = equalsColorFields(that);
            }
            return v;
        }
    }

    @Override
    public int hashCode() {
        TextForegroundStyle style = this.color;
        // Each step adds one field's hash to the running total and multiplies by 31, starting from
        // the foreground's color, brush and alpha; a null field adds 0. Some fields add a
        // primitive rather than their hashCode, for example a fontWeight whose weight is 400 adds
        // 400 before the multiply.
        int result = Color.hashCode-impl(style.getColor-0d7_KjU()) * 31;
        Brush brush = style.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.floatToIntBits(style.getAlpha()) + result) * 31;
        result = (TextUnit.hashCode-impl(this.fontSize) + result) * 31;
        result = (result + (this.fontWeight != null ? this.fontWeight.weight : 0)) * 31;
        result = (result + (this.fontStyle != null ? this.fontStyle.value : 0)) * 31;
        result = (result + (this.fontSynthesis != null ? this.fontSynthesis.value : 0)) * 31;
        result = (result + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
        result = (result + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0)) * 31;
        result = (TextUnit.hashCode-impl(this.letterSpacing) + result) * 31;
        result = (result + (this.baselineShift != null ? Float.floatToIntBits(this.baselineShift.multiplier) : 0)) * 31;
        result = (result + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0)) * 31;
        // localeList hashes its inner list, and background is folded into the same step after an
        // extra multiply by 31.
        result = ((result + (this.localeList != null ? this.localeList.localeList.hashCode() : 0)) * 31
                + Color.hashCode-impl(this.background)) * 31;
        result = (result + (this.textDecoration != null ? this.textDecoration.mask : 0)) * 31;
        result = (result + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        // The last term, drawStyle, is added without a final multiply.
        return result + (this.drawStyle != null ? this.drawStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the foreground's color, brush and alpha as three entries and formats the packed
        // fontSize, letterSpacing and background through their toString-impl helpers instead of
        // printing raw longs.
        StringBuilder builder = (new StringBuilder("SpanStyle(color=")).append(Color.toString-impl(this.color.getColor-0d7_KjU())).append(", brush=").append(this.color.getBrush()).append(", alpha=").append(this.color.getAlpha()).append(", fontSize=").append(TextUnit.toString-impl(this.fontSize)).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=").append(this.fontStyle).append(", fontSynthesis=").append(this.fontSynthesis).append(", fontFamily=").append(this.fontFamily).append(", fontFeatureSettings=").append(this.fontFeatureSettings).append(", letterSpacing=").append(TextUnit.toString-impl(this.letterSpacing)).append(", baselineShift=").append(this.baselineShift).append(", textGeometricTransform=").append(this.textGeometricTransform).append(", localeList=").append(this.localeList).append(", background=");
        builder.append(Color.toString-impl(this.background)).append(", textDecoration=");
        return builder.append(this.textDecoration).append(", shadow=").append(this.shadow).append(", platformStyle=").append(this.platformStyle).append(", drawStyle=").append(this.drawStyle).append(')').toString();
    }


    /**
     * Called by the mask constructor with the defaults already applied; it only converts the
     * packed color and forwards everything else unchanged.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                     FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                     LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow,
                     PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        // The packed value 16L selects TextForegroundStyle.Unspecified; any other color is wrapped in a
        // ColorStyle.
        this(color != 16L ? new ColorStyle(color) :
                TextForegroundStyle.Unspecified.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis,
                fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * The only constructor that assigns fields; it stores each argument as given, with no checks,
     * so null and unspecified values pass straight through.
     */
    public SpanStyle(TextForegroundStyle color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                     FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                     LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow,
                     PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}

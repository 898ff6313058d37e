/*
 * Shows a one-line usage hint in an AnimatedVisibility scope. The text uses the fixed textColor
 * and the labelMedium style of the current theme, and sits on a rounded background with an outer
 * margin and inner padding.
 */
package app.multiview;

import androidx.compose.material3.Typography;

public final class TapHintContent implements kotlin.jvm.functions.Function3 {
    public static final TapHintContent INSTANCE = new TapHintContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        // The style is read through composer.consume, so the text follows LocalTypography.
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium();
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // The single inset value 12 feeds both the inner padding call and roundedCornerShape, so changing it
        // changes both.
        float inset = 12;
        // Modifiers apply from the innermost call outward: an outer margin of inset, then the
        // background with the rounded shape, then inner padding of 14 and 8 around the text.
        // Placing the outer padding after the background would paint the background under that
        // margin.
        app.interop.ComposeInterop.Text("Tap a view to hear it  \u00b7  Double-tap for fullscreen  \u00b7  Hold for options", app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(app.interop.ComposeInterop.padding(modifier, inset), androidx.compose.ui.graphics.ColorKt.Color(3003121664L), app.interop.ComposeInterop.roundedCornerShape(inset)), 14, 8), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65528);
        return kotlin.Unit.INSTANCE;
    }
}

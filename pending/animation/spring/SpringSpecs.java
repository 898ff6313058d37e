/*
 * Provides two static easings for the spring package: a cubic Bezier curve and the linear easing.
 */
package animation.spring;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Shared defaults, built once when the class loads.
 */
public abstract class SpringSpecs {
    /**
     * Control points (0.4, 0) and (0.2, 1) start slowly and settle gently at the end.
     */
    public static final CubicBezierEasing DEFAULT_SPRING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Easing DEFAULT_CONVERTER;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        DEFAULT_CONVERTER = EasingKt.getLinearEasing();
    }
}

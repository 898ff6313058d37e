package animation.spring;

import androidx.media3.extractor.c_2;

/**
 * Shared defaults, built once when the class loads.
 */
public abstract class SpringSpecs {
    public static final SpringConfig DEFAULT_SPRING = new SpringConfig(0.4f, 0.0f, 0.2f);
    public static final c_2 DEFAULT_CONVERTER;

    static {
        new SpringConfig(0.0f, 0.0f, 0.2f);
        new SpringConfig(0.4f, 0.0f, 1.0f);
        DEFAULT_CONVERTER = new c_2(23);
    }
}

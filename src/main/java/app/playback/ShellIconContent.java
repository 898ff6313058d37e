/*
 * Two-argument Compose content for one Destination, picked by rawVariant. Variant 0 draws its icon
 * with no content description. Variant 2 draws the icon with the label as its description. Variant
 * 1 and every other value draw the label in the labelSmall style. Each variant leaves its previous
 * output in place when the change flags show no change and the composer is skipping.
 */
package app.playback;

import kotlin.jvm.functions.Function2;

import app.interop.ComposeInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ShellIconContent implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0, 1 and 2 behaves exactly like 1.
     */
    public final int rawVariant;
    public final Destination destination;

    public ShellIconContent(Destination destination, int rawVariant) {
        this.rawVariant = rawVariant;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.rawVariant) {
            case 0: {
                Composer composer = (Composer) o;
                // Only the low two bits of the change argument are tested: the value 2 with a
                // skipping composer reuses the last output, and any other value composes again.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null content description leaves the icon without spoken text for
                    // accessibility services.
                    ComposeInterop.Icon(this.destination.icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The style comes from the current theme's typography, read through
                    // LocalTypography on each composition.
                    ComposeInterop.Text(this.destination.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer,
                            0, 3072, 57342);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Destination destination = this.destination;
                    // The label doubles as the icon's content description, so accessibility
                    // services can name an icon that has no visible text.
                    ComposeInterop.Icon(destination.icon, destination.label, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text and style as variant 1.
                    ComposeInterop.Text(this.destination.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer,
                            0, 3072, 57342);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

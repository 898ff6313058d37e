/*
 * Draws one of three filled Material icons for the guide's tabs, chosen by variant: 0 a search
 * icon, 1 a star labeled "Favorites" in the warning color, and any other value a date-range icon
 * labeled "TV Guide". The search and guide icons use the dark surface color. The three shared
 * instances cover variants 0, 1 and 2.
 */
package app.guide3;

import androidx.compose.runtime.Composer;

import app.theme.AccentColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconKt;

import kotlin.Unit;

public final class GuideTabContent implements Function2 {
    public static final GuideTabContent INSTANCE = new GuideTabContent(0);
    public static final GuideTabContent INSTANCE$1 = new GuideTabContent(1);
    public static final GuideTabContent INSTANCE$2 = new GuideTabContent(2);
    public final int variant;

    public GuideTabContent(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // When the low two bits of the int argument equal 2 and the composer may skip, no
                // icon is emitted and the group is skipped.
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Search", null, AccentColors.surfaceDark, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Favorites", null, AccentColors.warningColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
        // Every variant other than 0 and 1 reaches this branch, including the 2 of INSTANCE$2.
        Composer composer = (Composer)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE), "TV Guide", null, AccentColors.surfaceDark, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}

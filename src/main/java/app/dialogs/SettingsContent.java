/*
 * Draws small icon and label pieces as Compose content: a Search icon, a Clear icon, a lock emoji,
 * a "Premium Feature" heading, a SystemUpdate icon and an "Update ready" label. Six shared
 * instances carry variants 0 to 5. invoke dispatches on the variant through an if-else chain, then
 * draws through ComposeInterop or skips.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import app.theme.AccentColors;

/**
 * Holds no state apart from the final variant, so an instance draws the same piece on every call.
 */
public final class SettingsContent implements Function2 {
    public static final SettingsContent iconLambda = new SettingsContent(0);
    public static final SettingsContent clearLambda = new SettingsContent(1);
    public static final SettingsContent lockLambda = new SettingsContent(2);
    public static final SettingsContent premiumLambda = new SettingsContent(3);
    public static final SettingsContent updateIconLambda = new SettingsContent(4);
    public static final SettingsContent updateReadyLambda = new SettingsContent(5);
    public final int variant;

    public SettingsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        // Variant 0 is handled by the outermost else at the end of the chain, so the Search icon
        // is drawn only when variant equals 0.
        if (this.variant != 0) {
            if (this.variant == 1) {
                // When the low two bits equal 2 and composer.getSkipping() returns true, drawing is skipped
                // and composer.skipToGroupEnd() is called. Each branch repeats this check.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the Search icon, this one passes the content description "Clear",
                    // with the same flags 3120 that variant 0 uses.
                    ComposeInterop.Icon(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Clear", null, AccentColors.surfaceDark, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
            } else if (this.variant == 2) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The lock is an emoji drawn as text at 30 sp, with no colour given (0L).
                    ComposeInterop.Text("🔒", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
            } else if (this.variant == 3) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Fills the maximum width so the alignment from ComposeInterop.textAlign(3)
                    // acts across the whole row rather than only across the text's own width.
                    ComposeInterop.Text("Premium Feature", SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AccentColors.surfaceLight, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 438, 0, 130552);
                } else {
                    composer.skipToGroupEnd();
                }
            } else if (this.variant == 4) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Icons.Filled.SystemUpdate (material-icons-extended builds the vector once and caches it).
                    ImageVector icon = androidx.compose.material.icons.filled.SystemUpdateKt.getSystemUpdate(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Passes no content description and is tinted with AccentColors.primaryColor()
                    // rather than surfaceDark.
                    ComposeInterop.Icon(icon, null, null, AccentColors.primaryColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
            } else if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                ComposeInterop.Text("Update ready", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            } else {
                composer.skipToGroupEnd();
            }
        } else if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Search icon with no content description, tinted surfaceDark.
            ComposeInterop.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.surfaceDark, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

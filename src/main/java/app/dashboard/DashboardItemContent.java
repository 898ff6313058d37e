/*
 * Renders one of four lazy-list items for the dashboard, chosen by the int given to the
 * constructor. Three are spaced section headers for Continue Watching, Your Services and Library;
 * the fourth is a padded hint shown when no providers exist. The four static instances are the
 * only ones built here, and DashboardComposables wraps them. Each body checks the receiver scope
 * for null, then either skips or emits its content.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

public final class DashboardItemContent implements Function3 {
    public static final DashboardItemContent continueWatchingContent = new DashboardItemContent(0);
    public static final DashboardItemContent yourServicesContent = new DashboardItemContent(1);
    public static final DashboardItemContent noProvidersContent = new DashboardItemContent(2);
    public static final DashboardItemContent libraryContent = new DashboardItemContent(3);
    /**
     * Selects which body invoke runs. 0, 1 and 2 each pick their own case, and any other value
     * picks the Library header.
     */
    public final int arity;

    public DashboardItemContent(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.arity) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose change-flags int supplied by the caller.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // When the flags equal 16 under mask 17 and the composer allows skipping,
                // skipToGroupEnd skips the group so the composer's position stays consistent.
                // Otherwise the content is emitted again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The gap above each header differs by section: 8 here, 20 for Your Services
                    // and 16 for Library.
                    SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 8), composer, 0);
                    GuideComposablesKt.SectionHeader("Continue Watching", null, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 20), composer2, 0);
                    GuideComposablesKt.SectionHeader("Your Services", null, null, null, composer2, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long color = AccentColors.onSurfaceLight;
                    // The hint is drawn in AccentColors.onSurfaceLight, with 16 and 0 passed to
                    // ComposeInterop.padding.
                    ComposeInterop.Text("No providers yet. Add one under Library → Manage providers.", ComposeInterop.padding(Modifier.Companion, 16, 0.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 438, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            // Value 3 and any value not handled above reach this Library header.
            default: {
                LazyItemScope scope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 16), composer4, 0);
                    GuideComposablesKt.SectionHeader("Library", null, null, null, composer4, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

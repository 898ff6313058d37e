/*
 * Draws one diagnostics row for a lazy-list index by taking the LogEntry at that index from items
 * and passing it, with the shared date format, to DiagnosticEntryRow. The two kind branches run
 * identical steps, so kind does not change what is drawn; the Compose change bits only decide
 * whether the row may be skipped.
 */
package app.settings;

import app.diagnostics.LogEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class GroupItemsRenderer implements Function4 {
    public final int kind;
    public final List items;
    /**
     * One SimpleDateFormat object serves every row this instance draws.
     */
    public final SimpleDateFormat dateFormat;

    public GroupItemsRenderer(ArrayList items, SimpleDateFormat dateFormat, int kind) {
        this.kind = kind;
        this.items = items;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) p1).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int bits = ((Number) p3).intValue();
                // Throws if the lazy item scope is null, before any bit is read.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");

                // Only when both 0x10 and 0x20 are clear is one of them set from
                // composer.changed(index): 32 when it returns true, 16 otherwise.
                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                // The mask leaves out 0x10 and 0x20, so the changed(index) result does not affect
                // this test: 0x90 and 0xB0 both mask to 0x90 and skip while the composer is
                // skipping, while 0x91 draws the row.
                if ((bits & 0x91) == 0x90 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // List.get throws IndexOutOfBoundsException when index is outside items, so
                    // index must stay below items.size().
                    LogEntry entry = (LogEntry) this.items.get(index);
                    SimpleDateFormat fmt = this.dateFormat;
                    SettingsScreensKt.DiagnosticEntryRow(entry, fmt, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) p1).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int bits = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");

                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                if ((bits & 0x91) == 0x90 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LogEntry entry = (LogEntry) this.items.get(index);
                    SimpleDateFormat fmt = this.dateFormat;
                    SettingsScreensKt.DiagnosticEntryRow(entry, fmt, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

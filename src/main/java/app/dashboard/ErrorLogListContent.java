/*
 * Fills the error log screen's lazy column: a header, then the entries whose source is not
 * suppressed (or an empty-state item when there are none), then a second headed section of
 * suppressed-source entries only when any exist, and finally a clear button when the log holds
 * anything. Both sections go through GroupItemsRenderer with the same date format, differing only
 * in the mode argument. Example: entries from sources X, S, Y with only S suppressed give a first
 * section X, Y and a second section S.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;

import app.diagnostics.DiagnosticLog;
import app.diagnostics.LogEntry;
import app.settings.ComposableSingletons;
import app.settings.GroupItemsRenderer;
import app.settings.SettingsScreensKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The LazyColumn content of Settings > "Error log" (ParentalScreenLambda kind 10): primary is the
 * date format, secondary the log entries' state, tertiary the context.
 */
public final class ErrorLogListContent implements Function1 {
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Argument order maps to secondary, primary, tertiary, not to the field order.
     */
    public ErrorLogListContent(Object obj, Object obj2, Object obj3) {
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    // The header item is added first and unconditionally, with no key or content
                    // type.
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.ComposableLambda21);
                    List settingsEntries = SettingsScreensKt.STREAM_FORMATS;
                    State logState = (MutableState) secondary;
                    // entries whose type is not grouped
                    Iterable logs = (List) logState.getValue();
                    ArrayList list = new ArrayList<>();
                    // The filter keeps the log's order; the loop below applies the opposite test,
                    // so each entry lands in exactly one of the two lists.
                    for (Object item : logs) {
                        LogEntry entry = (LogEntry) item;
                        if (!DiagnosticLog.SUPPRESSED_SOURCES.contains(entry.source)) {
                            list.add(item);
                        }
                    }
                    // When this shows, the items call below still runs with a size of zero and
                    // adds nothing.
                    if (list.isEmpty()) {
                        lazyListScope.item(null, null, (Function3) ComposableSingletons.ComposableLambda22);
                    }
                    int size = list.size();
                    SimpleDateFormat format = (SimpleDateFormat) primary;
                    // Mode 0 here and 1 for the second section is the only difference between the
                    // two renderers.
                    GroupItemsRenderer renderer = new GroupItemsRenderer(list, format, 0);
                    // The key lambda returns null for every index, so rows are identified by
                    // position rather than by entry.
                    lazyListScope.items(size, null, index -> null, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1143306011, true, renderer));
                    // entries whose type is grouped
                    Iterable logs2 = (List) logState.getValue();
                    ArrayList list2 = new ArrayList<>();
                    for (Object item : logs2) {
                        LogEntry entry = (LogEntry) item;
                        if (DiagnosticLog.SUPPRESSED_SOURCES.contains(entry.source)) {
                            list2.add(item);
                        }
                    }
                    // The second header is skipped together with its items, so an empty suppressed
                    // list leaves no trace on screen.
                    if (!list2.isEmpty()) {
                        lazyListScope.item(null, null, (Function3) ComposableSingletons.ComposableLambda23);
                        int size2 = list2.size();
                        GroupItemsRenderer renderer2 = new GroupItemsRenderer(list2, format, 1);
                        lazyListScope.items(size2, null, index -> null, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1162030573, true, renderer2));
                    }
                    // This test uses the full, unfiltered list, so the clear button also appears
                    // when every entry is from a suppressed source.
                    if (!((List) logState.getValue()).isEmpty()) {
                        Context context = (Context) tertiary;
                        ClearErrorLogButton clearButton = new ClearErrorLogButton(context, logState);
                        lazyListScope.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(100537637, true, clearButton));
                    }
                    return unit;
                }
    }
}

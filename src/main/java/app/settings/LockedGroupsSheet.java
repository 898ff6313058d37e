/*
 * Lays out the sheet's content in one column: a title, a count of locked entries in items, a
 * search field bound to searchQuery, an empty-state message when visibleItems is empty, and a
 * LazyColumn over visibleItems. The column node is opened and closed by hand through the composer,
 * and each node property is reapplied only when its remembered value differs. items feeds only the
 * count and the message choice; searchActive and onDismiss reach only the list content.
 */
package app.settings;

import androidx.compose.material3.Typography;

import app.iptv.model.Category;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Content of the "Manage locked groups" bottom sheet.
public final class LockedGroupsSheet implements Function3 {
    /**
     * The full group list; it decides the locked count and which empty message shows, and is never
     * drawn row by row here.
     */
    public final List items;
    /**
     * The rows the LazyColumn shows; an empty list brings up the message instead.
     */
    public final List visibleItems;
    public final boolean searchActive;
    public final Function1 onDismiss;
    /**
     * Read for the field's text and the no-match message, and given to the remembered
     * SettingsTextInput callback.
     */
    public final androidx.compose.runtime.MutableState searchQuery;

    public LockedGroupsSheet(List items, List visibleItems,
                      boolean searchActive, Function1 onDismiss,
                      androidx.compose.runtime.MutableState searchQuery) {
        this.items = items;
        this.visibleItems = visibleItems;
        this.searchActive = searchActive;
        this.onDismiss = onDismiss;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object modalSheetScope, Object composer, Object bits) {
        // Throws ClassCastException if the sheet passes a ColumnScope that is not
        // ColumnScopeInstance.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) modalSheetScope;
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        int flags = ((Number) bits).intValue();

        // Throws if the scope is null; this check runs before the skip test.
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // Returns early only when 0x10 is set, 0x01 is clear, and comp.getSkipping() is true.
        if ((flags & 0x11) == 16 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            // Returns before the column node is started, so no endNode call is owed on this path.
            return Unit.INSTANCE;
        }

        // Horizontal padding of 16
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // navigationBarsPadding comes first in the chain, so the inset sits outside the padding
        // added next.
        androidx.compose.ui.Modifier mod = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
        // Also reused as the empty message's padding argument further down.
        float padding = 16;
        androidx.compose.ui.Modifier padded = app.interop.ComposeInterop.padding(mod, padding, 0.0F);

        // Start Column
        androidx.compose.ui.layout.MeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), comp, 0);

        // Hash, composition locals and the materialized modifier are captured before the node
        // starts, then written to it below.
        int hash = comp.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, padded);

        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // When comp.getApplier() is not a androidx.compose.runtime.Applier, androidx.compose.runtime.ComposablesKt.invalidApplier() runs. If it returns, throw null raises a
        // NullPointerException, so no column content is emitted.
        if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Paired with endNode at the end of invoke; every child emitted in between belongs to this
        // column.
        comp.startReusableNode();
        // On first composition a new node is made from factory; on later passes the existing node
        // is reused.
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        // Worked case: on first composition getInserting() is true, so the measure policy, locals,
        // hash and modifier are all applied; later only a value that differs from the remembered
        // one is stored and applied again.
        if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), colPolicy)) { comp.updateRememberedValue(colPolicy); comp.apply(colPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), locals)) { comp.updateRememberedValue(locals); comp.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is boxed to Integer so it can be compared with and stored as a remembered
        // object.
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), hash)) {
            comp.updateRememberedValue(Integer.valueOf(hash)); comp.apply(Integer.valueOf(hash), setHash);
        }
        if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), composed)) { comp.updateRememberedValue(composed); comp.apply(composed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }

        // Title text
        androidx.compose.ui.text.TextStyle style = ((Typography) comp.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
        app.interop.ComposeInterop.Text("Manage locked groups", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 6, 0, 65530);

        // Subtitle with locked count
        List list = items;
        int count;
        // A List is always a Collection, so this only short-circuits the empty case to 0 without
        // iterating.
        if (list instanceof Collection && list.isEmpty()) {
            count = 0;
        } else {
            count = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Category cat = (Category) it.next();
                // Example: locked flags true, false, true give count 2 and the text "2 locked ·
                // locks apply on all your devices". A counter that wraps past Integer.MAX_VALUE
                // turns negative and raises ArithmeticException.
                if (cat.isLocked && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        String msg = count + " locked \u00b7 locks apply on all your devices";
        // Shared by the subtitle and the empty-state message.
        long color = AccentColors.onSurfaceLight;

        androidx.compose.ui.text.TextStyle smallStyle = ((Typography) comp.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();

        app.interop.ComposeInterop.Text(msg, app.interop.ComposeInterop.padding(modifier, 0.0F, 2, 0.0F, 10), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, comp, 48, 0, 65528);

        // Search field
        String query = (String) searchQuery.getValue();
        // Paired with the endReplaceGroup just after the callback is read.
        comp.startReplaceGroup(17160130);
        Object callback = comp.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // This callback has no change checks. It is built only when rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty().
        if (callback == empty) {
            callback = new SettingsTextInput(searchQuery, 4);
            comp.updateRememberedValue(callback);
        }
        Function1 cb = (Function1) callback;
        comp.endReplaceGroup();
        // The field shows the value read above and reports edits through cb.
        GuideComposablesKt.LabeledTextField(query, cb, "Search groups", null, 0, 3, false, false, null, null, null, comp, 197040, 0, 2008);

        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 8), comp, 0);

        // Filtered items: show message when empty
        comp.startReplaceGroup(17165090);
        // Shown only when visibleItems is empty. With items also empty the text is "No groups
        // yet". Otherwise the text is built from the current query by string concatenation.
        if (visibleItems.isEmpty()) {
            String emptyMsg;
            if (items.isEmpty()) {
                emptyMsg = "No groups yet \u2014 they appear once your services have loaded.";
            } else {
                // Example: with query abc the text is No groups match “abc”.; a null value appears
                // as null.
                emptyMsg = ("No groups match \u201c" + (String) searchQuery.getValue() + "\u201d.");
            }
            // Reuses padding, the 16 defined for the column.
            app.interop.ComposeInterop.Text(emptyMsg, app.interop.ComposeInterop.padding(modifier, 0.0F, padding), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 48, 0, 131064);
        }
        comp.endReplaceGroup();

        // Group list
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);

        comp.startReplaceGroup(17174287);
        // changedInstance compares the list object, so a new list with the same contents still
        // rebuilds the content; searchActive and onDismiss use changed.
        boolean changed2 = comp.changedInstance(visibleItems);
        boolean changed3 = comp.changed(searchActive);
        boolean changed4 = comp.changed(onDismiss);
        Object handler = comp.rememberedValue();
        if (changed2 | changed3 | changed4 || handler == empty) {
            // Captures the three values just checked, so the LazyColumn content is replaced
            // whenever any of them changes.
            handler = new LockedGroupsListContent(visibleItems, searchActive, onDismiss);
            comp.updateRememberedValue(handler);
        }
        Function1 content = (Function1) handler;
        comp.endReplaceGroup();

        // Full width via fillModifier; the rows come from the remembered content.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillModifier, null, null, false, null, null, null, false, content, comp, 6, 254);

        // Closes the column node opened by startReusableNode; the early skip return happens before
        // that call, so it never reaches here.
        comp.endNode();
        return Unit.INSTANCE;
    }
}

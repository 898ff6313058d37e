package app.settings;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import app.iptv.model.Category;
import F3.Function1;
import F3.Function3;
import G3.Intrinsics;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.guide3.StateUpdateCallback;
import app.multiview.PlayerEffect;
import s3.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Content of the "Manage locked groups" bottom sheet.
public final class LockedGroupsSheet implements Function3 {
    /**
     * items drives the locked count and the "no groups yet" text. visibleItems drives the list and
     * the no-match text.
     */
    public final List items;
    public final List visibleItems;
    public final boolean searchActive;
    public final Function1 onDismiss;
    public final Q.Z_2 searchQuery;

    public LockedGroupsSheet(List items, List visibleItems,
                      boolean searchActive, Function1 onDismiss,
                      Q.Z_2 searchQuery) {
        this.items = items;
        this.visibleItems = visibleItems;
        this.searchActive = searchActive;
        this.onDismiss = onDismiss;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object modalSheetScope, Object composer, Object bits) {
        x.z_2 scope = (x.z_2) modalSheetScope;
        Q.q_2 comp = (Q.q_2) composer;
        int flags = ((Number) bits).intValue();

        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // Returns early only when 0x10 is set, 0x01 is clear, and comp.G() is true.
        if ((flags & 0x11) == 16 && comp.G()) {
            comp.V();
            return Unit.INSTANCE;
        }

        // Horizontal padding of 16
        c0.l_2 modifier = c0.l_2.b;
        c0.o_2 mod = x.e_2.j(modifier);
        float padding = 16;
        c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(mod, padding, 0.0F, 2);

        // Start Column
        x.x_2 colPolicy = x.v.a(x.l_2.c, c0.b_2.u, comp, 0);

        int hash = comp.P;
        Q.k0_2 locals = comp.n();
        c0.o_2 composed = c0.a_2.d(comp, padded);

        B0.k_2.a.getClass();
        B0.i_2 factory = B0.j_2.b;
        // When comp.a is not a Q.e_2, Q.d_2.K() runs. If it returns, throw null raises a
        // NullPointerException, so no column content is emitted.
        if (!(comp.a instanceof Q.e_2)) {
            Q.d_2.K();
            throw null;
        }
        comp.f0();
        if (comp.O) {
            comp.m(factory);
        } else {
            comp.o0();
        }
        Q.d_2.a0(B0.j_2.f, comp, colPolicy);
        Q.d_2.a0(B0.j_2.e, comp, locals);
        B0.h_2 setHash = B0.j_2.g;
        if (comp.O || !Intrinsics.areEqual(comp.Q(), hash)) {
            androidx.datastore.preferences.protobuf.K.x(hash, comp, hash, setHash);
        }
        Q.d_2.a0(B0.j_2.d, comp, composed);

        // Title text
        K0.L_2 style = ((g3_2) comp.l(h3_2.a)).g;
        b3_2.b("Manage locked groups", null, AccentColors.surfaceLight,
                0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0,
                null, style, comp, 6, 0, 65530);

        // Subtitle with locked count
        List list = items;
        int count;
        // An empty collection gives 0 without iterating. Otherwise only isLocked entries are
        // counted. The overflow check fires only past Integer.MAX_VALUE.
        if (list instanceof Collection && list.isEmpty()) {
            count = 0;
        } else {
            count = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Category cat = (Category) it.next();
                if (cat.isLocked && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // For example, 3 locked groups out of 10 gives "3 locked · locks apply on all your
        // devices".
        String msg = count + " locked \u00b7 locks apply on all your devices";
        long color = AccentColors.onSurfaceLight;

        K0.L_2 smallStyle = ((g3_2) comp.l(h3_2.a)).l;

        b3_2.b(msg, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 2, 0.0F, 10, 5),
                color, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, smallStyle,
                comp, 48, 0, 65528);

        // Search field
        String query = (String) searchQuery.getValue();
        comp.b0(17160130);
        Object callback = comp.Q();
        Q.T_2 empty = Q.m_2.a;
        // This callback has no change checks. It is built only when Q() returns Q.m_2.a.
        if (callback == empty) {
            callback = new StateUpdateCallback(searchQuery, 4);
            comp.l0(callback);
        }
        Function1 cb = (Function1) callback;
        comp.r(false);
        GuideComposablesKt.LabeledTextField(query, cb, "Search groups", null, 0, 3, false, false, null, null, null, comp, 197040, 0, 2008);

        x.e_2.b(comp, androidx.compose.foundation.layout.c_2.f(modifier, 8));

        // Filtered items: show message when empty
        comp.b0(17165090);
        // Shown only when visibleItems is empty. With items also empty the text is "No groups
        // yet". Otherwise the text is built from the current query by A1.a_2.q.
        if (visibleItems.isEmpty()) {
            String emptyMsg;
            if (items.isEmpty()) {
                emptyMsg = "No groups yet \u2014 they appear once your services have loaded.";
            } else {
                emptyMsg = A1.a_2.q("No groups match \u201c", (String) searchQuery.getValue(), "\u201d.");
            }
            b3_2.b(emptyMsg, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, padding, 1),
                    color, 0L, null, null,
                    null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    comp, 48, 0, 131064);
        }
        comp.r(false);

        // Group list
        c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);

        comp.b0(17174287);
        boolean changed2 = comp.i(visibleItems);
        boolean changed3 = comp.h(searchActive);
        boolean changed4 = comp.g(onDismiss);
        Object handler = comp.Q();
        // The list handler is rebuilt whenever visibleItems, searchActive or onDismiss changes, or
        // when none is stored yet. This keeps the list in step with the current filter.
        if (changed2 | changed3 | changed4 || handler == empty) {
            handler = new PlayerEffect(visibleItems, searchActive, onDismiss);
            comp.l0(handler);
        }
        Function1 content = (Function1) handler;
        comp.r(false);

        t3.x_2.a(fillModifier, null, null, false, null, null, null, false, content, comp, 6, 254);

        comp.r(true);
        return Unit.INSTANCE;
    }
}

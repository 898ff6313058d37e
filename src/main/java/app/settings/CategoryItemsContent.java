package app.settings;

import app.iptv.model.Category;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.tvguide.ui.GuideComposablesKt;
import kotlin.Unit;

import java.util.List;

public final class CategoryItemsContent extends Lambda implements Function4 {
    public final List items;
    public final boolean locked;
    public final Function1 onToggle;

    public CategoryItemsContent(List items, boolean locked, Function1 onToggle) {
        super(4);
        this.items = items;
        this.locked = locked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        int bits = ((Number) p4).intValue();

        // Bits 0x2 and 0x4 are filled from composer.changed(scope) only when both are clear. The index
        // check below does the same for 0x10 and 0x20.
        if ((bits & 6) == 0) {
            bits |= composer.changed(lazyItemScope) ? 4 : 2;
        }

        if ((bits & 0x30) == 0) {
            bits |= composer.changed(index) ? 32 : 16;
        }

        // The mask 0x93 must give exactly 0x92: bits 0x80, 0x10 and 0x02 set, and 0x01 clear.
        if ((bits & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Category cat = (Category) this.items.get(index);
            // This b0 pairs with the endReplaceGroup() after StatusCard; the inner b0 pairs with the
            // endReplaceGroup() just after the callback.
            composer.startReplaceGroup(431786930);

            String trimmed = GuideComposablesKt.trimName(cat.name, this.locked);
            String label = SettingsScreensKt.streamTypeLabel(cat.kind);

            composer.startReplaceGroup(-1648635872);
            boolean changed = composer.changed(this.onToggle);
            boolean changed2 = composer.changed(cat);
            Object mutableLambda = composer.rememberedValue();
            // A new callback is built only when onToggle or cat changed, or when rememberedValue() returns
            // androidx.compose.runtime.Composer.Companion.getEmpty(). Kind 0 ignores the Boolean it receives and calls onToggle with cat.
            if (changed | changed2 || mutableLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                mutableLambda = new RequestCallback(this.onToggle, 0, cat);
                composer.updateRememberedValue(mutableLambda);
            }
            Function1 callback = (Function1) mutableLambda;
            composer.endReplaceGroup();

            SettingsScreensKt.SwitchRow(trimmed, label, cat.isLocked, callback, composer, 0);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}

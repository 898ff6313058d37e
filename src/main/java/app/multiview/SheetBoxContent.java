package app.multiview;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

/**
 * The body of MultiviewScreenKt.ShowDialogFrame's bottom sheet (cut from app.dialogs.ScreenContent
 * kind 4): a full-size box aligned to the top start, wrapping the content function held in arg.
 * That function is called with this composer and flags 0.
 */
public final class SheetBoxContent implements Function3 {
    public final Object arg;

    public SheetBoxContent(Object arg) {
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope2 = (ColumnScope) obj;
        Composer bVar4 = (Composer) obj2;
        int i8 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope2, "$this$ModalBottomSheet");
        if ((i8 & 17) == 16 && bVar4.getSkipping()) {
            bVar4.skipToGroupEnd();
        } else {
            Modifier dVarSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy mEffectiveBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i9 = bVar4.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap bVarO5 = bVar4.getCurrentCompositionLocalMap();
            Modifier pON4 = ComposedModifierKt.materializeModifier(bVar4, dVarSize);
            Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(bVar4.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            bVar4.startReusableNode();
            if (bVar4.getInserting()) {
                bVar4.createNode(constructor3);
            } else {
                bVar4.useNode();
            }
            if (bVar4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar4.rememberedValue(), mEffectiveBoxMeasurePolicy3)) { bVar4.updateRememberedValue(mEffectiveBoxMeasurePolicy3); bVar4.apply(mEffectiveBoxMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (bVar4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar4.rememberedValue(), bVarO5)) { bVar4.updateRememberedValue(bVarO5); bVar4.apply(bVarO5, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (bVar4.getInserting() || !Intrinsics.areEqual(bVar4.rememberedValue(), (Object) i9)) {
                bVar4.updateRememberedValue(i9); bVar4.apply(i9, setValue4);
            }
            if (bVar4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar4.rememberedValue(), pON4)) { bVar4.updateRememberedValue(pON4); bVar4.apply(pON4, ComposeUiNode.Companion.getSetModifier()); }
            Integer integer = 0;
            ((Function2) this.arg).invoke(bVar4,
                    integer);
            bVar4.endNode();
        }
        return Unit.INSTANCE;
    }
}

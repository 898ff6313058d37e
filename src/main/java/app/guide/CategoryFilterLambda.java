/*
 * Turns a sync status and a boolean flag into a Boolean, using one of two rules picked by variant.
 * Each invoke builds a new instance with the same variant and stores the two inputs in item and
 * seriesMode. It then runs invokeSuspend straight away, which returns the answer without
 * suspending. Variant 0 answers true when a sync is running or the flag is set. Any other variant
 * matches words in the running step's name.
 */
package app.guide;

import app.sync3.Running;
import app.sync3.SyncStatus;

import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CategoryFilterLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public SyncStatus item;

    public boolean seriesMode;

    /**
     * 0 selects the running-or-flag rule, and any other value selects the step-name match. It is
     * copied into each new instance.
     */
    public final int variant;

    public CategoryFilterLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        SyncStatus syncStatus = (SyncStatus) arg1;
        boolean booleanValue = ((Boolean) arg2).booleanValue();
        Continuation continuation = (Continuation) arg3;
        switch (variant) {
            case 0:
                // A new instance per call keeps each call's inputs in their own object instead of
                // overwriting this receiver's fields.
                CategoryFilterLambda categoryFilterLambda = new CategoryFilterLambda(3, continuation, 0);
                categoryFilterLambda.item = syncStatus;
                categoryFilterLambda.seriesMode = booleanValue;
                return categoryFilterLambda.invokeSuspend(Unit.INSTANCE);
            default:
                CategoryFilterLambda categoryFilterLambda2 = new CategoryFilterLambda(3, continuation, 1);
                categoryFilterLambda2.item = syncStatus;
                categoryFilterLambda2.seriesMode = booleanValue;
                return categoryFilterLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        // Rethrows if the result carries a failure. invoke itself passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        SyncStatus syncStatus = this.item;
        switch (variant) {
            case 0:
                boolean series = this.seriesMode;
                return Boolean.valueOf((syncStatus instanceof Running) || series);
            default:
                boolean seriesSelected = this.seriesMode;
                boolean matches = false;
                // True while the running sync step touches categories or the selected content type
                if (syncStatus instanceof Running) {
                    // Lower-casing with Locale.ROOT makes the match case-insensitive on any device
                    // language. For example "Syncing Series" becomes "syncing series" and matches
                    // when seriesSelected is true, but not when it is false.
                    String step = ((Running) syncStatus).step.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(step, "toLowerCase(...)");
                    if (kotlin.text.StringsKt.contains(step, "categories", false) || ((seriesSelected && kotlin.text.StringsKt.contains(step, "series", false)) || (!seriesSelected && kotlin.text.StringsKt.contains(step, "movies", false)))) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
        }
    }
}

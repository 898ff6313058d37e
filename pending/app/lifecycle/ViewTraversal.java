/*
 * Provides two one-argument functions over a View, and the mode picks which one runs.
 * PARENT_SELECTOR returns the view's parent when that parent is itself a View. TAG_SELECTOR
 * returns the SavedStateRegistryOwner kept in one of the view's tags. Both give null in every
 * other case.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewParent;

public final class ViewTraversal extends Lambda implements Function1 {
    public static final ViewTraversal PARENT_SELECTOR = new ViewTraversal(1, 0);
    public static final ViewTraversal TAG_SELECTOR = new ViewTraversal(1, 1);
    public final int mode;

    /**
     * The first argument is the arity handed to Lambda, and both shared instances use 1. The
     * second picks the branch in invoke: 0 selects the parent and any other value selects the tag.
     */
    public ViewTraversal(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                // A detached view has a null parent and fails this check, so it yields null just
                // as a non-View parent does.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // Only a SavedStateRegistryOwner stored under this tag id counts, and any other tag value
                // gives null.
                Object tag = view.getTag(2131361958);
                if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                    return (androidx.savedstate.SavedStateRegistryOwner) tag;
                }
                return null;
        }
    }
}

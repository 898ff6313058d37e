/*
 * Resolves a ViewModelStoreOwner during composition. It first reads a composition local whose
 * default is null, and if that gives nothing, it falls back to the owner registered on the hosting
 * Android view. Providing the local higher in the tree therefore overrides the view's owner. The
 * result can still be null when neither source has one.
 */
package ui.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewLifecycleOwnerHolder {
    /**
     * Structural equality means re-providing an equal owner does not recompose readers, and
     * NullSupplier makes the unprovided value null.
     */
    public static final ProvidableCompositionLocal LocalViewLifecycleOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.instance);

    public static ViewModelStoreOwner currentViewLifecycleOwner(Composer composer) {
        // The fallback gets its own nested replaceable group because it is composed only when the
        // local is null, so group starts and ends must stay balanced on both paths.
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewLifecycleOwner);
        if (owner == null) {
            // Fall back to the owner attached to the current view
            composer.startReplaceableGroup(1382572291);
            ViewModelStoreOwner viewOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
            owner = viewOwner;
        }
        composer.endReplaceableGroup();
        return owner;
    }
}

package ui.lifecycle;

import Q.Composer;
import Q.T_2;
import Q.z_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.S_2;
import androidx.lifecycle.c0_2;

public abstract class ViewLifecycleOwnerHolder {
    /**
     * Default supplier yields null, so a lookup with nothing provided above reports no owner.
     */
    public static final z_2 LocalViewLifecycleOwner = new z_2(NullSupplier.instance, T_2.n);

    public static c0_2 currentViewLifecycleOwner(Composer composer) {
        composer.c0(-584162872);
        c0_2 owner = (c0_2) composer.l(LocalViewLifecycleOwner);
        // A null owner means none was provided, so the owner found from the hosting view is used
        // instead.
        if (owner == null) {
            // Fall back to the owner attached to the current view
            composer.c0(1382572291);
            c0_2 viewOwner = S_2.f((View) composer.l(AndroidCompositionLocals_androidKt.f));
            composer.r(false);
            owner = viewOwner;
        }
        composer.r(false);
        return owner;
    }
}

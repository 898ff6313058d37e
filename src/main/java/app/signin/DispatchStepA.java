/*
 * Wraps one captured argument and a changed mask so that a single-argument composable can be run
 * again with a Composer. kind selects which composable to call and the type the argument is cast
 * to. The constructor takes the mask first, then the kind, then the argument, and invoke passes
 * the mask with bit 0 set through updateChangedFlags.
 */
package app.signin;

import app.browse.BaseItemViewModel;
import app.dashboard.DashboardViewModel;
import app.guide.ui.GuideUtils;
import app.iptv.model.AccountInfo;
import app.iptv.model.LibraryStats;
import app.iptv.model.ServerDetails;
import app.search.SearchViewModel;
import app.ui.common.UiUtils;
import app.ui.common2.MediaComposables;

// Re-invokes a composable with its captured argument; kind picks which one.
public final class DispatchStepA implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object $tmp0;
    /**
     * Holds the mask that each branch ORs with 1 and hands to updateChangedFlags.
     */
    public final int $$default;

    /**
     * Example: new DispatchStepA(m, 3, info) stores m as the mask and 3 as the kind, so invoke
     * shows ConnectionDetails with info cast to AccountInfo.
     */
    public DispatchStepA(int i, int i2, Object obj) {
        this.kind = i2;
        this.$tmp0 = obj;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing the Integer or calling getClass on it only checks it for null, and its
                // value is not used.
                num.getClass();
                AuthScreens.AuthScreen((AuthViewModel) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                UiUtils.HostDetails((ServerDetails) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                num.intValue();
                UiUtils.ConnectionDetails((AccountInfo) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                num.getClass();
                UiUtils.ContinueWatchingScreen((DashboardViewModel) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                num.intValue();
                UiUtils.ChannelCategories((LibraryStats) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                num.getClass();
                GuideUtils.SearchScreen((SearchViewModel) this.$tmp0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return kotlin.Unit.INSTANCE;
            // Also handles kind 1 and every kind above 6. It casts the argument to
            // BaseItemViewModel, which throws ClassCastException if a different type was captured.
            default:
                num.intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                MediaComposables.VodDetailScreen((BaseItemViewModel) this.$tmp0, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

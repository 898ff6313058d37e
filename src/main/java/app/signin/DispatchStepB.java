/*
 * Runs one of two composables again with arguments captured at construction, using two masks.
 * $$changed gets bit 0 set and goes through updateChangedFlags, while $$default is passed
 * unchanged as the final argument. Each constructor fixes the kind, so the stored types always
 * match the branch that reads them.
 */
package app.signin;

import app.dialogs.DialogsKt;
import app.iptv.model.Profile;

import java.util.List;

public final class DispatchStepB implements kotlin.jvm.functions.Function2 {
    /**
     * The shared slots change type by kind. In kind 0 this field is a Function0 and $profile is a
     * Profile, and in kind 1 this field is a String and $profile is a List.
     */
    public final Object $onSelectProfile;
    public final kotlin.jvm.functions.Function0 $onSettings;
    public final Object $profile;
    public final Object $viewModel;
    public final int $$changed;
    public final int $$default;
    public final int kind;

    public DispatchStepB(String str, List list, kotlin.jvm.functions.Function0 action, String str2, int i, int i2) {
        this.kind = 1;
        this.$onSelectProfile = str;
        this.$profile = list;
        this.$onSettings = action;
        this.$viewModel = str2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Maps its arguments to fields in LoginScreen's parameter order, with action in $onSettings
     * and action2 in $onSelectProfile.
     */
    public DispatchStepB(kotlin.jvm.functions.Function0 action, Profile profile, kotlin.jvm.functions.Function0 action2, LoginViewModel loginViewModel, int i, int i2) {
        this.kind = 0;
        this.$onSettings = action;
        this.$profile = profile;
        this.$onSelectProfile = action2;
        this.$viewModel = loginViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                LoginScreens.LoginScreen(this.$onSettings, (Profile) this.$profile, (kotlin.jvm.functions.Function0) this.$onSelectProfile, (LoginViewModel) this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            // Only kind 1 reaches this branch, from the constructor that takes the String and the
            // List.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                DialogsKt.ActionSheet((String) this.$onSelectProfile, (List) this.$profile, this.$onSettings, (String) this.$viewModel, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Captures up to three arguments plus a changed mask and, when invoked with a Composer, uses kind
 * to pick one of several composables to call with them. The three Object fields are untyped slots,
 * and each branch casts them to the types its composable takes. The constructor used and the kind
 * must therefore agree, or the cast throws ClassCastException. The three constructors fill the
 * slots in different orders, and each branch reads them back in the order that restores the
 * caller's argument order. The Integer argument is only unboxed and does not affect the call.
 */
package app.signin;

import app.guide3.UiHelpers;
import app.iptv.model.ChannelInfo;
import app.iptv.model.VodDetail;
import app.multiview.ChannelBrowseViewModel;
import app.multiview.MultiviewScreenKt;
import app.playback2.PlaybackFailure;
import app.playback2.Reminder;
import app.update.UpdateInfo;
import app.screens.BackoffCalculator;
import app.settings.SettingsScreensKt;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.AppInfo;
import app.ui.common2.MediaComposables;
import app.xtream.TmdbCastMember;
import app.xtream.TmdbTrailer;

public final class DispatchStepE implements kotlin.jvm.functions.Function2 {
    /**
     * What this slot holds depends on kind: a Function0 for kinds 0, 2, 3, 5 and 6, a Modifier for
     * kind 1, a String for kind 8, and a Function1 for kind 9 and the default branch.
     */
    public final Object $onBack;
    public final Object $tmp0;
    public final Object $tmp1;
    public final int $$changed;
    public final int kind;

    public DispatchStepE(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.$tmp0 = obj;
        this.$tmp1 = obj2;
        this.$onBack = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                num.intValue();
                AuthScreens.AuthFlow((AuthViewModel) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function0) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // getClass here and intValue in the other branches only force a null check on the
                // boxed Integer.
                num.getClass();
                GuideComposablesKt.LabeledValue((String) this.$tmp0, (String) this.$tmp1, (androidx.compose.ui.Modifier) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                UiHelpers.DownloadDialog((UpdateInfo) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function0) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                num.intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags, as in every branch.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // With the four-argument constructor, new DispatchStepE(a, b, c, m) stores a in
                // $tmp1, b in $onBack and c in $tmp0, so this call passes a, b, c to LiveTvHeader
                // in constructor order.
                GuideComposablesKt.LiveTvHeader((kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function0) this.$onBack, (kotlin.jvm.functions.Function0) this.$tmp0, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Kind 4 (ShowAddChannelDialog's restart) is app.multiview.AddChannelDialogRestart.
            case 5:
                num.intValue();
                BackoffCalculator.ReminderRow((Reminder) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function0) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                num.intValue();
                BackoffCalculator.PlaybackErrorDialog((PlaybackFailure) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function0) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 7 is app.settings.ValueRowRestart.
            case 8:
                num.intValue();
                // The third constructor puts its String into $onBack and its Function0 into $tmp1,
                // so TrailerRow receives them as (obj, str, action), the order they were given.
                AppInfo.TrailerRow((TmdbTrailer) this.$tmp0, (String) this.$onBack, (kotlin.jvm.functions.Function0) this.$tmp1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                num.intValue();
                MediaComposables.MovieDetailContent((TmdbCastMember) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (kotlin.jvm.functions.Function1) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            // Every kind not matched above reaches this branch, including 4 and 7. It expects
            // $tmp0 to be a VodDetail and $tmp1 a String, as the five-argument constructor stores
            // them.
            default:
                num.intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MediaComposables.CastAndCrewSection((VodDetail) this.$tmp0, (String) this.$tmp1, (kotlin.jvm.functions.Function1) this.$onBack, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 3 for LiveTvHeader, so this constructor takes no kind parameter.
     */
    public DispatchStepE(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, int i) {
        this.kind = 3;
        this.$tmp1 = action;
        this.$onBack = action2;
        this.$tmp0 = action3;
        this.$$changed = i;
    }

    /**
     * Kind 8 is the branch that reads this String back out of $onBack.
     */
    public DispatchStepE(Object obj, String str, kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.kind = i2;
        this.$tmp0 = obj;
        this.$onBack = str;
        this.$tmp1 = action;
        this.$$changed = i;
    }
}

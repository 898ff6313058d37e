/*
 * Stores each new string into the shared player's qualityMode. invoke creates a fresh instance
 * through create, runs invokeSuspend once and returns Unit.
 */
package app.playback;

import app.playback2.SharedPlayer;

public final class SettingUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final RootViewModel viewModel;

    public SettingUpdateLambda(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SettingUpdateLambda settingUpdateLambda = (SettingUpdateLambda) create((String) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SettingUpdateLambda settingUpdateLambda = new SettingUpdateLambda(viewModel, continuation);
        settingUpdateLambda.value = value;
        return settingUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String str = (String) this.value;
        SharedPlayer sharedPlayer = viewModel.sharedPlayer;
        // A null string fails here, before qualityMode is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Unlike the buffer size and video output handlers, the value is written even when
        // unchanged, and the player is neither rebuilt nor released.
        sharedPlayer.qualityMode = str;
        return kotlin.Unit.INSTANCE;
    }
}

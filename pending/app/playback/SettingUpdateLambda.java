package app.playback;

import app.playback2.SharedPlayer;

/**
 * Records the playback setting string on the shared player.
 */
public final class SettingUpdateLambda extends y3.i_2 implements F3.e_2 {
    public Object value;
    public final RootViewModel viewModel;

    public SettingUpdateLambda(RootViewModel viewModel, w3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object o, Object o1) {
        SettingUpdateLambda settingUpdateLambda = (SettingUpdateLambda) m((String) o, (w3.d_2) o1);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        settingUpdateLambda.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        SettingUpdateLambda settingUpdateLambda = new SettingUpdateLambda(viewModel, continuation);
        settingUpdateLambda.value = value;
        return settingUpdateLambda;
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        String str = (String) this.value;
        SharedPlayer sharedPlayer = viewModel.sharedPlayer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Written unconditionally, with no equality check. Unlike quality or buffer changes, the
        // current player is neither touched nor rebuilt.
        sharedPlayer.playbackSetting = str;
        return kotlin.Unit.INSTANCE;
    }
}

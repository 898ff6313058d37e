package app.multiview;

import app.player.controls.PlayerUiKt;
import app.player.controls.SettingsPage;

import java.util.List;

public final class ResetAction implements F3.a_2 {
    public final int kind;
    public final Q.Z_2 holder;
    public final Q.e0_2 counter;

    public ResetAction(int i, Q.Z_2 mutableState, Q.e0_2 intState) {
        this.kind = i;
        this.holder = mutableState;
        this.counter = intState;
    }

    @Override // F3.a_2
    public final Object a() {
        Q.Z_2 mutableState = this.holder;
        Q.e0_2 intState = this.counter;
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        // Kind 0 clears holder and bumps through selectScreen, then returns early. Kind 1 sets
        // SettingsPage.None and other kinds set false; both then go through incrementCounter.
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                MultiviewScreenKt.selectScreen(intState.f() + 1, intState);
                return unit;
            case 1:
                mutableState.setValue(SettingsPage.None);
                break;
            default:
                List list = PlayerUiKt.playbackSpeeds;
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        PlayerUiKt.incrementCounter(intState);
        return unit;
    }
}

/*
 * Signs another device out when used as a no-argument click action: it reads the device id from
 * the captured DeviceInfo2 and launches a RevokeSession coroutine on the captured view model's
 * scope.
 */
package app.settings;

import app.settings.LiveTvViewModel;
import app.settings.RevokeSession;
import app.xtream.DeviceInfo2;

/**
 * Settings > My devices: signs another device out (ActionDispatcher kind 22 before the split).
 */
public final class RevokeSessionAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public RevokeSessionAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
            {
        final LiveTvViewModel $this_revokeSession = (LiveTvViewModel) target;
        // A null deviceId is rejected by the parameter check below, so nothing is launched for it.
        final String deviceId = ((DeviceInfo2) arg).deviceId;
        $this_revokeSession.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // launch returns at once, so invoke finishes before the revoke does; the work belongs to
        // viewModelScope and is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_revokeSession), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevokeSession($this_revokeSession, deviceId, null));
        return kotlin.Unit.INSTANCE;
            }
    }
}

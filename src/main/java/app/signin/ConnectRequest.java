/*
 * Zero-argument callback that writes a fixed value into one Compose MutableState; the integer
 * given at construction chooses the value. This one class serves as the handler for flags,
 * optional selections and navigation targets alike. Each call returns Unit. Only the toggle case
 * reads the current value first.
 */
package app.signin;


import app.playback.NavSection;

import app.playback.Destination;

import androidx.compose.runtime.MutableState;




import kotlin.jvm.functions.Function0;

public final class ConnectRequest implements Function0 {
    public final MutableState state;
    /**
     * Chooses which write invoke performs. Most listed values, and every unlisted one, clear the
     * state to null.
     */
    public final int i;

    public ConnectRequest(MutableState mutableLiveData, int i) {
        this.i = i;

        this.state = mutableLiveData;
    }

    @Override
    public final Object invoke() {

        MutableState ms = this.state;
        switch (i) {
            // Case 4 flips a Boolean: a state holding true becomes false, and false becomes true.
            // It unboxes the current value, so the state must already hold a non-null Boolean, or
            // this throws NullPointerException.
            case 4:
                ms.setValue(Boolean.valueOf(!((Boolean) ms.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 6:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 8:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 9:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 10:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 11:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 12:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 14:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 15:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 16:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 17:
                // Cases 17 and 26 always set false, and cases 20 and 27 always set true. Unlike
                // case 4, they ignore the previous value.
                ms.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 19:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 20:
                ms.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Cases 21 to 23 and 28 store a NavSection, and case 25 stores
                // Destination.Dashboard. The state passed in must be one that holds such values,
                // because setValue here accepts any object.
                ms.setValue(NavSection.Settings);
                return kotlin.Unit.INSTANCE;
            case 22:
                ms.setValue(NavSection.Profiles);
                return kotlin.Unit.INSTANCE;
            case 23:
                ms.setValue(NavSection.Library);
                return kotlin.Unit.INSTANCE;
            case 24:
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                ms.setValue(Destination.Dashboard);
                return kotlin.Unit.INSTANCE;
            case 26:
                ms.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 27:
                ms.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 28:
                ms.setValue(NavSection.Settings);
                return kotlin.Unit.INSTANCE;
            default:
                // Covers every index not listed, including 0 to 3, 5, negatives and anything above
                // 28, and clears the state.
                ms.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}

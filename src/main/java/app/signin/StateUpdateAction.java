/*
 * Builds the state transformations passed to update functions. Most kinds return a copy of an
 * AuthUiState or LoginUiState with value placed in one argument slot of copy$default. Kind 9 sets
 * accessibility semantics, and the last branch patches a PlaybackRequest. Kinds 2 and 5 first
 * strip every non-digit from value and cap the result at six and five characters respectively.
 * Branches that return a copy leave the received state as it was, so callers must apply the
 * returned value.
 */
package app.signin;

import app.iptv.model.EpgProgram;
import app.playback2.LiveHudInfo;
import app.playback2.PlaybackRequest;

/**
 * Each kind expects its own receiver: 0 to 3 an AuthUiState, 4 to 8 a LoginUiState, 9 an androidx.compose.ui.semantics.SemanticsPropertyReceiver,
 * and all others a PlaybackRequest. Any other pairing throws ClassCastException.
 */
public final class StateUpdateAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds the raw input as the caller gave it; any filtering is done inside invoke.
     */
    public final String value;

    public StateUpdateAction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AuthUiState authUiState = (AuthUiState) obj;
                // checkNotNullParameter throws on a null receiver before any copy is made. The
                // default branch has no such check and fails at the hud access instead.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authUiState, "$this$update");
                return AuthUiState.copy$default(authUiState, null, null, null, this.value, null, false, null, null, 0, 879);
            case 1:
                AuthUiState authUiState2 = (AuthUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authUiState2, "$this$update");
                return AuthUiState.copy$default(authUiState2, null, this.value, null, null, null, false, null, null, 0, 1019);
            case 2:
                AuthUiState authUiState3 = (AuthUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authUiState3, "$this$update");
                StringBuilder sb = new StringBuilder();
                String str = this.value;
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // Example: "(98) 7654-3210" keeps "9876543210", and take(6) yields "987654". Text
                // with no digits yields "", and take returns the whole string when it is shorter
                // than the limit.
                return AuthUiState.copy$default(authUiState3, null, null, null, kotlin.text.StringsKt.take(digits, 6), null, false, null, null, 0, 1007);
            case 3:
                AuthUiState authUiState4 = (AuthUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authUiState4, "$this$update");
                return AuthUiState.copy$default(authUiState4, null, null, this.value, null, null, false, null, null, 0, 1015);
            case 4:
                LoginUiState loginUiState = (LoginUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUiState, "$this$update");
                return LoginUiState.copy$default(loginUiState, null, null, null, null, this.value, null, null, false, null, 495);
            case 5:
                LoginUiState loginUiState2 = (LoginUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUiState2, "$this$update");
                StringBuilder sb2 = new StringBuilder();
                String str2 = this.value;
                int length2 = str2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = str2.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String digits2 = sb2.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits2, "toString(...)");
                // Uses the same filter but caps it at five, so "a1b2c3d4e5f6" becomes "123456" and
                // then "12345".
                return LoginUiState.copy$default(loginUiState2, null, null, null, kotlin.text.StringsKt.take(digits2, 5), null, null, null, false, null, 503);
            case 6:
                LoginUiState loginUiState3 = (LoginUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUiState3, "$this$update");
                return LoginUiState.copy$default(loginUiState3, null, this.value, null, null, null, null, null, false, null, 509);
            case 7:
                LoginUiState loginUiState4 = (LoginUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUiState4, "$this$update");
                return LoginUiState.copy$default(loginUiState4, null, null, this.value, null, null, null, null, false, null, 507);
            case 8:
                LoginUiState loginUiState5 = (LoginUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUiState5, "$this$update");
                return LoginUiState.copy$default(loginUiState5, null, null, null, null, null, this.value, null, false, null, 479);
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // Sets the description to value and then sets a role through ComposeInterop. It
                // returns Unit, because this branch changes its receiver rather than building a
                // new object.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, this.value);
                app.interop.ComposeInterop.setRole(receiver, 5);
                return kotlin.Unit.INSTANCE;
            default:
                // Fills the now-playing entry's text only while it is missing or blank.
                PlaybackRequest playbackRequest = (PlaybackRequest) obj;
                LiveHudInfo liveHudInfo = playbackRequest.hud;
                // A missing hud, or a hud with no current program, leaves nothing to fill, so the
                // request is returned as is.
                EpgProgram epgProgram = liveHudInfo != null ? liveHudInfo.now : null;
                if (epgProgram == null) {
                    return playbackRequest;
                }
                String modifier = epgProgram.description;
                // A description made only of whitespace is replaced too, since isBlank is true for
                // it. Any other text returns the original request object. The new program is
                // nested into a copied hud, and that hud into a copied request.
                return (modifier == null || kotlin.text.StringsKt.isBlank(modifier)) ? PlaybackRequest.copy(playbackRequest, LiveHudInfo.copy$default(liveHudInfo, EpgProgram.copy$default(epgProgram, null, null, this.value, null, 119), null, 223), null, null, false, null, 1073741791) : playbackRequest;
        }
    }
}

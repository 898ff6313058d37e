/*
 * Turns text-field input into AuthViewModel state updates. Each kind forwards the new string to
 * updateState through a StateUpdateAction of a matching kind, and kind 0 also filters the input
 * and can start code submission.
 */
package app.signin;

public final class DigitsFilterAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AuthViewModel $tmp0;

    public DigitsFilterAction(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.$tmp0 = authViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                // Keep only digits, at most six; a complete code is submitted right away.
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // Example: "12a3-4567" gives the digits "1234567", which are cut to "123456",
                // stored and submitted. "12 34" stores "1234" without submitting, and empty input
                // stores "" without submitting.
                String code = kotlin.text.StringsKt.take(digits, 6);
                AuthViewModel authViewModel = this.$tmp0;
                // The filtered code is stored before submitCode is called, whether or not it is
                // complete.
                authViewModel.updateState(new StateUpdateAction(code, 0));
                if (code.length() == 6) {
                    authViewModel.submitCode(new DefaultProvider(1));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "v");
                // Kind 1 passes the raw string on. StateUpdateAction kind 2 does its own digit
                // filtering and six-character cut, and writes into the same argument position as
                // kind 0's code.
                this.$tmp0.updateState(new StateUpdateAction(str2, 2));
                return kotlin.Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "v");
                this.$tmp0.updateState(new StateUpdateAction(str3, 1));
                return kotlin.Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "v");
                this.$tmp0.updateState(new StateUpdateAction(str4, 3));
                return kotlin.Unit.INSTANCE;
        }
    }
}

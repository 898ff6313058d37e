/*
 * Creates, once at class load, the two composable lambdas that wrap TapHintContent and
 * RemoveButtonContent under fixed keys, so every caller shares the same instances.
 */
package app.multiview;

public abstract class MultiviewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda tapHintLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda removeButtonLambda;

    static {
        TapHintContent tapHintContent = TapHintContent.INSTANCE;
        // The false argument makes the lambda untracked.
        tapHintLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1117393383, false, tapHintContent);
        RemoveButtonContent removeButtonContent = RemoveButtonContent.INSTANCE;
        removeButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1716333379, false, removeButtonContent);
    }
}

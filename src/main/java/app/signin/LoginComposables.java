/*
 * Holds the five sign-in button labels as composable lambda singletons. Each is created once with
 * a fixed key and tracking turned off, so every button that uses one shares the same instance.
 */
package app.signin;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LoginComposables {
    /**
     * Each lambda has its own numeric key, which keeps the five groups distinct in the
     * composition.
     */
    public static final ComposableLambda backToSignInButton= androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-690671998, false, LoginButtonContent.backToSignIn);
  public static final ComposableLambda signInWithCodeButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1881338009, false, LoginButtonContent.signInWithCode);
  public static final ComposableLambda backButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(287869186, false, LoginButtonContent.back);
  public static final ComposableLambda useEmailPasswordButton= androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(461153920, false, LoginButtonContent.useEmailPassword);


  public static final ComposableLambda cancelButton= androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1856218868, false, LoginButtonContent.cancel);
}

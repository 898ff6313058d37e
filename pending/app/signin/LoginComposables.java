package app.signin;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared, once-created composable wrappers for the button labels. The integer is each lambda's
 * fixed composition key and must stay unique.
 */
public abstract class LoginComposables {
    public static final ComposableLambda backToSignInButton= new ComposableLambda(-690671998,LoginButtonContent.backToSignIn, false);
  public static final ComposableLambda signInWithCodeButton = new ComposableLambda(1881338009, LoginButtonContent.signInWithCode, false);
  public static final ComposableLambda backButton = new ComposableLambda(287869186, LoginButtonContent.back, false);
  public static final ComposableLambda useEmailPasswordButton= new ComposableLambda(461153920, LoginButtonContent.useEmailPassword, false);


  public static final ComposableLambda cancelButton= new ComposableLambda(1856218868, LoginButtonContent.cancel, false);
}

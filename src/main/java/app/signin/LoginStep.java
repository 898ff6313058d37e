/*
 * Names the three stages of the sign-in flow.
 */
package app.signin;

public 
enum LoginStep {
    SIGN_IN,
    VERIFY,
    CODE_LOGIN
}

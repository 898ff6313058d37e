/*
 * Three sign-in steps: welcome, password entry and code entry.
 */
package app.signin;

public enum AuthStep {
    WELCOME,
    PASSWORD,
    CODE
}

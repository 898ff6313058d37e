/*
 * Keeps one shared composable lambda, created when the class loads, wrapping the empty
 * BoxWithConstraints body.
 */
package app.player.controls;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1918656401, false, EmptyBoxContent.INSTANCE);
}

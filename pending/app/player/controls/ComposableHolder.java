package app.player.controls;

import composable.ComposableLambda;

public abstract class ComposableHolder {

    /**
     * Shared composable wrapping the empty box content, built once.
     */
    public static final ComposableLambda content = new ComposableLambda(-1918656401, EmptyBoxContent.INSTANCE, false);
}

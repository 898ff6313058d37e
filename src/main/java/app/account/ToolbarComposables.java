/*
 * Wraps the four shared ToolbarActionContent instances as ComposableLambda values once, at class
 * load, so callers can pass them as composable slot content. Each lambda has its own fixed key and
 * is created untracked (second argument false), whereas the per-item lambdas in ScreenContent pass
 * true.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ToolbarComposables {
    public static final ComposableLambda backButtonContent;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda moveDownContent;
    public static final ComposableLambda moveUpContent;

    static {
        // ToolbarActionContent is initialised first here, so its static constants are already set
        // when these reads run.
        ToolbarActionContent toolbarActionContent = ToolbarActionContent.BACK_CONTENT;
        ToolbarActionContent toolbarActionContent2 = ToolbarActionContent.EMPTY_CONTENT;
        ToolbarActionContent toolbarActionContent3 = ToolbarActionContent.MOVE_UP_CONTENT;
        ToolbarActionContent toolbarActionContent4 = ToolbarActionContent.MOVE_DOWN_CONTENT;
        backButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1661966670, false, toolbarActionContent);
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-243244343, false, toolbarActionContent2);
        moveUpContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-823268416, false, toolbarActionContent3);
        moveDownContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-84624457, false, toolbarActionContent4);
    }
}

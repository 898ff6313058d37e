package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.brisatro.mobile.MainActivity;
import app.theme.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content (setContent). Variant 1 is the whole app: theme, shell and player
 * host; any other variant draws the same root.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int variant;

    public ContentLambda(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Low two change bits equal to 2 mean no input changed; a skipping composer keeps the
        // earlier output.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.variant == 1) {
            ThemeDefaults.ThemedContent(ComposableLambdaKt.rememberComposableLambda(-1034128577, true, new ContentLambda(this.activity, 0), composer, 54), composer, 6);
        } else {
            HomeKt.AppRoot(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

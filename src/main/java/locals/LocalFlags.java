package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.signin.DefaultProvider;

/**
 * A Boolean composition local whose default is false: its default factory is DefaultProvider kind
 * 9, which reads this field (so the holder is initialised) and returns false. No screen in the tree
 * provides or reads it yet.
 */
public abstract class LocalFlags {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultProvider(9));
}

/*
 * Implements the Compose Saver interface by forwarding save to a two-argument function and restore
 * to a one-argument function, both fixed at construction.
 */
package text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Adapter for Saver that uses lambdas
 */
public final class SaverAdapter implements Saver {
    public final Function2 saveFunction;
    public final Function1 restoreFunction;

    public SaverAdapter(final Function2 saveFunction, final Function1 restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        // The save result is handed back unchanged, including null.
        return saveFunction.invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        // The restore result is returned unchanged, including null.
        return restoreFunction.invoke(value);
    }
}

package app.signin;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * The settings push's fields written into the account's global object (CallbackDispatcher kind 10
 * before the split): target is the field map, the argument the global object.
 */
public final class GlobalSettingsUpdate implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public GlobalSettingsUpdate(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(final Object it) {
        try {
            final org.json.JSONObject $obj = (org.json.JSONObject) it;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($obj, "global");
            // Each map entry overwrites the same key in the global object. With org.json, a null value
            // removes that key instead.
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                final String key = (String) entry.getKey();
                final Object value = entry.getValue();
                $obj.put(key, value);
            }
            return kotlin.Unit.INSTANCE;
        } catch (JSONException thrown) {
            // It escapes unchanged because invoke declares none.
            throw GlobalSettingsUpdate.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.signin;

/**
 * Whether a category key is set in a profile's category object (CallbackDispatcher kind 9 before
 * the split): target is that JSON object, the argument the key.
 */
public final class CategoryFlagPredicate implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public CategoryFlagPredicate(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(final Object key) {
        final String it = (String) key;
        // optBoolean gives false when the key is absent or its value cannot be read as a boolean.
        return ((org.json.JSONObject) target).optBoolean(it);
    }
}

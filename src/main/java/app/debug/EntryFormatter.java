package app.debug;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * Formats a preference entry as an indented "key = value" line; byte arrays are listed element by element.
 */
public final class EntryFormatter extends Lambda implements Function1 {
    /**
     * Shared instance; the formatter keeps no state between calls.
     */
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Map.Entry whose key is a Preferences.Key, or the casts throw
        // ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Object value = entry.getValue();
        String text;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "[");
            // A separator goes before every element but the first, so {1, -2} gives "[1, -2]" and
            // an empty array gives "[]".
            int i = 0;
            for (byte b : bytes) {
                i++;
                if (i > 1) {
                    sb.append((CharSequence) ", ");
                }
                // Bytes are signed, so elements print in the range -128 to 127.
                sb.append((CharSequence) String.valueOf((int) b));
            }
            sb.append((CharSequence) "]");
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            text = string;
        } else {
            // A null value prints as "null".
            text = String.valueOf(entry.getValue());
        }
        // Two-space indent, for example "  volume = 5".
        return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + text;
    }
}

package app.proto;

import androidx.datastore.preferences.protobuf.j_2;

/**
 * Passes the int straight to the superclass and adds no state or behavior.
 */
public final class ProtoEntryB extends j_2 {
    public ProtoEntryB(int i) {
        super(i);
    }
}

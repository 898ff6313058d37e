package app.proto;

import androidx.datastore.preferences.protobuf.j_2;

/**
 * Passes the int straight to the superclass and adds no state or behavior.
 */
public final class ProtoEntryA extends j_2 {
    public ProtoEntryA(int i) {
        super(i);
    }
}

package app.proto;

import androidx.emoji2.text.flatbuffer.Table;

/**
 * emoji2's flatbuffer Table subclass; the int was R8's merged-class id (Table takes none). It adds
 * no state or behavior.
 */
public final class ProtoEntryB extends Table {
    public ProtoEntryB(int i) {
        super();
    }
}

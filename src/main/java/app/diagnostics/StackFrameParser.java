/*
 * ProtoReader callback for a message with a number, a name and repeated nested frame messages.
 * Field 1 goes to timeHolder, field 2 to nameHolder, and each field 4 becomes a StackFrame
 * appended to the shared frames list in wire order. The caller reads the holders and the list once
 * parsing returns.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StackFrameParser implements Function2 {
    public final List frames;
    public final Ref.ObjectRef nameHolder;
    public final Ref.LongRef timeHolder;

    public StackFrameParser(Ref.LongRef longRef, Ref.ObjectRef objectRef, ArrayList arrayList) {
        this.timeHolder = longRef;
        this.nameHolder = objectRef;
        this.frames = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int field = ((Number) obj).intValue();
        ProtoReader t = (ProtoReader) obj2;
        Intrinsics.checkNotNullParameter(t, "t");
        if (field == 1) {
            this.timeHolder.element = t.readVarint();
        } else if (field == 2) {
            this.nameHolder.element = t.readString();
        } else if (field != 4) {
            // Unknown fields are skipped so the next tag is read at the right place.
            t.skipField();
        } else {
            // Fresh holders seeded with "" for each frame, so a frame missing function or file
            // gets an empty string, not the previous frame's value.
            Ref.ObjectRef functionRef = new Ref.ObjectRef();
            functionRef.element = "";
            Ref.ObjectRef fileRef = new Ref.ObjectRef();
            fileRef.element = "";
            t.readMessage(new StringFieldParser(functionRef, fileRef, 1));
            this.frames.add(new StackFrame((String) functionRef.element, (String) fileRef.element));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback for ProtoReader.readMessage that stores two string fields of a nested message in Ref
 * holders, which the caller reads after readMessage returns. CrashRecordParser uses kind 0 for
 * build and source, and StackFrameParser uses kind 1 for a frame's function and file.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StringFieldParser implements Function2 {
    // 0: reads fields 2 and 4; otherwise: reads fields 4 and 6.
    public final int kind;
    public final Ref.ObjectRef firstHolder;
    public final Ref.ObjectRef secondHolder;

    public StringFieldParser(Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, int i) {
        this.kind = i;
        this.firstHolder = objectRef;
        this.secondHolder = objectRef2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int field = ((Number) obj).intValue();
                ProtoReader s = (ProtoReader) obj2;
                Intrinsics.checkNotNullParameter(s, "s");
                if (field == 2) {
                    // A repeated field overwrites the earlier value, and a missing field leaves
                    // the holder's previous value; readString throws if the field is not
                    // length-delimited.
                    this.firstHolder.element = s.readString();
                } else if (field != 4) {
                    // Other fields are skipped so reading stays aligned.
                    s.skipField();
                } else {
                    this.secondHolder.element = s.readString();
                }
                return Unit.INSTANCE;
            default:
                int frameField = ((Number) obj).intValue();
                ProtoReader fr = (ProtoReader) obj2;
                Intrinsics.checkNotNullParameter(fr, "fr");
                if (frameField == 4) {
                    this.firstHolder.element = fr.readString();
                } else if (frameField != 6) {
                    fr.skipField();
                } else {
                    this.secondHolder.element = fr.readString();
                }
                return Unit.INSTANCE;
        }
    }
}

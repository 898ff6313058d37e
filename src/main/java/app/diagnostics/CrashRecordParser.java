/*
 * ProtoReader callback for a top-level record. Field 6 is read as a varint into timeHolder, field
 * 10 is a nested message whose fields 2 and 4 go to buildHolder and sourceHolder, and each field
 * 16 is a nested message handed to VodDetailFunction together with the shared frames list. Every
 * other field is skipped so reading stays aligned.
 */
package app.diagnostics;

import app.browse.VodDetailFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CrashRecordParser implements Function2 {
    public final List frames;
    public final Ref.ObjectRef sourceHolder;
    public final Ref.ObjectRef buildHolder;
    public final Ref.LongRef timeHolder;

    public CrashRecordParser(Ref.LongRef longRef, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, ArrayList arrayList) {
        this.timeHolder = longRef;
        this.buildHolder = objectRef;
        this.sourceHolder = objectRef2;
        this.frames = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProtoReader r = (ProtoReader) obj2;
        Intrinsics.checkNotNullParameter(r, "r");
        switch (((Number) obj).intValue()) {
            case 6:
                this.timeHolder.element = r.readVarint();
                return Unit.INSTANCE;
            case 10:
                // The holders go in build-then-source order, matching kind 0's field 2 then field
                // 4.
                r.readMessage(new StringFieldParser(this.buildHolder, this.sourceHolder, 0));
                return Unit.INSTANCE;
            case 16:
                r.readMessage(new VodDetailFunction(2, (ArrayList) this.frames));
                return Unit.INSTANCE;
            default:
                r.skipField();
                return Unit.INSTANCE;
        }
    }
}

package app.playback;

import app.playback2.PlaybackRequest;
import java.util.List;
import java.util.Map;

public final class OverlayState extends y3.i_2 implements F3.g_2 {
    public final int variant;
    public Object value;
    public boolean flag;
    public Object extra;

    public OverlayState(int arity, w3.d_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Each call copies its arguments into a new instance and evaluates it at once. Variant 0
     * expects (String, Boolean, PlaybackRequest); any other variant expects (Boolean, Map, List).
     */
    @Override
    public final Object k(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                String str = (String) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                PlaybackRequest playbackRequest = (PlaybackRequest) third;
                w3.d_2 continuation = (w3.d_2) fourth;
                OverlayState overlayState = new OverlayState(4, continuation, 0);
                overlayState.value = str;
                overlayState.flag = booleanValue;
                overlayState.extra = playbackRequest;
                return overlayState.q(kotlin.Unit.INSTANCE);
            default:
                boolean flagValue = ((Boolean) first).booleanValue();
                Map map = (Map) second;
                List list = (List) third;
                w3.d_2 tripleContinuation = (w3.d_2) fourth;
                OverlayState tripleState = new OverlayState(4, tripleContinuation, 1);
                tripleState.flag = flagValue;
                tripleState.value = map;
                tripleState.extra = list;
                return tripleState.q(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.variant) {
            case 0:
                t3.x_2.s(result);
                // True only when value matches "overlay", flag is false and a playback request
                // exists. Any one failing gives false.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) this.value, "overlay") && !this.flag && ((PlaybackRequest) this.extra) != null);
            default:
                t3.x_2.s(result);
                // Packs the three inputs in the order flag, map, list.
                return new s3.l_2(Boolean.valueOf(this.flag), (Map) this.value, (List) this.extra);
        }
    }
}

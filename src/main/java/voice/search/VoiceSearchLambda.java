/*
 * One Function1 class that serves several callbacks, chosen by kind, all sharing a State read at
 * invoke time. Kind 0 handles a speech activity result. Kind 1 sets layer alpha. Every other kind
 * gives the layer a clipped rounded-corner shape.
 */
package voice.search;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Dp;

import android.content.Intent;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.ArrayList;

import kotlin.Unit;

public final class VoiceSearchLambda implements Function1 {
    public final int kind;
    public final State state;

    public VoiceSearchLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        State state = this.state;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // The ActivityResult must be non-null or this check throws.
                Intrinsics.checkNotNullParameter(activityResult, "r");
                Intent intent = activityResult.getData();
                String spokenText = null;
                if (intent != null) {
                    // The key is RecognizerIntent.EXTRA_RESULTS; the first entry, trimmed, is
                    // used.
                    ArrayList<String> all = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (all != null) {
                        String first = (String) CollectionsKt.firstOrNull(all);
                        if (first != null) {
                            spokenText = StringsKt.trim(first).toString();
                        }
                    }
                }
                // A missing data intent, an empty list or blank text is dropped silently; no error
                // state is touched here, unlike the listener path.
                if (spokenText != null && spokenText.length() != 0) {
                    ((Function1) state.getValue()).invoke(spokenText);
                }
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // state must hold a Number; its float value becomes the layer alpha.
                layerScope.setAlpha(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope layerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope2, "$this$graphicsLayer");
                // state must hold a Dp, whose value is passed as the corner size.
                layerScope2.setShape(app.interop.ComposeInterop.roundedCornerShape(((Dp) state.getValue()).getValue()));
                // With clipping on, drawn content is cut to the rounded shape.
                layerScope2.setClip(true);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 ends here, with the same effect as kind 2.
            default:
                GraphicsLayerScope layerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope3, "$this$graphicsLayer");
                layerScope3.setShape(app.interop.ComposeInterop.roundedCornerShape(((Dp) state.getValue()).getValue()));
                layerScope3.setClip(true);
                return Unit.INSTANCE;
        }
    }
}

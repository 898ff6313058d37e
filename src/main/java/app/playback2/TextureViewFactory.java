/*
 * Function1 whose kind selects one of two unrelated jobs. The float constructor sets kind 0 and
 * ignores its argument, and the no-argument constructor sets kind 1.
 */
package app.playback2;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.iptv.model.Category;

// Kind 0 builds a non-focusable TextureView; otherwise maps a category to its kind's ordinal.
public final class TextureViewFactory implements Function1<Object, Object> {
    public final int kind;

    public TextureViewFactory() {
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t1) {
        switch (this.kind) {
            case 0:
                Context ctx = (Context) t1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
                View textureView = new TextureView(ctx);
                // Disabling both focus modes keeps the surface out of focus navigation.
                textureView.setFocusable(false);
                textureView.setFocusableInTouchMode(false);
                return textureView;
            default:
                Category it = (Category) t1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "");
                // Returns a boxed Integer, and the argument must be a non-null Category or the
                // cast or null check throws.
                return it.kind.ordinal();
        }
    }

    public TextureViewFactory(float f) {
        this.kind = 0;
    }
}

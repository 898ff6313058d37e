/*
 * Wraps pose loading as a Kotlin Function0, so the caller stores a Context and kind now and loads
 * the pose resource from that Context on each invoke call.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import resources.ResourceLoader;

/**
 * Every kind loads the pose resource (kind 0, the next pose index, is NextPosePicker).
 */
public final class PoseSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public PoseSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Case 1 and the default branch make the same call, so every kind value yields the loaded
        // pose resource.
        switch (this.kind) {
            case 1:
                return ResourceLoader.loadPoseResource(this.context);
            default:
                return ResourceLoader.loadPoseResource(this.context);
        }
    }
}

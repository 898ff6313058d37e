/*
 * Holds one stateless shared instance whose two methods pass an int straight to a View as its
 * ambient or spot outline shadow color.
 */
package C0;

import android.view.View;

public final class r1_2 {
    public static final r1_2 a = new r1_2();

    /**
     * Both methods call the API 28 View setter (androidx.compose.ui.platform.ViewLayerVerificationHelper28).
     */
    public final void a(View view, int importance) {
        // The int is used as the ARGB color value.
        view.setOutlineAmbientShadowColor(importance);
    }

    public final void b(View view, int importance) {
        view.setOutlineSpotShadowColor(importance);
    }
}

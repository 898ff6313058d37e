package app.search;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.dialogs.DeferredAction;

import app.theme.AccentColors;

import androidx.compose.ui.graphics.SolidColor;

import voice.search.VoiceSearchState;

/**
 * Variant 0 draws the microphone icon. Any other variant wraps that icon in a clickable button,
 * but only while voice input is listening.
 */
public final class VoiceSearchButton implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final VoiceSearchState state;

    public VoiceSearchButton(VoiceSearchState voiceSearchState, int i) {
        this.variant = i;
        this.state = voiceSearchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VoiceSearchState voiceSearchState = this.state;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer _requireRecomposeScope = (androidx.compose.runtime.Composer) obj;
                // Skips drawing when no argument changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && _requireRecomposeScope.G()) {
                    _requireRecomposeScope.V();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = j4.d_2.d;
                    // The icon is built on first use and kept in a static field. Later calls reuse
                    // it instead of rebuilding the path.
                    if (icon == null) {
                        // The icon uses a 24 by 24 size and viewport.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false, (kotlin.jvm.internal.DefaultConstructorMarker) null);
                        int i = androidx.compose.ui.graphics.vector.VectorKt.a;
                        SolidColor solidColor = new SolidColor(j0.t_2.b);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.moveTo(12.0f, 14.0f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                        pathBuilder.lineTo(15.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.p(9.0f, 3.34f, 9.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.3f, 11.0f);
                        pathBuilder.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                        pathBuilder.p(6.7f, 14.0f, 6.7f, 11.0f);
                        pathBuilder.lineTo(5.0f, 11.0f);
                        pathBuilder.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                        pathBuilder.lineTo(11.0f, 21.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-3.28f);
                        pathBuilder.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                        pathBuilder.verticalLineToRelative(-1.7f);
                        pathBuilder.close();
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, pathBuilder.i, 0, solidColor);
                        icon = builder.b();
                        j4.d_2.d = icon;
                    }

                    // The tint switches to the primary color when voice search is in an error
                    // state, and uses surfaceDark otherwise.
                    androidx.compose.material3.IconKt.Icon(
                            icon,
                            "Voice search",
                            null,
                            voiceSearchState.isError ? AccentColors.primaryColor() : AccentColors.surfaceDark,
                            _requireRecomposeScope,
                            48,
                            4
                    );
                }
                return unit;
            default:
                androidx.compose.runtime.Composer _requireRecomposeScope2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _requireRecomposeScope2.G()) {
                    _requireRecomposeScope2.V();
                } else if (voiceSearchState.isListening) {
                    _requireRecomposeScope2.b0(-1420227535);
                    // The click action is rebuilt only when the voice state changes or no value is
                    // cached yet.
                    boolean changed = _requireRecomposeScope2.g(voiceSearchState);
                    Object cached = _requireRecomposeScope2.Q();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new DeferredAction(3, voiceSearchState);
                        _requireRecomposeScope2.l0(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    _requireRecomposeScope2.r(false);
                    // Passes variant 0 as the button content, so the button shows the microphone
                    // icon.
                    M.Z_2.e(onClick, null, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            -935906792, new VoiceSearchButton(voiceSearchState, 0), _requireRecomposeScope2
                    ), _requireRecomposeScope2, 196608);
                }
                return unit;
        }
    }
}

/*
 * Compose bodies for the voice-search control, both reading the same VoiceSearchState. Variant 0
 * draws the microphone icon, with its tint chosen by the listening flag. Any other variant, when
 * voice input is available, builds an IconButton whose content is a variant 0 instance and whose
 * click runs a remembered VoiceToggleAction; when voice input is not available, it emits nothing.
 */
package app.search;

import androidx.compose.ui.graphics.vector.PathBuilder;


import app.theme.AccentColors;

import androidx.compose.ui.graphics.SolidColor;

import voice.search.VoiceSearchState;

/**
 * Variant 0 draws the microphone icon. Any other variant wraps that icon in a clickable button,
 * but only while voice input is available.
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
                // (flags & 3) == 2 means the caller reports no change, so with a skipping composer
                // the icon is left as last drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && _requireRecomposeScope.getSkipping()) {
                    _requireRecomposeScope.skipToGroupEnd();
                } else {
                    // Icons.Filled.Mic builds its 24 by 24 path once and caches it.
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.MicKt.getMic(androidx.compose.material.icons.Icons.Filled.INSTANCE);

                    // The tint switches to the primary color while voice search is listening
                    // and uses surfaceDark otherwise.
                    app.interop.ComposeInterop.Icon(
                            icon,
                            "Voice search",
                            null,
                            voiceSearchState.isListening ? AccentColors.primaryColor() : AccentColors.surfaceDark,
                            _requireRecomposeScope,
                            48,
                            4
                    );
                }
                return unit;
            default:
                androidx.compose.runtime.Composer _requireRecomposeScope2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && _requireRecomposeScope2.getSkipping()) {
                    _requireRecomposeScope2.skipToGroupEnd();
                } else if (voiceSearchState.available) {
                    _requireRecomposeScope2.startReplaceGroup(-1420227535);
                    // The click action is rebuilt only when the state object changes or on first
                    // composition; otherwise the cached VoiceToggleAction is reused.
                    boolean changed = _requireRecomposeScope2.changed(voiceSearchState);
                    Object cached = _requireRecomposeScope2.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new voice.search.VoiceToggleAction(3, voiceSearchState);
                        _requireRecomposeScope2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    _requireRecomposeScope2.endReplaceGroup();
                    // The icon lambda is remembered under its own key and wraps a new variant 0
                    // instance over the same state, so the icon and the button read one
                    // VoiceSearchState.
                    androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            -935906792, true, new VoiceSearchButton(voiceSearchState, 0), _requireRecomposeScope2, 54), _requireRecomposeScope2, 196608, 30);
                }
                return unit;
        }
    }
}

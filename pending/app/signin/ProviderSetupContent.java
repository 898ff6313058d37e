package app.signin;

import androidx.compose.ui.Modifier;
import app.channel.StorageUtils;
import app.dashboard.ChannelActionLambda;
import app.dialogs.PoseImages;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.recording.jobs.StorageVolume;
import app.settings.LiveTvViewModel;
import app.settings.SettingsAction;
import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function2;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;


import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;



import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

// Composable content: kind 1 the recording settings rows (kind 0, the provider setup form, is now ProviderFormContent).
public final class ProviderSetupContent implements Function2 {
    /**
     * Field meanings depend on kind. For kind 0, target is the Profile being edited (null for a
     * new one), navigator is the LoginViewModel, callback is the Function0 handed to ConnectAction,
     * onDismiss is an optional Function0 and state holds a LoginUiState. For kind 1, target is the
     * LiveTvViewModel, and state, navigator, callback and onDismiss hold the start-early minutes,
     * the keep-after minutes, the volume list and the selected volume id.
     */
    public final int kind;
    public final Object target;
    public final State state;
    public final Object navigator;
    public final Object callback;
    public final Object onDismiss;

    /**
     * Recording settings constructor. The first two states must hold Numbers (minutes), the third
     * a List of StorageVolume and the fourth a String volume id, because invoke casts to those
     * types.
     */
    public ProviderSetupContent(LiveTvViewModel liveTvViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.target = liveTvViewModel;
        this.state = mutableState;
        this.navigator = mutableState2;
        this.callback = mutableState3;
        this.onDismiss = mutableState4;
    }

    /**
     * obj is the Composer and obj2 the flags Integer. Any kind other than 0 falls into the
     * recording settings branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object onDismissValue = this.onDismiss;
        Object callbackValue = this.callback;
        Object navigatorValue = this.navigator;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object targetValue = this.target;
        State primaryState = this.state;
        switch (this.kind) {
            // The default branch is app.settings.RecordingsCardContent.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}

/*
 * Renders a BoxWithConstraints body as a framed video area. It sizes a 16:9 frame from the box's
 * limits and builds a centred Box node around it. Inside, it hosts an Android view made by a
 * remembered ContentLambda and draws a progress spinner on top while a flag is true. The six
 * fields are set once by a constructor and cast to concrete types only inside invoke, so
 * constructor arguments must match the casts of the branch that kind leads to. Whatever the hosted
 * view shares with the rest of the app passes through the four MutableState objects given to
 * ContentLambda.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.playback.RootViewModel;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.xtream.TmdbTrailer;
import app.playback2.SharedPlayer;
import app.playback2.PlaybackRequest;
import app.theme.AccentColors;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function2;
import app.dashboard.ContentLambda;
import app.signin.ProviderSetupContent;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public final class TrackSheetContent implements Function3 {
    /**
     * Read by invoke's switch; the TmdbTrailer constructor sets it to 2.
     */
    public final int kind;
    /**
     * Untyped holders whose meaning depends on kind. In the framed-view branch, session is the
     * TmdbTrailer, and state, callbacks, player and tracks are the MutableStates handed to
     * ContentLambda in that order, with player also read as the spinner flag.
     */
    public final Object session;
    public final Object callbacks;
    public final MutableState state;
    public final Object player;
    public final MutableState tracks;

    /**
     * Generic constructor where the caller picks kind. For kind 0 the casts expect state to hold a
     * SettingsPage, player a SharedPlayer, session a PlaybackRequest, callbacks a RootViewModel
     * and tracks a MutableLongState.
     */
    public TrackSheetContent(Object session, Object callbacks, MutableState state, Object player, MutableState tracks, int kind) {
        this.kind = kind;
        this.session = session;
        this.callbacks = callbacks;
        this.state = state;
        this.player = player;
        this.tracks = tracks;
    }

    /**
     * Sets kind to 2 and takes the four states in the same order ContentLambda later receives
     * them: state, callbacks, player, tracks.
     */
    public TrackSheetContent(TmdbTrailer session, MutableState state, MutableState callbacks, MutableState player, MutableState tracks) {
        this.kind = 2;
        this.session = session;
        this.state = state;
        this.callbacks = callbacks;
        this.player = player;
        this.tracks = tracks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kind 0, the player's settings sheet, is PlayerSettingsSheetContent.
            // Kind 1 is app.settings.RecordingsCardItem.
            default: {
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                int $dirty = $changed3;
                // When the caller did not say whether the scope changed, the composer is asked: 4
                // marks it changed, 2 unchanged.
                if (($changed3 & 6) == 0) {
                    $dirty |= $composer3.changed(BoxWithConstraints) ? 4 : 2;
                }
                // The whole frame is skipped only when the dirty bits masked with 19 equal 18 (the
                // 2 and 16 bits set, the 1 bit clear) and the composer permits skipping; otherwise
                // everything below is emitted again.
                if (($dirty & 19) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    float maxWidth = app.interop.ComposeInterop.maxWidth(BoxWithConstraints);
                    float maxHeight = app.interop.ComposeInterop.maxHeight(BoxWithConstraints);
                    // widest 16:9 frame that fits the box, capped at 920
                    float frameWidth = Math.min(maxWidth,
                            Math.min(920, maxHeight * 1.7777778f));
                    Modifier modifierCompanion = Modifier.Companion;
                    // Width is fixed first and aspectRatio derives the height from it; because
                    // frameWidth never exceeds maxHeight times the ratio, the height never exceeds
                    // maxHeight.
                    Modifier sized = AspectRatioKt.aspectRatio(app.interop.ComposeInterop.width(modifierCompanion, frameWidth), 1.7777778f, false);
                    float padding = 16;
                    // Clips to a 16-unit rounded shape before painting the black fill, so the fill
                    // stays inside the rounded corners, then adds a 1-unit accent border with the
                    // same radius.
                    Modifier framed = app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(sized, app.interop.ComposeInterop.roundedCornerShape(padding)), androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(padding));
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = $composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, framed);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (!($composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the layout node that the AndroidView and spinner below attach to as
                    // children; a node is created on first composition and reused afterwards, and
                    // the endNode call at the end must close it.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    // Each node property is pushed to the node only on insertion or when it
                    // differs from the last remembered value, so unchanged properties cost nothing
                    // on recomposition.
                    if ($composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer3.rememberedValue(), measurePolicy)) { $composer3.updateRememberedValue(measurePolicy); $composer3.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if ($composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer3.rememberedValue(), localMap)) { $composer3.updateRememberedValue(localMap); $composer3.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        $composer3.updateRememberedValue(Integer.valueOf(keyHash)); $composer3.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    if ($composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer3.rememberedValue(), materialized)) { $composer3.updateRememberedValue(materialized); $composer3.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    $composer3.startReplaceGroup(1557735693);
                    TmdbTrailer trailer = (TmdbTrailer) this.session;
                    boolean changed4 = $composer3.changed(trailer);
                    Object cached = $composer3.rememberedValue();
                    MutableState loading = (MutableState) this.player;
                    // The view factory is rebuilt only when the trailer differs from last time or
                    // nothing is cached yet, so AndroidView keeps getting the same factory object
                    // for one trailer.
                    if (changed4 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        MutableState ready = (MutableState) this.tracks;
                        MutableState visible = (MutableState) this.state;
                        MutableState error = (MutableState) this.callbacks;
                        cached = new ContentLambda(trailer, visible, error, loading, ready);
                        $composer3.updateRememberedValue(cached);
                    }
                    Function1 viewFactory = (Function1) cached;
                    $composer3.endReplaceGroup();
                    AndroidView_androidKt.AndroidView(viewFactory, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, $composer3, 48, 4);
                    $composer3.startReplaceGroup(1557831126);
                    // Reading the state here ties this scope to it, so the spinner appears and
                    // disappears as the flag changes; it is emitted after the view and lies over
                    // its centre.
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        long color = AccentColors.primaryColor();
                        app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(modifierCompanion, 40), color, 3, 0L, 0, $composer3, 390, 24);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

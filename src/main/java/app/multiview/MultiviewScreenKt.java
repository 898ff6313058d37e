/*
 * Builds the multiview screen, which shows up to four live channels at once, plus the sheets used
 * to pick, add and change channels and the player tile each channel plays in. ShowMultiviewScreen
 * keeps the per-session index state, lays out the grid, and opens an action sheet for one view or
 * a channel picker for a slot. It shares that state with the action objects it builds, which
 * change focus, swap or close views and bump a reset counter. ShowVideoPlayer owns one ExoPlayer
 * per tile and ties its stream, volume and lifecycle to three effects. ShowAddChannelDialog and
 * ShowChannelOption both render through a modal bottom sheet, the first through ShowDialogFrame.
 */
package app.multiview;


import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import app.signin.ConnectRequest;
import app.dialogs.DialogsKt;
import app.dialogs.SheetAction;
import app.account.DeferredAction;
import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.Profile;
import app.playback2.HudOverlay;
import app.playback2.MultiviewRequest;
import app.playback2.SharedPlayer;
import app.theme.AccentColors;



import androidx.compose.runtime.internal.ComposableLambda;


import androidx.lifecycle.viewmodel.CreationExtras;


import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.Lifecycle;


import androidx.compose.material3.SheetState;

import androidx.compose.ui.layout.MeasurePolicy;


import kotlin.collections.IntIterator;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;


import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static composable functions and two small state setters; no instance state.
 */
public abstract class MultiviewScreenKt {
    /**
     * Wraps arbitrary sheet content in a modal bottom sheet that uses the accent seed and light
     * surface colours and calls onDismiss when dismissed. The first argument true to
     * rememberModalBottomSheetState skips the partially expanded state, so the sheet opens fully.
     * The content lambda is handed to SheetBoxContent, which renders it inside the sheet.
     */
    public static final void ShowDialogFrame(Function0 onDismiss, ComposableLambda content, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(529260457);
        // Each parameter has a small bit field in changed; when the caller has not already settled
        // it, the composer compares the value by instance and records 4 for different or 2 for
        // same in the onDismiss field.
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Same for content in the next field, giving 32 for different and 16 for same.
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported unchanged (the masked pattern
        // equals 18) and the composer allows skipping; otherwise the sheet is emitted again.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            // i & 14 forwards onDismiss's change bits to the sheet, whose first parameter is the
            // dismiss callback, so the sheet can skip its own comparison.
            app.interop.ComposeInterop.ModalBottomSheet(onDismiss, null, androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), 0.0f, null, AccentColors.seedGreen, AccentColors.surfaceLight, 0.0f, 0L, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1734834900, true, new SheetBoxContent(content), composer, 54), composer, i & 14, 384, 3994);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda so the runtime can recompose this function alone with the
        // same arguments when state it read changes; the scope is null when nothing was read.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ComposeDelegate(onDismiss, content, changed, 0));
        }
    }

    /**
     * Shows a tall channel browser sheet backed by the view model's channel, category, query and
     * UI state flows. Rows are rendered by ChannelSearchSheet, which receives the collected states
     * plus selectedUrl, title, volumeOn and doSetMute. Dismissing the sheet calls stopAndClose.
     * Both callers pass a heading string as selectedUrl and use doSetMute as the pick callback.
     */
    public static final void ShowChannelOption(String selectedUrl, ChannelBrowseViewModel viewModel, boolean volumeOn, String title, Function1 doSetMute, Function0 stopAndClose, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-366236171);
        if ((changed & 6) == 0) {
            i = (composer.changed(selectedUrl) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in changed tells this function to compare the view model by instance rather
            // than with equals; without it composer.changed is used.
            i |= ((changed & 64) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(volumeOn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(title) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            i |= composer.changedInstance(doSetMute) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedInstance(stopAndClose) ? 131072 : 65536;
        }
        // Six parameters each have two bits; 74898 is the pattern for all of them reported
        // unchanged, so any other pattern or a non-skipping composer forces the body to run.
        if ((i & 74899) != 74898 || !composer.getSkipping()) {
            // Each flow is collected only while the lifecycle of the local owner is at least
            // started, so the sheet stops collecting when the screen is backgrounded; the last
            // argument 7 leaves owner, minimum state and context at their defaults.
            androidx.compose.runtime.State state1 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.liveChannels, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State state2 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.categoryChannels, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State state3 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.categoryId, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State state4 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.query, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State state5 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            SheetState sheetStateF = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            long seedColor = AccentColors.seedGreen;
            long lightColor = AccentColors.surfaceLight;
            // The sheet takes at most 92 percent of the available height.
            Modifier surfaceModifier = SizeKt.fillMaxHeight(Modifier.Companion, 0.92f);
            // (i >> 15) & 14 moves stopAndClose's change bits, which sit in the sixth field, down
            // to the first field, matching the sheet's dismiss parameter; 48 marks the modifier
            // argument as a known static value.
            app.interop.ComposeInterop.ModalBottomSheet(stopAndClose, surfaceModifier, sheetStateF, 0.0f, null, seedColor, lightColor, 0.0f, 0L, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1320238702, true, new ChannelSearchSheet(selectedUrl, viewModel, state1, state3, state2, title, volumeOn, state5, doSetMute, state4), composer, 54), composer, ((i >> 15) & 14) | 48, 384, 3992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Recomposition restarts this function through ChannelRowContent with the original
            // arguments and mask.
            recomposeScopeEndRestartGroup.updateScope(new ChannelRowContent(selectedUrl, viewModel, volumeOn, title, doSetMute, stopAndClose, changed));
        }
    }

    /**
     * Plays one channel in one tile: resolves the stream URL and headers, keeps a remembered
     * ExoPlayer, and draws it through an AndroidView inside a black box with an optional border
     * and rounded clip. strokeHeight is the border thickness and strokeWidth the corner radius,
     * and isFullscreen controls a fading channel label. $changed1 carries the change bits of
     * modifier, the eleventh parameter, because $changed has no room left.
     */
    public static final void ShowVideoPlayer(final int playerIndex, final ChannelInfo channel, final Profile profile, final String requestedUrl, final PlaybackSource request, final boolean volumeOn, final boolean useVlcPlayer, final boolean isFullscreen, final float strokeWidth, final float strokeHeight, final Modifier modifier, Composer composer, final int $changed, final int $changed1) {
        int i;
        composer.startRestartGroup(1295443027);
        if (($changed & 6) == 0) {
            i = (composer.changed(playerIndex) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= composer.changed(channel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composer.changed(profile) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= composer.changed(requestedUrl) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // Bit 32768 selects instance comparison for request; otherwise request is compared
            // with equals.
            i |= ((32768 & $changed) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            i |= composer.changed(volumeOn) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            i |= composer.changed(useVlcPlayer) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            i |= composer.changed(isFullscreen) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            i |= composer.changed(strokeWidth) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            i |= composer.changed(strokeHeight) ? 536870912 : 268435456;
        }
        int i3 = ($changed1 & 6) == 0 ? $changed1 | (composer.changed(modifier) ? 4 : 2) : $changed1;
        // Skipping needs every one of the ten fields in $changed to read unchanged and modifier's
        // field in $changed1 to read unchanged.
        if ((i & 306783379) != 306783378 || (i3 & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String strC;
            // An explicit playback request URL wins; only when request or its url is null is the
            // URL built from the profile for the channel's stream id and requestedUrl.
            if (request == null || (strC = request.url) == null) {
                strC = profile.liveStreamUrl(channel.streamId, requestedUrl);
            }
            // Request headers are used as given; a missing request or null header map falls back
            // to an empty map so later effect keys are never null.
            Map headers = request != null ? request.headers : null;
            if (headers == null) {
                headers = kotlin.collections.MapsKt.emptyMap();
            }
            // The HTTP data source factory is created once per tile, with a fixed user agent and
            // cross-protocol redirects allowed so an http URL may redirect to https and back. It
            // is never rebuilt afterwards, even if other inputs change.
            composer.startReplaceGroup(585118180);
            Object it$iv = composer.rememberedValue();
            Object companion$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it$iv == companion$iv) {
                it$iv = new DefaultHttpDataSource.Factory().setUserAgent("XtreamPlayTV/1.0 (AndroidTV)").setAllowCrossProtocolRedirects(true);
                composer.updateRememberedValue(it$iv);
            }
            DefaultHttpDataSource.Factory ds = (DefaultHttpDataSource.Factory) it$iv;
            composer.endReplaceGroup();
            Intrinsics.checkNotNull(ds);
            // The player is built once per tile on top of that factory, so header and user agent
            // settings reach every request it makes. It starts at volume 0, so a tile is silent
            // until VolumeUpdater raises it.
            composer.startReplaceGroup(585127627);
            Object it$iv2 = composer.rememberedValue();
            if (it$iv2 == companion$iv) {
                ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(ds)).build();
                it$iv2 = exoPlayerBuild;
                exoPlayerBuild.setWakeMode(2);
                exoPlayerBuild.setVolume(0.0f);
                composer.updateRememberedValue(it$iv2);
            }
            ExoPlayer exo = (ExoPlayer) it$iv2;
            composer.endReplaceGroup();
            Intrinsics.checkNotNull(exo);
            composer.startReplaceGroup(585135831);
            // The stream-starting lambda is rebuilt when the player, factory, headers or URL
            // differ by instance or value from the last composition.
            boolean changedSource = composer.changedInstance(exo) | composer.changedInstance(ds) | composer.changedInstance(headers) | composer.changed(strC);
            // These masks pick out the volumeOn and useVlcPlayer fields; a field equal to 131072
            // or 1048576 means that argument was reported changed.
            int volumeBits = i & 458752;
            int vlcBits = i & 3670016;
            boolean changedInvalid = changedSource | volumeBits == 131072 | vlcBits == 1048576;
            Object it$iv3 = composer.rememberedValue();
            if (changedInvalid || it$iv3 == companion$iv) {
                it$iv3 = new StreamStarter(exo, ds, headers, strC, volumeOn, useVlcPlayer, null);
                composer.updateRememberedValue(it$iv3);
            }
            Function2 suspendFunction2 = (Function2) it$iv3;
            composer.endReplaceGroup();
            // The effect is keyed on the player, URL and headers only, so its coroutine is
            // cancelled and relaunched when one of those changes; a change in volumeOn or
            // useVlcPlayer alone rebuilds the lambda but does not relaunch it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(exo, strC, headers, suspendFunction2, composer, 0);
            Boolean volumeKey = volumeOn;
            Boolean vlcKey = useVlcPlayer;
            composer.startReplaceGroup(585145275);
            // Volume changes go through a separate effect so toggling audio never restarts the
            // stream.
            boolean changedInvalid2 = composer.changedInstance(exo) | volumeBits == 131072 | vlcBits == 1048576;
            Object it$iv4 = composer.rememberedValue();
            if (changedInvalid2 || it$iv4 == companion$iv) {
                it$iv4 = new VolumeUpdater(exo, volumeOn, useVlcPlayer, null);
                composer.updateRememberedValue(it$iv4);
            }
            Function2 suspendFunction22 = (Function2) it$iv4;
            composer.endReplaceGroup();
            // Keyed on the player and both booleans, so each toggle of volumeOn or useVlcPlayer
            // relaunches VolumeUpdater with the new values.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(exo, volumeKey, vlcKey, suspendFunction22, composer, 0);
            // The lifecycle of the current owner is read each composition; when it changes, the
            // disposable effect below is torn down and set up again on the new one.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            composer.startReplaceGroup(585153011);
            boolean changedInvalid3 = composer.changedInstance(exo) | vlcBits == 1048576 | composer.changedInstance(lifecycle);
            Object it$iv5 = composer.rememberedValue();
            if (changedInvalid3 || it$iv5 == companion$iv) {
                it$iv5 = new PlayerEffect(lifecycle, exo, useVlcPlayer);
                composer.updateRememberedValue(it$iv5);
            }
            Function1 disposable = (Function1) it$iv5;
            composer.endReplaceGroup();
            // PlayerEffect receives the lifecycle, player and useVlcPlayer flag; its dispose runs
            // when the tile leaves composition or when the player or lifecycle key changes.
            androidx.compose.runtime.EffectsKt.DisposableEffect(exo, lifecycle, disposable, composer, 0);
            float zero = 0;
            // Border and clip are applied only for positive sizes; zero or negative values leave
            // the plain modifier.
            int compare = Float.compare(strokeHeight, zero);
            Modifier emptyModifier = Modifier.Companion;
            Modifier borderModifier;
            if (compare > 0) {
                // The border uses the primary gradient for the tile with sound and a solid outline
                // colour otherwise, so the audible tile stands out.
                Brush brush = volumeOn ? AccentColors.primaryGradient() : app.interop.ComposeInterop.solidColor(AccentColors.outlineColor);
                RoundedCornerShape borderShape = app.interop.ComposeInterop.roundedCornerShape(strokeWidth);
                borderModifier = app.interop.ComposeInterop.border(Modifier.Companion, strokeHeight, brush, borderShape);
            } else {
                borderModifier = emptyModifier;
            }
            // Example: strokeHeight 2 and strokeWidth 12 give a 2-unit border with 12-unit rounded
            // corners and content clipped to the same corners; strokeHeight 0 and strokeWidth 12
            // give the clip with no border.
            Modifier clipModifier = Float.compare(strokeWidth, zero) > 0 ? androidx.compose.ui.draw.ClipKt.clip(emptyModifier, app.interop.ComposeInterop.roundedCornerShape(strokeWidth)) : emptyModifier;
            // The order is caller modifier, then border, then clip, then a black rectangle
            // background, so the black fill sits inside the clipped area behind the video.
            Modifier modifierB = app.interop.ComposeInterop.background(modifier.then(borderModifier).then(clipModifier), androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The Box is emitted by hand: a top-start measure policy without propagated minimum
            // constraints, then a layout node whose policy, composition locals, key hash and
            // modifier are written only when inserting or when they differ from the remembered
            // value.
            MeasurePolicy measurePolicyE = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iH = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierB);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted under a Compose UI applier; any other applier
            // raises an error.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicyE)) { composer.updateRememberedValue(measurePolicyE); composer.apply(measurePolicyE, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH)) {
                composer.updateRememberedValue(Integer.valueOf(iH)); composer.apply(Integer.valueOf(iH), setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1915403047);
            // The view factory is remembered per player instance; AndroidView calls it only when
            // it creates the view, so the player's TextureView is set up once per tile.
            boolean changedInstance = composer.changedInstance(exo);
            Object it$iv6 = composer.rememberedValue();
            if (changedInstance || it$iv6 == companion$iv) {
                it$iv6 = new TextureViewFactory(exo);
                composer.updateRememberedValue(it$iv6);
            }
            Function1 viewFactory = (Function1) it$iv6;
            composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(viewFactory, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, composer, 48, 4);
            // Label fade uses a critically damped spring (damping ratio 1, stiffness 400) starting
            // from fully transparent.
            EnterTransition enterTransitionA = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exitTransitionB = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            // The label shows only while isFullscreen is true and sits at the top-left of the
            // tile; (i >> 21) & 14 moves isFullscreen's change bits into the visibility
            // parameter's field.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isFullscreen, boxScope.align(emptyModifier, Alignment.Companion.getTopStart()), enterTransitionA, exitTransitionB, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1166849841, true, new ChannelLabelContent(playerIndex, channel, volumeOn), composer, 54), composer, ((i >> 21) & 14) | 200064, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope it2 = composer.endRestartGroup();
        if (it2 != null) {
            // Restarts through ChannelRowWrapper with every original argument and both masks.
            it2.updateScope(new ChannelRowWrapper(playerIndex, channel, profile, requestedUrl, request, volumeOn, useVlcPlayer, isFullscreen, strokeWidth, strokeHeight, modifier, $changed, $changed1));
        }
    }

    /**
     * Shows a bottom sheet listing channels to add, starting from the given channel, and on
     * request a channel browser that appends the picked channel. The view model defaults to the
     * one Hilt provides for the nearest view model store owner. The channel list and the browser
     * flag live in remembered state for as long as this dialog stays composed.
     */
    public static final void ShowAddChannelDialog(ChannelInfo channel, Function0 onDismiss, ChannelBrowseViewModel _viewModel, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(127756925);
        if ((changed & 6) == 0) {
            i = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // When the caller left the view model field unset, 128 is forced so the parameter reads as
        // unchanged; a default value is resolved below instead.
        int i3 = (changed & 384) == 0 ? i | 128 : i;
        ChannelBrowseViewModel viewModel;
        // 146 means channel and onDismiss are both unchanged and the view model field holds that
        // forced value; only then, and when skipping is allowed, is the whole body skipped.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = _viewModel;
        } else {
            composer.startDefaults();
            int $dirty;
            // Bit 1 marks a recomposition in which defaults were already computed; if they are
            // still valid the caller's view model is reused rather than looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = _viewModel;
                // -897 clears the view model's three change bits, since a defaulted value carries
                // no caller-supplied change information.
                $dirty = i3 & (-897);
            } else {
                composer.startReplaceableGroup(1890788296);
                // Without a view model store owner in composition there is nowhere to keep the
                // view model, so the dialog fails fast with an exception.
                ViewModelStoreOwner localValue = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (localValue == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(localValue, composer, 8);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; others use the empty
                // extras.
                CreationExtras defaultCreationExtras = localValue instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localValue).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModel localValue2 = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ChannelBrowseViewModel.class, localValue, null, defaultViewModelProviderFactory, defaultCreationExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (ChannelBrowseViewModel) localValue2;
                $dirty = i3 & (-897);
            }
            composer.endDefaults();
            composer.startReplaceGroup(1389450292);
            Object rememberedActions = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The list is seeded with the initial channel only when first remembered; a different
            // channel argument on later compositions does not reset it.
            if (rememberedActions == empty) {
                ChannelInfo[] channels = {channel};
                SnapshotStateList channelList = new SnapshotStateList();
                channelList.addAll(kotlin.collections.ArraysKt.asList(channels));
                composer.updateRememberedValue(channelList);
                rememberedActions = channelList;
            }
            SnapshotStateList actions = (SnapshotStateList) rememberedActions;
            composer.endReplaceGroup(); composer.startReplaceGroup(1389452670); Object rememberedFlag = composer.rememberedValue();
            // Controls whether the channel browser is shown on top of the dialog; it starts
            // hidden.
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState showEditList = (MutableState) rememberedFlag;
            composer.endReplaceGroup();
            // ($dirty >> 3) & 14 forwards onDismiss's change bits to ShowDialogFrame's first field
            // and 48 marks the content lambda as static. ChannelPickerContent gets the list, view
            // model, onDismiss and the browser flag.
            ShowDialogFrame(onDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1945235441, true, new ChannelPickerContent(actions, viewModel, onDismiss, showEditList, 1), composer, 54), composer, (($dirty >> 3) & 14) | 48);
            // The browser is composed only while the flag is true, so hiding it removes its flow
            // collectors.
            if ((Boolean) showEditList.getValue()) {
                composer.startReplaceGroup(1389523272);
                Object rememberedAdd = composer.rememberedValue();
                if (rememberedAdd == empty) {
                    // Remembered without keys because both captured objects are themselves
                    // remembered and never replaced.
                    rememberedAdd = new AddPickedChannelAction(actions, showEditList);
                    composer.updateRememberedValue(rememberedAdd);
                }
                Function1 onAdd = (Function1) rememberedAdd;
                composer.endReplaceGroup(); composer.startReplaceGroup(1389526094); Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new ConnectRequest(showEditList, 17);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                composer.endReplaceGroup();
                // 224710 gives every argument a settled unchanged field except the view model,
                // whose bit 64 makes the sheet compare it by instance.
                ShowChannelOption("Add a channel", viewModel, false, null, onAdd, onCancel, composer, 224710);
            }
        }
        ScopeUpdateScope it2 = composer.endRestartGroup();
        if (it2 != null) {
            // Recomposition restarts with the resolved view model, so later passes do not repeat
            // the Hilt lookup.
            it2.updateScope(new AddChannelDialogRestart(channel, onDismiss, viewModel, changed));
        }
    }

    /**
     * Shows the multiview grid for the first four channels of the request, with a HUD, a tap hint,
     * a per-view action sheet and a per-slot channel picker. Seven pieces of index and flag state
     * are remembered per request sessionId, so starting a new session resets focus, sheets and
     * counters. Actions built here write back into that state, which drives recomposition and the
     * keyed effects.
     */
    public static final void ShowMultiviewScreen(MultiviewRequest request, Function0 onClose, Function1 onFullscreen, ChannelBrowseViewModel _viewModel, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
        composer.startRestartGroup(104387918);
        if ((changed & 6) == 0) {
            // Bit 8 selects instance comparison for request; without it request is compared with
            // equals.
            i = (((changed & 8) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(onFullscreen) ? 256 : 128;
        }
        // As in the add dialog, an unset view model field is forced to read unchanged so the
        // default can be resolved below.
        int i3 = (changed & 3072) == 0 ? i | 1024 : i;
        ChannelBrowseViewModel viewModel;
        // 1170 is the all-unchanged pattern for the four parameters; only then, with skipping
        // allowed, is the body skipped.
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = _viewModel;
        } else {
            composer.startDefaults();
            int i4;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 clears the view model's change bits, since its value comes from defaults.
                i4 = i3 & (-7169);
                viewModel = _viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner localValue = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (localValue == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(localValue, composer, 8);
                composer.startReplaceableGroup(1729797275);
                CreationExtras defaultCreationExtras = localValue instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localValue).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModel localValue2 = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ChannelBrowseViewModel.class, localValue, null, defaultViewModelProviderFactory, defaultCreationExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (ChannelBrowseViewModel) localValue2;
                i4 = i3 & (-7169);
            }
            composer.endDefaults();
            // At most four views are shown; extra channels in the request are ignored, and fewer
            // are shown as they are.
            List selection = kotlin.collections.CollectionsKt.take(request.channels, 4);
            composer.startReplaceGroup(1716447040);
            boolean noScreens = selection.isEmpty();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // With no channels there is nothing to show, so a one-shot effect keyed on Unit calls
            // onClose through CloseWhenEmptyEffect and the function returns early. The early exit
            // has to close its own replace group and restart group and register its own restart
            // lambda, since the normal end of the function is never reached.
            if (noScreens) {
                composer.startReplaceGroup(1716448487);
                // The close effect lambda is rebuilt only when onClose is reported changed (its
                // field equals 32).
                boolean invalid = (i4 & 112) == 32;
                Object value = composer.rememberedValue();
                if (invalid || value == empty) {
                    value = new CloseWhenEmptyEffect(onClose, null);
                    composer.updateRememberedValue(value);
                }
                Function2 onExit = (Function2) value;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, onExit, composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateScope(new ComposableWrapper(request, onClose, onFullscreen, viewModel, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716449998);
            // Every piece of state below is keyed on this session id, so a new id replaces each
            // with a fresh initial value instead of carrying indices from the previous layout.
            long requestId = request.sessionId;
            boolean invalid2 = composer.changed(requestId);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == empty) {
                // Index of the selected view; 0 is the first view.
                value2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(value2);
            }
            MutableIntState selectedUrl$delegate = (MutableIntState) value2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716452532);
            boolean invalid3 = composer.changed(requestId);
            Object value3 = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (invalid3 || value3 == empty) {
                // Index of the view shown fullscreen, or null while the grid is shown.
                value3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value3);
            }
            MutableState focusedIndex = (MutableState) value3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716455060);
            boolean invalid4 = composer.changed(requestId);
            Object value4 = composer.rememberedValue();
            if (invalid4 || value4 == empty) {
                // Index of the view whose action sheet is open, or null when no sheet is open.
                value4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value4);
            }
            MutableState animFromIndex = (MutableState) value4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716457588);
            boolean invalid5 = composer.changed(requestId);
            Object value5 = composer.rememberedValue();
            if (invalid5 || value5 == empty) {
                // Starts null for each session, like the other index states.
                value5 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value5);
            }
            MutableState animToIndex = (MutableState) value5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716460244);
            boolean invalid6 = composer.changed(requestId);
            Object value6 = composer.rememberedValue();
            if (invalid6 || value6 == empty) {
                // Index of the slot whose channel picker is open, or null when no picker is open.
                value6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value6);
            }
            MutableState pendingKillSlot = (MutableState) value6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716462990);
            boolean invalid7 = composer.changed(requestId);
            Object value7 = composer.rememberedValue();
            if (invalid7 || value7 == empty) {
                // Governs the HUD and the tap hint, both visible while it is true; it starts true.
                value7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(value7);
            }
            MutableState startSlot = (MutableState) value7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1716465198);
            boolean invalid8 = composer.changed(requestId);
            Object value8 = composer.rememberedValue();
            if (invalid8 || value8 == empty) {
                // Counter included in the effect keys below; actions increment it to force the
                // keyed effect to relaunch even when no index changed.
                value8 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(value8);
            }
            MutableIntState resetSignal = (MutableIntState) value8;
            composer.endReplaceGroup();
            // Loading and pending-slot values from the view model feed the slot picker's volumeOn
            // and title arguments.
            State guideShowMuteSheet$delegate = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.loading, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State guideMuteSheetTitle$delegate = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.pendingSlot, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // Clamp the selected screen into the valid index range
            int initialFocus = selectedUrl$delegate.getIntValue();
            // The selected index is coerced into the valid range. The range cannot be empty here,
            // because an empty selection returned above. Example: selected index 3 with two views
            // gives indices 0..1, so the focus used is 1; a negative index becomes 0.
            kotlin.ranges.IntRange validIndices = kotlin.collections.CollectionsKt.getIndices(selection);
            if (validIndices.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + validIndices + ".");
            }
            if (initialFocus < validIndices.getFirst()) {
                initialFocus = validIndices.getFirst();
            } else if (initialFocus > validIndices.getLast()) {
                initialFocus = validIndices.getLast();
            }
            // Haptic feedback is read from composition and passed to the grid content.
            HapticFeedback layoutDirection = (HapticFeedback) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            // A fullscreen index that no longer points at a shown view falls back to the clamped
            // selected index. Example: focus 3 after the list drops to three views is reset to the
            // selected index. A null focus is left null.
            if ((Integer) focusedIndex.getValue() != null) {
                kotlin.ranges.IntRange focusRange = kotlin.collections.CollectionsKt.getIndices(selection);
                Integer focusedValue = (Integer) focusedIndex.getValue();
                if (!(focusedValue != null && focusRange.contains(focusedValue.intValue()))) {
                    focusedIndex.setValue(initialFocus);
                }
            }
            composer.startReplaceGroup(1716478006);
            // The back action is rebuilt when either state holder changes by value or onClose is
            // reported changed; MultiviewBackAction gets onClose, the focus state and the reset
            // counter.
            boolean changedState = composer.changed(focusedIndex) | composer.changed(resetSignal);
            int closeBits = i4 & 112;
            boolean changedBack = changedState | closeBits == 32;
            Object backValue = composer.rememberedValue();
            if (changedBack || backValue == empty) {
                backValue = new MultiviewBackAction(onClose, focusedIndex, resetSignal);
                composer.updateRememberedValue(backValue);
            }
            Function0 changeChannel = (Function0) backValue;
            composer.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(false, changeChannel, composer, 0, 1);
            // The effect key array holds the session id, selected index, fullscreen index and
            // reset counter; a change in any of them cancels and relaunches VerifyState with the
            // start-slot flag.
            Object[] effectKeys = {requestId, selectedUrl$delegate.getIntValue(), (Integer) focusedIndex.getValue(), resetSignal.getIntValue()};
            composer.startReplaceGroup(1716483304);
            boolean changedStart = composer.changed(startSlot);
            Object verifyValue = composer.rememberedValue();
            if (changedStart || verifyValue == empty) {
                verifyValue = new VerifyState(startSlot, null);
                composer.updateRememberedValue(verifyValue);
            }
            Function2 suspendFunction2 = (Function2) verifyValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKeys, suspendFunction2, composer, 0);
            // The shared player from the HUD overlay composition local and the view model are
            // handed to a disposable effect keyed on Unit. It is set up once when the screen
            // enters composition and disposed once when it leaves, even if the player instance
            // later changes.
            SharedPlayer sharedPlayer = (SharedPlayer) composer.consume(HudOverlay.localPlayer);
            composer.startReplaceGroup(1716492222);
            boolean changedPlayer = composer.changedInstance(sharedPlayer) | composer.changedInstance(viewModel);
            Object hudValue = composer.rememberedValue();
            if (changedPlayer || hudValue == empty) {
                hudValue = new SharedPlayerPauseEffect(sharedPlayer, viewModel);
                composer.updateRememberedValue(hudValue);
            }
            Function1 hudPlayer = (Function1) hudValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.DisposableEffect(unit, hudPlayer, composer, 6);
            // The root is a full-size black box whose layout node is written by hand, with
            // top-start alignment, in the same way as in the player tile.
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Modifier modifierB = app.interop.ComposeInterop.background(fillSize, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyE = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int iH = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierB);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicyE)) { composer.updateRememberedValue(measurePolicyE); composer.apply(measurePolicyE, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH)) {
                composer.updateRememberedValue(Integer.valueOf(iH)); composer.apply(Integer.valueOf(iH), setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), modifierD)) { composer.updateRememberedValue(modifierD); composer.apply(modifierD, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // BoxWithConstraints gives GridLayoutContent the available size for the layout. It
            // receives the views, the request, the clamped selection, haptics and the shared state
            // holders it reads and writes; 3078 marks the modifier and content arguments as
            // static.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(fillSize, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2132762866, true, new GridLayoutContent(selection, request, initialFocus, layoutDirection, selectedUrl$delegate, animFromIndex, focusedIndex, resetSignal, sharedPlayer, startSlot), composer, 54), composer, 3078, 6);
            boolean hudVisible = (Boolean) startSlot.getValue();
            EnterTransition enterTransitionA = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exitTransitionB = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            // HUD at the top-left with 16 units of padding and z-index 20, so it draws above the
            // video grid; MenuItemRenderer receives onClose.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(hudVisible, app.interop.ComposeInterop.padding(boxScope.align(emptyModifier, boxAlignment), 16).then(new ZIndexElement(20.0f)), enterTransitionA, exitTransitionB, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1723636688, true, new MenuItemRenderer(onClose, 0), composer, 54), composer, 200064, 16);
            // The tap hint shows only while the flag is true and no view is fullscreen, at the
            // bottom centre above the grid.
            boolean hintVisible = (Boolean) startSlot.getValue() && (Integer) focusedIndex.getValue() == null;
            EnterTransition enterTransitionA2 = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exitTransitionB2 = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(hintVisible, app.interop.ComposeInterop.padding(boxScope.align(emptyModifier, Alignment.Companion.getBottomCenter()), 16).then(new ZIndexElement(20.0f)), enterTransitionA2, exitTransitionB2, null, (kotlin.jvm.functions.Function3) MultiviewComposables.tapHintLambda, composer, 200064, 16);
            // The node is closed before the sheets below, so the action sheet and the picker are
            // composed outside the grid box.
            composer.endNode();
            Integer num = (Integer) animFromIndex.getValue();
            composer.startReplaceGroup(1716659828);
            // A non-null index opens the action sheet for that view; getOrNull drops an index that
            // no longer maps to a view, so no sheet is shown for it.
            if (num != null) {
                int idx = num.intValue();
                ChannelInfo selectedChannel = (ChannelInfo) kotlin.collections.CollectionsKt.getOrNull(selection, idx);
                composer.startReplaceGroup(1716661961);
                if (selectedChannel != null) {
                    boolean isFullscreen = (Integer) focusedIndex.getValue() != null;
                    // Titles are 1-based: index 0 is shown as View 1.
                    String title = ("View " + (idx + 1));
                    // The subtitle joins the channel name and profile name with a middle dot,
                    // skipping nulls. Example: name News with a null profile name gives just News;
                    // both null gives an empty string.
                    String subtitle = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{selectedChannel.name, selectedChannel.profileName}), " \u00b7 ", "", "", -1, "...", null);
                    composer.startReplaceGroup(272211273);
                    java.util.List $this$apply = new java.util.ArrayList();
                    SheetAction viewAction;
                    // The first entry switches between entering fullscreen for this view and
                    // returning to the grid, depending on whether a view is fullscreen now.
                    if (!isFullscreen) {
                        composer.startReplaceGroup(-1945804712);
                        ImageVector fullscreenIcon = androidx.compose.material.icons.filled.FullscreenKt.getFullscreen(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(-1945802791);
                        boolean changedWatch = composer.changed(focusedIndex) | composer.changed(idx) | composer.changed(resetSignal);
                        Object watchValue = composer.rememberedValue();
                        if (changedWatch || watchValue == empty) {
                            // SetValueAction gets this index, the focus state and the reset
                            // counter.
                            watchValue = new SetValueAction(idx, focusedIndex, resetSignal);
                            composer.updateRememberedValue(watchValue);
                        }
                        Function0 onWatch = (Function0) watchValue;
                        composer.endReplaceGroup();
                        viewAction = new SheetAction("Watch fullscreen", fullscreenIcon, false, null, onWatch, 12);
                    } else {
                        composer.startReplaceGroup(-1945800801);
                        ImageVector getFullscreenExit = androidx.compose.material.icons.filled.FullscreenExitKt.getFullscreenExit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(-1945798663);
                        boolean changedReturn = composer.changed(focusedIndex) | composer.changed(resetSignal);
                        Object returnValue = composer.rememberedValue();
                        if (changedReturn || returnValue == empty) {
                            // ResetAction gets the focus state and the reset counter.
                            returnValue = new ResetAction(0, focusedIndex, resetSignal);
                            composer.updateRememberedValue(returnValue);
                        }
                        Function0 onReturn = (Function0) returnValue;
                        composer.endReplaceGroup();
                        viewAction = new SheetAction("Return to Multiview", getFullscreenExit, false, null, onReturn, 12);
                    }
                    $this$apply.add(viewAction);
                    composer.endReplaceGroup();
                    ImageVector tuneIcon = androidx.compose.material.icons.filled.TuneKt.getTune(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(-1945795226);
                    boolean changedChange = composer.changedInstance(viewModel) | composer.changed(pendingKillSlot) | composer.changed(idx);
                    Object changeValue = composer.rememberedValue();
                    if (changedChange || changeValue == empty) {
                        // Change channel builds ClearAction with the view model, this index and
                        // the picker-slot state that opens the channel picker further down.
                        changeValue = new ClearAction(viewModel, idx, pendingKillSlot);
                        composer.updateRememberedValue(changeValue);
                    }
                    Function0 onChange = (Function0) changeValue;
                    composer.endReplaceGroup();
                    $this$apply.add(new SheetAction("Change channel", tuneIcon, false, null, onChange, 12));
                    ImageVector openIcon = androidx.compose.material.icons.filled.FullscreenKt.getFullscreen(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(-1945790994);
                    int fullscreenBits = i4 & 896;
                    // Rebuilt when onFullscreen is reported changed (its field equals 256) or the
                    // index changes; DeferredAction gets the index and onFullscreen.
                    boolean changedOpen = fullscreenBits == 256 | composer.changed(idx);
                    Object openValue = composer.rememberedValue();
                    if (changedOpen || openValue == empty) {
                        openValue = new DeferredAction(idx, 1, onFullscreen);
                        composer.updateRememberedValue(openValue);
                    }
                    Function0 onOpen = (Function0) openValue;
                    composer.endReplaceGroup();
                    $this$apply.add(new SheetAction("Open in full player", openIcon, false, null, onOpen, 12));
                    composer.startReplaceGroup(272226283);
                    // With exactly two views in the grid a single swap entry is offered, since the
                    // other view is implied.
                    if (!isFullscreen && selection.size() == 2) {
                        ImageVector swapIcon = androidx.compose.material.icons.filled.SwapHorizKt.getSwapHoriz(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(-1945786545);
                        // The request counts as changed either when its field reads changed (4) or
                        // when bit 8 asks for instance comparison and the instance differs; this
                        // test recurs in every key set below that includes the request.
                        boolean changedSwap = composer.changed(idx) | composer.changed(selectedUrl$delegate) | composer.changedInstance(viewModel)
                                | ((i4 & 14) == 4 || (i4 & 8) != 0 && composer.changedInstance(request)) | composer.changed(resetSignal);
                        Object swapValue = composer.rememberedValue();
                        if (changedSwap || swapValue == empty) {
                            swapValue = new ToggleAction(idx, viewModel, request, selectedUrl$delegate, resetSignal);
                            composer.updateRememberedValue(swapValue);
                        }
                        Function0 onSwap = (Function0) swapValue;
                        composer.endReplaceGroup();
                        $this$apply.add(new SheetAction("Swap screens", swapIcon, false, null, onSwap, 12));
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(272235822);
                    // With three or four views there is one entry per other view. Example: four
                    // views with index 1 open give entries for Views 1, 3 and 4. A fullscreen view
                    // gets no swap entries at all.
                    if (!isFullscreen && selection.size() > 2) {
                        // Indices of every other screen
                        kotlin.ranges.IntProgression screenIndices = kotlin.collections.CollectionsKt.getIndices(selection);
                        ArrayList otherScreens = new ArrayList<>();
                        Iterator iterator = screenIndices.iterator();
                        while (true) {
                            kotlin.collections.IntIterator indexIterator = (kotlin.collections.IntIterator) iterator;
                            if (!indexIterator.hasNext()) {
                                break;
                            }
                            Object candidate = indexIterator.next();
                            if (((Number) candidate).intValue() != idx) {
                                otherScreens.add(candidate);
                            }
                        }
                        // Each entry names the target view and shows its channel name beneath it.
                        for (Number number : (ArrayList<Number>) otherScreens) {
                            int idx2 = number.intValue();
                            String title2 = ("Swap with View " + (idx2 + 1));
                            ImageVector swapIcon = androidx.compose.material.icons.filled.SwapHorizKt.getSwapHoriz(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            String otherName = ((ChannelInfo) selection.get(idx2)).name;
                            composer.startReplaceGroup(1397479962);
                            boolean changedSwitch = composer.changed(selectedUrl$delegate) | composer.changed(idx2) | composer.changedInstance(viewModel)
                                    | ((i4 & 14) == 4 || (i4 & 8) != 0 && composer.changedInstance(request)) | composer.changed(idx) | composer.changed(resetSignal);
                            Object switchValue = composer.rememberedValue();
                            if (changedSwitch || switchValue == empty) {
                                // SwitchAction gets the target index, the view model, the request,
                                // this index, the selection state and the reset counter.
                                SwitchAction switchAction = new SwitchAction(idx2, viewModel, request, idx, selectedUrl$delegate, resetSignal);
                                composer.updateRememberedValue(switchAction);
                                switchValue = switchAction;
                            }
                            Function0 onSwitch = (Function0) switchValue;
                            composer.endReplaceGroup();
                            $this$apply.add(new SheetAction(title2, swapIcon, false, otherName, onSwitch, 4));
                        }
                    }
                    composer.endReplaceGroup();
                    ImageVector closeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(-1945764683);
                    // The close action captures nearly all screen state, so any change among its
                    // inputs, including onFullscreen or onClose, rebuilds it.
                    boolean changedRemove = composer.changed(focusedIndex) | composer.changedInstance(selection) | composer.changed(selectedUrl$delegate) | composer.changedInstance(viewModel)
                            | ((i4 & 14) == 4 || (i4 & 8) != 0 && composer.changedInstance(request)) | composer.changed(idx) | composer.changed(resetSignal) | fullscreenBits == 256
                            | closeBits == 32;
                    Object removeValue = composer.rememberedValue();
                    if (changedRemove || removeValue == empty) {
                        RemoveItemAction removeItemAction = new RemoveItemAction(selection, viewModel, request, idx, onFullscreen, onClose, focusedIndex, selectedUrl$delegate, resetSignal);
                        composer.updateRememberedValue(removeItemAction);
                        removeValue = removeItemAction;
                    }
                    Function0 onRemove = (Function0) removeValue;
                    composer.endReplaceGroup();
                    // Close is always the last entry and the only one built with the flag set to
                    // true. The sheet has 4 entries for one view or a fullscreen view, 5 for two
                    // views and 6 or 7 for three or four.
                    $this$apply.add(new SheetAction("Close screen", closeIcon, true, null, onRemove, 8));
                    java.util.List slotOptions = $this$apply;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(272207948);
                    // The sheet's dismiss callback is built from the open-sheet state and rebuilt
                    // only when that holder changes.
                    boolean changedDismiss = composer.changed(animFromIndex);
                    Object dismissValue = composer.rememberedValue();
                    if (changedDismiss || dismissValue == empty) {
                        dismissValue = new ConnectRequest(animFromIndex, 19);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onClose2 = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    DialogsKt.ActionSheet(title, slotOptions, onClose2, subtitle, composer, 0, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // A non-null slot index opens the channel picker for replacing that view.
            Integer num2 = (Integer) pendingKillSlot.getValue();
            if (num2 != null) {
                int fromIdx = num2.intValue();
                // The 1-based heading is passed in the picker's selectedUrl position, and the
                // loading flag and pending-slot title fill its volumeOn and title positions.
                String title3 = ("Change view " + (fromIdx + 1));
                boolean showMuteDialog = (Boolean) guideShowMuteSheet$delegate.getValue();
                String muteSheetTitle = (String) guideMuteSheetTitle$delegate.getValue();
                composer.startReplaceGroup(272275155);
                boolean changedSelect = composer.changedInstance(viewModel) | ((i4 & 14) == 4 || (i4 & 8) != 0 && composer.changedInstance(request)) | composer.changed(fromIdx) | composer.changed(pendingKillSlot);
                Object selectValue = composer.rememberedValue();
                if (changedSelect || selectValue == empty) {
                    // ChannelCollector gets the view model, the request, the slot index and the
                    // picker state, and is rebuilt when any of them changes.
                    selectValue = new ChannelCollector(viewModel, request, fromIdx, pendingKillSlot);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(272278819);
                boolean changedClose = composer.changed(pendingKillSlot) | composer.changedInstance(viewModel);
                Object closeValue = composer.rememberedValue();
                if (changedClose || closeValue == empty) {
                    // PickerCloseAction gets the view model and the picker state.
                    closeValue = new PickerCloseAction(viewModel, pendingKillSlot);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 closeChange = (Function0) closeValue;
                composer.endReplaceGroup();
                // 64 makes the picker compare the view model by instance and leaves every other
                // field for the picker to check itself.
                ShowChannelOption(title3, viewModel, showMuteDialog, muteSheetTitle, onSelect, closeChange, composer, 64);
            }
        }
        ScopeUpdateScope scopeUpdateScope2 = composer.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            // The normal path registers its restart with the same arguments and the final flag 1,
            // while the early exit for an empty list passes 0.
            scopeUpdateScope2.updateScope(new ComposableWrapper(request, onClose, onFullscreen, viewModel, changed, 1));
        }
    }

    /**
     * Stores the new selected index as given, without clamping; ShowMultiviewScreen coerces it
     * into range when it reads it.
     */
    public static final void selectScreen(int newIndex, MutableIntState selectedUrl$delegate) {
        selectedUrl$delegate.setIntValue(newIndex);
    }

    /**
     * Same store as selectScreen, with no range check; out-of-range values are coerced when
     * ShowMultiviewScreen next reads the index.
     */
    public static final void ShowMultiviewScreen$selectScreenIndex(int index, MutableIntState selectedUrl$delegate) {
        selectedUrl$delegate.setIntValue(index);
    }
}

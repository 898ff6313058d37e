/*
 * Builds the guide's Compose screens and rows, plus small helpers for vector icons and video
 * quality labels. Each composable opens a restart group and folds per-argument change bits into a
 * dirty mask. It skips when every argument reads unchanged and the composer allows skipping.
 * Otherwise it emits layout nodes and reapplies each node's measure policy, locals, key hash and
 * modifier only when they differ from the remembered values, then registers a restart object so
 * the runtime can re-invoke it with the same arguments. MainMenuScreen, ProvidersScreen and
 * SearchScreen read view-model flows or remembered snapshot state and pass remembered callbacks
 * down to MenuRow and the other rows.
 */
package app.guide.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import app.dialogs.DialogsKt;
import app.guide.ui.MenuRowRestart;
import app.dialogs.SheetAction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dashboard.DashboardViewModel;

import androidx.activity.compose.BackHandlerKt;

import app.guide.ui.EditorDialogAction;
import app.guide.ui.ProfilesViewModel;
import app.playback.Destination;
import app.guide.ClearStateAction;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.search.SearchViewModel;
import app.guide.ui.SectionHeaderRestart;

import kotlin.text.MatchResult;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.graphics.SolidColor;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;

import app.iptv.model.Account;
import app.iptv.model.ChannelInfo;
import app.iptv.model.Profile;
import app.iptv.model.EpgProgram;
import app.iptv.model.ChannelProgram;
import app.iptv.model.VodItem;

import kotlin.Result;
import kotlin.Pair;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.SpacerKt;

import app.channel.RecordingEntity;
import app.guide.ui.UhdDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import app.guide.ClearStateAction;

import app.guide.ui.ChannelRowRestart;
import app.guide.ui.ScreenRestart;

import app.guide.ui.ScheduleRowRestart;

import app.guide.ui.AddConnectionAction;
import app.guide.ui.DeleteProfileAction;
import app.guide.ui.ProviderListContent;
import app.guide.ui.ProvidersRestart;

import app.guide.ui.MainMenuRestart;
import app.guide.BackButtonHolder;
import app.guide.ui.NavigateAction;

import app.guide.NavHelpers;

import app.theme.AccentColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.tvguide.ui.GuideComposablesKt;
import app.signin.LoginScreens;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import app.channel.StorageUtils;
import android.content.pm.PackageManager;
import kotlin.text.StringsKt;

/**
 * Abstract and static-only, so it is a holder for functions rather than something to instantiate.
 * The icon fields work as process-wide lazy caches that the icon getters fill on first use.
 */
public abstract class GuideUtils {
    public static ImageVector cachedIcon;
    /**
     * Filled by fastForwardIcon on its first call and null until then.
     */
    public static ImageVector fastForwardCache;
    /**
     * Filled by keyboardArrowUp on its first call and null until then.
     */
    public static ImageVector keyboardArrowUpCache;
    public static ImageVector reservedIcon;
    /**
     * Filled by searchIcon on its first call. SearchScreen's two empty-state messages reuse it.
     */
    public static ImageVector searchCache;
    public static ImageVector spareIcon;

    /**
     * Returns the cached vector when one is present. Otherwise it builds a filled chevron on a 24
     * by 24 viewport, stores it and returns it, so later calls share one instance.
     */
    public static final ImageVector keyboardArrowUp() {
        ImageVector cached = GuideUtils.keyboardArrowUpCache;
        if (cached != null) {
            return cached;
        }
        // Width, height and both viewport sides are all 24, so path coordinates map one to one to
        // dp. The final false leaves auto-mirroring off, so the arrow is not flipped in
        // right-to-left layouts.
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        // The capacity of 32 only presizes the list; the chevron needs seven nodes.
        ArrayList nodes = new ArrayList<>(32);
        // Traced points: start at (7.41,15.41), line to (12,10.83), relative +4.59,+4.58 to
        // (16.59,15.41), line to (18,14), relative -6,-6 to the apex (12,8), relative -6,+6 to
        // (6,14), then close back to the start. The result is a thick chevron pointing up.
        nodes.add(new MoveTo(7.41F, 15.41F));
        nodes.add(new LineTo(12.0F, 10.83F));
        nodes.add(new RelativeLineTo(4.59F, 4.58F));
        nodes.add(new LineTo(18.0F, 14.0F));
        nodes.add(new RelativeLineTo(-6.0F, -6.0F));
        nodes.add(new RelativeLineTo(-6.0F, 6.0F));
        nodes.add(Close.INSTANCE);
        // Adds all nodes as a single path filled with the solid colour at alpha 1, with a null
        // stroke argument.
        app.interop.ComposeInterop.addPath(builder, nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        // Stores the built vector before returning it, so the null check above returns early on
        // every later call.
        return GuideUtils.keyboardArrowUpCache = builder.build();
    }

    /**
     * Uses the same lazy cache as keyboardArrowUp, but draws the outline with PathBuilder commands
     * that mix absolute and relative moves, cubic curves and reflected curves.
     */
    public static final ImageVector searchIcon() {
        ImageVector cached = searchCache;
        if (cached != null) {
            return cached;
        }
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        PathBuilder path = new PathBuilder();
        // First subpath: the outer lens edge, a near-circle from 3 to 16 on both axes around
        // (9.5,9.5). It joins a handle whose far corners sit at (19,20.49) and (20.49,19), and the
        // handle's relative line of -4.99,-5 returns to (15.5,14) before the close.
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        // Second subpath: a circle of radius 4.5 around (9.5,9.5), spanning 5 to 14 on each axis
        // inside the outer edge. With the default fill type, whether it shows as a hole depends on
        // its winding relative to the outer edge.
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        app.interop.ComposeInterop.addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        return searchCache = builder.build();
    }

    /**
     * Either the name or the quality label matching is enough.
     */
    public static final boolean isUhd(VodItem item) {
        // Short-circuits, so the quality field is examined only when the name did not match.
        return UhdDetector.matches(item.name) || UhdDetector.matches(item.quality);
    }

    /**
     * Draws one full-width row that calls onClick when tapped. The row holds a 48 logo, a 12
     * spacer and a weighted column with the channel name and the now-playing title. When upNext is
     * present, that text follows the column in the same row.
     */
    public static final void ProgrammeDetails(ChannelInfo channel, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1452422262);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty: channel uses 0x6 and onClick
        // uses 0x30. A zero slot means the caller gave no information, so the composer compares
        // the value itself and writes 4 (changed) or 2 (same). A non-zero slot is used as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the low force bit is clear, both slots read same and the composer is
        // skipping. Example: changed 0 with an equal channel gives 2, and the same onClick
        // instance adds 16. 18 & 0x13 is 18, so the body is skipped. A new onClick instance gives
        // 34 instead, whose masked value 2 fails the test.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            // fillMaxWidth comes before clickable, so the tap target spans the full width. Padding
            // is applied after clickable, so the insets stay inside the clickable area.
            Modifier clickable = app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), true, null, null, onClick);
            float spacing = 12;
            Modifier rowModifier = app.interop.ComposeInterop.padding(clickable, spacing, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Start-arranged row with children centred vertically. The policy object is compared
            // with the remembered one below, so an equal policy is not reapplied.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes need a UI applier. invalidApplier throws, so the throw after it only
            // ends the branch for Java's flow analysis. The same flag guards the nested column.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is built with the constructor; on
            // recomposition the node already in the slot is reused. Each startReusableNode must be
            // matched by an endNode later on the same path.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter runs only when inserting or when the value differs from what this slot
            // remembered, so unchanged policies, locals, key hashes and modifiers cost no node
            // update. The four checks must keep this order, because each rememberedValue call
            // reads the next slot in turn.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            // The logo URL comes from the channel and the size is fixed at 48.
            GuideComposablesKt.ChannelLogo(channel.logoUrl, null, 48, 0.0F, composer, 384, 10);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            // The weight is the constant 1.0, so this guard always passes. A zero or negative
            // weight would throw IllegalArgumentException here.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Caps the weight at Float.MAX_VALUE. fill true makes the column occupy the whole
            // width the logo and spacer leave, even when its texts are shorter.
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The weight element alone is the column's modifier. The nested node goes through the
            // same create-or-reuse and compare-then-apply steps as the row.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            // Typography is read from the composition local, so a theme change recomposes these
            // texts with the new title style.
            TextStyle titleStyle = ((Typography) composer.consume(typeLocal)).getTitleSmall();
            app.interop.ComposeInterop.Text(channel.name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120,
                    55290);
            String nowPlaying = channel.nowPlayingTitle;
            // A null nowPlayingTitle falls back to a fixed placeholder, so the second line always
            // has text and the column height stays stable.
            app.interop.ComposeInterop.Text(nowPlaying == null ? "No programme info" : nowPlaying, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, ((Typography) composer.consume(typeLocal)).getLabelSmall(), composer, 384, 3120, 55290);
            // Closes the column node. The optional upNext text that follows becomes a third child
            // of the row, placed after the weighted column.
            composer.endNode();
            // A replace group wraps the optional text, so showing or hiding it swaps only this
            // group and does not shift the slots of the code after it.
            composer.startReplaceGroup(1681653991);
            String upNext = channel.upNext;
            if (upNext != null) {
                app.interop.ComposeInterop.Text(upNext, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((Typography) composer.consume(typeLocal)).getLabelSmall(), composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope
        // receives a restart object.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps channel, onClick and the original changed bits, so an
            // invalidated row recomposes with the same inputs; the 9 is passed as given.
            scope.updateScope(new ChannelRowRestart(changed, 9, channel, onClick));
        }
    }

    /**
     * Draws a full-width title row in the title-medium style. A small progress spinner follows the
     * title only while loading is true.
     */
    public static final void SectionHeader(String title, boolean loading, Composer composer, int changed) {
        composer.startRestartGroup(1009376508);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // loading's slot is 0x30: 32 means changed and 16 means same, like 4 and 2 for the first
        // argument.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        // Example: the same title (2) and the same loading (16) give 18, which passes the mask
        // test and skips the body.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float padding = 16;
            // The four padding values are applied after fillMaxWidth, so they shrink the content
            // area without narrowing the row.
            Modifier rowModifier = app.interop.ComposeInterop.padding(fillWidth, padding, padding, 0.0F, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // Forwards the title's own slot from dirty (dirty & 0xe) and sets 0x180 in the
            // colour's slot, so Text need not compare either value itself.
            app.interop.ComposeInterop.Text(title, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x180, 0, 65530);
            composer.startReplaceGroup(364679204);
            // While loading, a 10 spacer and a 14-size indicator with stroke width 2 follow the
            // title. The replace group makes toggling loading add or remove only these two
            // children.
            if (loading) {
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 10), composer, 0);
                app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(base, 14), AccentColors.primaryColor(), 2, 0L, 0, composer, 390, 24);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures loading, title and changed, so a restart redraws with the same arguments.
            scope.updateScope(new SectionHeaderRestart(loading, title, changed));
        }
    }

    /**
     * Draws a rounded, bordered card row that calls onClick when tapped: a leading icon, a
     * weighted title, an optional subtitle and a trailing chevron. MainMenuScreen builds all of
     * its list entries from it.
     */
    public static final void MenuRow(ImageVector icon, String title, String subtitle, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(855270139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        // onClick is compared by identity through changedInstance. A new lambda instance therefore
        // counts as changed even when it would behave the same.
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 covers the force bit and all four slots. 1170 is 2+16+128+1024, every slot reading
        // same, so the row skips only when icon, title, subtitle and onClick are all unchanged.
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float spacing = 16;
            // Order matters. Clipping to a radius-16 shape first makes the tintPrimary background
            // rounded, and the 1-wide tintSecondary border uses the same radius. clickable sits
            // inside those, so its ripple stays clipped, and the final 16 padding insets the
            // content within the clickable area.
            Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(fillWidth,
                    app.interop.ComposeInterop.roundedCornerShape(spacing)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(spacing)), true, null, null, onClick), spacing, spacing);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // Forwards icon's slot from fullDirty (& 0xe) and sets 0x30 in the description slot
            // for the constant null, so Icon can skip comparing them.
            app.interop.ComposeInterop.Icon(icon, null, null, AccentColors.primaryColor(), composer, 0x30 | fullDirty & 0xe, 4);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            // Shifting right by 3 moves title's slot from 0x70 down to 0xe, Text's first slot.
            // Example: a changed title sets 32 in fullDirty, and 32 >> 3 is 4, which tells Text
            // its string changed. The weight lets the title take the row's free width, pushing
            // subtitle and chevron to the end.
            app.interop.ComposeInterop.Text(title, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).getTitleSmall(),
                    composer, fullDirty >> 3 & 0xe | 0x180, 0, 65528);
            composer.startReplaceGroup(988059536);
            // Only a non-null subtitle is drawn, in the body-medium style, followed by a 6 spacer
            // before the chevron. A null subtitle leaves the chevron right after the title.
            if (subtitle != null) {
                app.interop.ComposeInterop.Text(subtitle, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typeLocal)).getBodyMedium(), composer, 384, 0, 65530);
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 6), composer, 0);
            }
            composer.endReplaceGroup();
            // The trailing chevron is the library's filled ChevronRight tinted onSurfaceLight.
            // 3120 (0xc30) sets the description and tint slots, since both are constants here.
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 3120, 4);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps all four arguments and changed for a later restart.
            scope.updateScope(new MenuRowRestart(icon, title, subtitle, onClick, changed));
        }
    }

    /**
     * Composes the library menu. It shows a back header titled "Library", an account card that
     * opens settings, menu rows for three destinations, a providers row and a settings row.
     * Account data comes from DashboardViewModel and the provider name from ProfilesViewModel,
     * both read as lifecycle-aware state.
     */
    public static final void MainMenuScreen(Function0 onBack, Function1 onNavigate, Function0 onOpenSettings, Function0 onOpenProfiles, ProfilesViewModel profilesViewModel, Composer composer, int changed) {
        composer.startRestartGroup(872456582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenProfiles) ? 2048 : 1024;
        }
        // The view-model argument is never compared. When its slot is empty it is marked same
        // (0x2000), so only the four callbacks decide whether the screen skips.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | 0x2000 : dirty;
        ProfilesViewModel profilesModel;
        // 9362 is 2+16+128+1024+8192, all five slots reading same. When skipping, the passed view
        // model is kept for the restart object.
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            profilesModel = profilesViewModel;
        } else {
            // Default arguments are resolved inside a defaults group. When the low bit of changed
            // is set and defaults are still valid, the caller's view model is kept and the group
            // is skipped. Otherwise the default ProfilesViewModel is fetched.
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                profilesModel = profilesViewModel;
                defaultsDirty = fullDirty & ~0xe000;
            } else {
                composer.startReplaceableGroup(1890788296);
                // A missing ViewModelStoreOwner throws IllegalStateException, so the screen must
                // be hosted where an owner is provided.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // With the Hilt factory and this owner, the store returns the same
                // ProfilesViewModel instance for as long as the owner's store keeps it.
                ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // An owner that has a default factory is cast to ComponentActivity to get its creation
                // extras, so any other owner type of that kind throws ClassCastException. Owners
                // without a default factory get CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ProfilesViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                profilesModel = (ProfilesViewModel) viewModel;
                // Clears the view-model slot (0xe000), so later masks see only callback bits.
                defaultsDirty = fullDirty & ~0xe000;
            }
            composer.endDefaults();
            // DashboardViewModel is fetched on every composition, outside the defaults group, from
            // the same owner. After the first call the store hands back the existing instance.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel dashboard = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(DashboardViewModel.class, owner, null, factory, extras, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Collected only while the lifecycle is active. A null account drives every fallback
            // in the card below.
            State accountState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) ((DashboardViewModel) dashboard).account, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // The active profile name becomes the Providers row subtitle. A null name leaves that
            // row without a subtitle.
            State providerNameState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) profilesModel.activeProfileName, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Full size, inset by the system bars, then given extra padding of 32 on one side with
            // 0 on the other three.
            Modifier screenModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 8)), 0.0F, 0.0F, 0.0F, 32);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int screenHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Applier applier = composer.getApplier();
            boolean validApplier = applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenPolicy)) { composer.updateRememberedValue(screenPolicy); composer.apply(screenPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenLocals)) { composer.updateRememberedValue(screenLocals); composer.apply(screenLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), screenHash)) {
                composer.updateRememberedValue(Integer.valueOf(screenHash)); composer.apply(Integer.valueOf(screenHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenMaterialized)) { composer.updateRememberedValue(screenMaterialized); composer.apply(screenMaterialized, setModifier); }
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float smallSpacing = 4;
            // Header row padding of 4 and 6 on the first two sides and 0 on the others.
            Modifier headerModifier = app.interop.ComposeInterop.padding(headerWidth, smallSpacing, 6, 0.0F, 0.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            // Back button whose content is BackButtonHolder.backButtonState. defaultsDirty & 0xe
            // forwards onBack's slot, and 0x30000 marks the content slot.
            IconButtonKt.IconButton(onBack, null, false, null, null, (Function2) BackButtonHolder.backButtonState, composer, defaultsDirty & 0xe | 0x30000, 30);
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).getHeadlineSmall();
            long textColor = AccentColors.surfaceLight;
            app.interop.ComposeInterop.Text("Library", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer, 390, 0,
                    65530);
            composer.endNode();
            float cardPadding = 16;
            Modifier cardWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.interop.ComposeInterop.padding(base, cardPadding), 1.0F);
            float cardRadius = 20;
            // The whole account card calls onOpenSettings when tapped. The radius-20 clip,
            // tintPrimary background and tintSecondary border match MenuRow's style. The 16
            // padding is applied both outside, before fillMaxWidth, and inside after clickable.
            Modifier cardModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(cardWidth,
                    app.interop.ComposeInterop.roundedCornerShape(cardRadius)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(cardRadius)), true, null, null, onOpenSettings), cardPadding);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardPolicy)) { composer.updateRememberedValue(cardPolicy); composer.apply(cardPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardLocals)) { composer.updateRememberedValue(cardLocals); composer.apply(cardLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), cardHash)) {
                composer.updateRememberedValue(Integer.valueOf(cardHash)); composer.apply(Integer.valueOf(cardHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardMaterialized)) { composer.updateRememberedValue(cardMaterialized); composer.apply(cardMaterialized, setModifier); }
            // A 56 circle in dimmedPrimary, centred by the box policy, holds either the avatar
            // image or a one-letter fallback.
            Modifier avatarModifier = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.size(base, 56),
                    RoundedCornerShapeKt.getCircleShape()), AccentColors.dimmedPrimary(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int avatarHash = composer.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarPolicy)) { composer.updateRememberedValue(avatarPolicy); composer.apply(avatarPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarLocals)) { composer.updateRememberedValue(avatarLocals); composer.apply(avatarLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), avatarHash)) {
                composer.updateRememberedValue(Integer.valueOf(avatarHash)); composer.apply(Integer.valueOf(avatarHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarMaterialized)) { composer.updateRememberedValue(avatarMaterialized); composer.apply(avatarMaterialized, setModifier); }
            Account account = (Account) accountState.getValue();
            // An avatar string counts only when it is not blank; null, empty or whitespace-only
            // values fall through to the initial.
            Object avatar = account != null && !kotlin.text.StringsKt.isBlank(account.avatar) ? account.avatar : null;
            if (avatar != null) {
                // The image and the initial use different replace-group keys, so switching between
                // them replaces the group instead of reusing mismatched slots.
                composer.startReplaceGroup(-545390188);
                // coil's AsyncImage (transform, onState form) with only contentScale given: the default bits
                // 4024 mark the other parameters, whose placeholders below are not read.
                app.interop.ComposeInterop.AsyncImage(avatar, null, fillMaxSize, null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer, 1573296, 0, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2060620498);
                Account initialAccount = (Account) accountState.getValue();
                String initialSource;
                // Falls back to "Z" when there is no account or no username. Example: the username
                // "tv_user" gives "T", and a null account gives "Z".
                if (initialAccount == null || (initialSource = initialAccount.username) == null) {
                    initialSource = "Z";
                }
                // take(1) on an empty username yields an empty string, so the circle then shows no
                // letter. Locale.ROOT keeps the upper-casing independent of the device language.
                String initial = kotlin.text.StringsKt.take(initialSource, 1).toUpperCase(Locale.ROOT);
                app.interop.ComposeInterop.Text(initial, null, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typeLocal)).getTitleMedium(), composer, 196992, 0, 65498);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 14), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weighted info column fills the space between the avatar spacer and the trailing
            // chevron.
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int infoHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoPolicy)) { composer.updateRememberedValue(infoPolicy); composer.apply(infoPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoLocals)) { composer.updateRememberedValue(infoLocals); composer.apply(infoLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), infoHash)) {
                composer.updateRememberedValue(Integer.valueOf(infoHash)); composer.apply(Integer.valueOf(infoHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoMaterialized)) { composer.updateRememberedValue(infoMaterialized); composer.apply(infoMaterialized, setModifier); }
            Account nameAccount = (Account) accountState.getValue();
            String accountName;
            // A missing account or username shows an em dash instead of the name.
            if (nameAccount == null || (accountName = nameAccount.username) == null) {
                accountName = "\u2014";
            }
            app.interop.ComposeInterop.Text(accountName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).getTitleMedium(),
                    composer, 384, 0, 65530);
            Account detailAccount = (Account) accountState.getValue();
            String accountDetail;
            // A missing email becomes an empty line rather than removing the text, so the card
            // keeps the same layout.
            if (detailAccount == null || (accountDetail = detailAccount.email) == null) {
                accountDetail = "";
            }
            app.interop.ComposeInterop.Text(accountDetail, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typeLocal)).getLabelSmall(), composer, 384, 0, 65530);
            SpacerKt.Spacer(app.interop.ComposeInterop.height(base, smallSpacing), composer, 0);
            Account planAccount = (Account) accountState.getValue();
            String plan;
            // A missing subscription defaults to "free", which the badge shows upper-cased as
            // "FREE".
            if (planAccount == null || (plan = planAccount.subscription) == null) {
                plan = "free";
            }
            String planLabel = plan.toUpperCase(Locale.ROOT);
            GuideComposablesKt.StatusBadge(planLabel, null, AccentColors.surfaceLight, AccentColors.tintSecondary, composer, 3456, 2);
            // Closes the info column; the chevron that follows is the card row's last child.
            composer.endNode();
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 3120, 4);
            // Closes the card row.
            composer.endNode();
            Modifier listModifier = app.interop.ComposeInterop.padding(base, 12, 0.0F);
            // The menu list column spaces its rows 8 apart and is padded by 12 and 0.
            androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(app.interop.ComposeInterop.spacedBy(8), start, composer, 6);
            int listHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listPolicy)) { composer.updateRememberedValue(listPolicy); composer.apply(listPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listLocals)) { composer.updateRememberedValue(listLocals); composer.apply(listLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), listHash)) {
                composer.updateRememberedValue(Integer.valueOf(listHash)); composer.apply(Integer.valueOf(listHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listMaterialized)) { composer.updateRememberedValue(listMaterialized); composer.apply(listMaterialized, setModifier); }
            composer.startReplaceGroup(1830017106);
            // Fixed order: TvGuide, Favorites, Recordings. Each row uses the destination's icon
            // and label.
            for (Destination section : (List<Destination>) kotlin.collections.CollectionsKt.listOf(new Destination[]{Destination.TvGuide, Destination.Favorites, Destination.Recordings})) {
                ImageVector sectionIcon = section.icon;
                composer.startReplaceGroup(2060654370);
                // (defaultsDirty & 0x70) == 32 means onNavigate was reported changed. That
                // rebuilds the remembered NavigateAction for every section, just as a changed
                // section does.
                boolean navigateChanged = (defaultsDirty & 0x70) == 32;
                boolean invalid = composer.changed(section) | navigateChanged;
                Object remembered = composer.rememberedValue();
                // The empty marker shows a slot never written, so the first pass always creates
                // the action.
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new NavigateAction(onNavigate, section, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSectionClick = (Function0) remembered;
                composer.endReplaceGroup();
                // Passes 384 (0x180) in the subtitle slot, so MenuRow treats the constant null
                // subtitle as settled and does not compare it.
                MenuRow(sectionIcon, section.label, null, onSectionClick, composer, 384);
            }
            composer.endReplaceGroup();
            // defaultsDirty & 0x1c00 forwards onOpenProfiles's slot, which sits at 0xc00 both here
            // and in MenuRow's onClick position. 0x30 settles the constant title.
            MenuRow(androidx.compose.material.icons.filled.DnsKt.getDns(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Providers", (String) providerNameState.getValue(), onOpenProfiles, composer, defaultsDirty & 0x1c00 | 0x30);
            // Shifting left by 3 moves onOpenSettings's slot from 0x180 to 0xc00, MenuRow's
            // onClick slot; for example, a changed value of 256 becomes 2048. 0x1b0 settles the
            // title and the null subtitle.
            MenuRow(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Settings", null, onOpenSettings, composer, defaultsDirty << 3 & 0x1c00 | 0x1b0);
            // Closes the menu list column, then the screen column. The number of endNode calls
            // must match the nodes opened above.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved profiles view model with the other arguments for a later
            // restart.
            scope.updateScope(new MainMenuRestart(onBack, onNavigate, onOpenSettings, onOpenProfiles, profilesModel, changed));
        }
    }

    /**
     * Composes the provider management screen, or in its place a login editor while a profile is
     * being edited or added. Four remembered snapshot states hold the screen-local state: the
     * profile being edited, the add flag, the limit-dialog flag and the profile pending deletion.
     * The list, the add button and the dialogs change them through remembered action objects.
     */
    public static final void ProvidersScreen(List profiles, boolean canAddMore, String activeProfileId, Function1 onSelect, Function0 onShowAll, Function1 onDelete, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-975898761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(profiles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(canAddMore) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(activeProfileId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onShowAll) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, every one of the seven slots reading same.
        // Skipping requires all arguments to be unchanged.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2058070998);
            Object rememberedEditing = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Structural policy: writing a value equal by equals does not trigger recomposition.
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedEditing == empty) {
                rememberedEditing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedEditing);
            }
            // Holds the Profile being edited, or null. It survives recomposition but not removal
            // from the composition.
            MutableState editingProfile = (MutableState) rememberedEditing;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058069023); Object rememberedAdding = composer.rememberedValue();
            if (rememberedAdding == empty) {
                rememberedAdding = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAdding);
            }
            // True while a new profile is being added.
            MutableState addingProfile = (MutableState) rememberedAdding;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058067295); Object rememberedLimit = composer.rememberedValue();
            if (rememberedLimit == empty) {
                rememberedLimit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLimit);
            }
            // True while the profile-limit notice is visible.
            MutableState showLimitDialog = (MutableState) rememberedLimit;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058065526); Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDelete);
            }
            // The Profile waiting for delete confirmation, or null.
            MutableState pendingDelete = (MutableState) rememberedDelete;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2058063754);
            // The editor takes precedence over the list: a non-null edited profile or a true add
            // flag replaces the whole screen with the login editor.
            if ((Profile) editingProfile.getValue() != null || (Boolean) addingProfile.getValue()) {
                composer.startReplaceGroup(-2058062271);
                Object rememberedBack = composer.rememberedValue();
                MutableState editing;
                if (rememberedBack == empty) {
                    // Three EditorDialogAction objects share the editing and adding states and
                    // differ only in their numeric tag. Each is remembered once, because the
                    // states it captures keep their identity.
                    rememberedBack = new EditorDialogAction(editing = editingProfile, addingProfile, 1);
                    composer.updateRememberedValue(rememberedBack);
                } else {
                    editing = editingProfile;
                }
                Function0 onEditorBack = (Function0) rememberedBack;
                composer.endReplaceGroup();
                // Registers a back handler while the editor is shown and routes it to the first
                // action.
                BackHandlerKt.BackHandler(false, onEditorBack, composer, 48, 1);
                composer.startReplaceGroup(-2058059967);
                Object rememberedDone = composer.rememberedValue();
                if (rememberedDone == empty) {
                    rememberedDone = new EditorDialogAction(editing, addingProfile, 2);
                    composer.updateRememberedValue(rememberedDone);
                }
                Function0 onEditorDone = (Function0) rememberedDone;
                composer.endReplaceGroup();
                // Null while adding, so LoginScreen then receives no profile to prefill.
                Profile editedProfile = (Profile) editing.getValue();
                composer.startReplaceGroup(-2058057855);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new EditorDialogAction(editing, addingProfile, 3);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onEditorCancel = (Function0) rememberedCancel;
                composer.endReplaceGroup();
                LoginScreens.LoginScreen(onEditorDone, editedProfile, onEditorCancel, null, composer, 390, 8);
                // Closes the editor group before leaving. The early return must end the restart
                // group and register a restart object itself, because the common tail at the end
                // of the method is not reached.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // This restart uses tag 0; the normal path at the end uses 1.
                    scope.updateScope(new ProvidersRestart(profiles, canAddMore, activeProfileId, onSelect, onShowAll, onDelete, onBack, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int screenHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenPolicy)) { composer.updateRememberedValue(screenPolicy); composer.apply(screenPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenLocals)) { composer.updateRememberedValue(screenLocals); composer.apply(screenLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), screenHash)) {
                composer.updateRememberedValue(Integer.valueOf(screenHash)); composer.apply(Integer.valueOf(screenHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenMaterialized)) { composer.updateRememberedValue(screenMaterialized); composer.apply(screenMaterialized, setModifier); }
            // The column scope instance is needed to give the list a weight further down.
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float smallSpacing = 4;
            Modifier headerModifier = app.interop.ComposeInterop.padding(headerWidth, smallSpacing, 6, 0.0F, 0.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            // dirty >> 18 moves onBack's slot (0x380000) down to 0xe, IconButton's first slot.
            IconButtonKt.IconButton(onBack, null, false, null, null, (Function2) BackButtonHolder.backButtonState, composer, dirty >> 18 & 0xe | 0x30000, 30);
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).getHeadlineSmall();
            app.interop.ComposeInterop.Text("Providers", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer,
                    390, 0, 65530);
            composer.endNode();
            long secondaryColor = AccentColors.surfaceDark;
            float padding = 16;
            // Fixed helper text under the header, inset by 16 and 4.
            app.interop.ComposeInterop.Text("Switch, edit, add or remove your provider connections.",
                    app.interop.ComposeInterop.padding(base, padding, smallSpacing), secondaryColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).getBodyMedium(), composer, 438, 0, 65528);
            // Weighted with fill true, so the list takes the height left after the header, the
            // helper text and the add button, and scrolls within that height.
            Modifier listModifier = columnScope.weight(Modifier.Companion, 1.0f, true);
            float listPadding = 12;
            // Pads the list content by 12 on all sides and spaces items 10 apart.
            PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(listPadding, listPadding, listPadding, listPadding);
            HorizontalOrVertical spacing = app.interop.ComposeInterop.spacedBy(10);
            composer.startReplaceGroup(-23964599);
            // Rebuilt when the profiles list instance changes. It is also rebuilt when
            // activeProfileId (256 within 0x380), onShowAll (16384 within 0xe000) or onSelect
            // (2048 within 0x1c00) is reported changed. Example: a new activeProfileId sets 256,
            // so the comparison is true and new content is created.
            boolean listInvalid = composer.changedInstance(profiles) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object rememberedContent = composer.rememberedValue();
            if (listInvalid || rememberedContent == empty) {
                // The list content also receives editingProfile and pendingDelete, the same states
                // this screen reads for the editor and the confirmation dialog.
                ProviderListContent content = new ProviderListContent(profiles, activeProfileId, onShowAll, onSelect, editingProfile, pendingDelete, 0);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            Function1 listContent = (Function1) rememberedContent;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24960, 234);
            composer.startReplaceGroup(-23883348);
            // Rebuilt when the profiles instance changes or canAddMore's slot reads changed (32).
            // The action receives both the limit and adding states.
            boolean addInvalid = composer.changedInstance(profiles) | (dirty & 0x70) == 32;
            Object rememberedAdd = composer.rememberedValue();
            if (addInvalid || rememberedAdd == empty) {
                rememberedAdd = new AddConnectionAction(profiles, canAddMore, showLimitDialog, addingProfile);
                composer.updateRememberedValue(rememberedAdd);
            }
            Function0 onAdd = (Function0) rememberedAdd;
            composer.endReplaceGroup();
            // Full-width button padded by 16 with the filled Add icon. It sits outside the
            // weighted list, so it stays visible however long the list is.
            GuideComposablesKt.PrimaryButton("Add new connection", onAdd,
                    app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), padding),
                    androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), false, false, null, false, composer, 390, 240);
            boolean matched = true;
            composer.endNode();
            // A non-null pending profile shows the confirmation dialog.
            Profile toDelete = (Profile) pendingDelete.getValue();
            composer.startReplaceGroup(-2057941576);
            if (toDelete != null) {
                // Puts the profile name in quotes inside the message; a null name would appear as
                // the text null.
                String message = "Are you sure you want to remove \"" + toDelete.name
                        + "\"? All cached channels and guide data for this provider will be cleared.";
                composer.startReplaceGroup(-23868226);
                // matched is always true, so the first term is true exactly when onDelete's slot
                // reads changed (131072 within 0x70000). A different toDelete also rebuilds the
                // action.
                boolean confirmInvalid = ((0x70000 & dirty) != 131072 ? false : matched) | composer.changed(toDelete);
                Object rememberedConfirm = composer.rememberedValue();
                MutableState deleteState;
                if (!confirmInvalid && rememberedConfirm != empty) {
                    deleteState = pendingDelete;
                } else {
                    // The delete action receives onDelete, the profile and the pending state. The
                    // tag 16 is kept as given.
                    rememberedConfirm = new DeleteProfileAction(onDelete, toDelete, deleteState = pendingDelete, 16);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                composer.endReplaceGroup(); composer.startReplaceGroup(-23866767); Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    // Cancel uses ClearStateAction on pendingDelete. It is remembered once,
                    // because that state keeps its identity.
                    rememberedCancel = new ClearStateAction(deleteState, 18);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                composer.endReplaceGroup();
                DialogsKt.ConfirmDialog("Delete connection", message, "Delete", onConfirm, onCancel, true, null, composer, 221574, 64);
            }
            composer.endReplaceGroup();
            // The limit notice does not depend on the delete dialog; both can be requested in the
            // same pass.
            if ((Boolean) showLimitDialog.getValue()) {
                composer.startReplaceGroup(-2057927886);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ClearStateAction(showLimitDialog, 19);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog("Additional Profiles", onDismiss, composer, 54);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(profiles, canAddMore, activeProfileId, onSelect, onShowAll, onDelete, onBack, changed, 1));
        }
    }

    /**
     * The name and quality are joined with a space; a null quality counts as empty.
     */
    public static final String qualityLabel(VodItem item) {
        String name = item.name;
        String subtitle = item.quality;
        // Example: name "Movie" with quality "1080p" gives "Movie 1080p". A null quality gives
        // "Movie " with a trailing space, which the boundary checks ignore.
        String combined = (name + " " + (subtitle == null ? "" : subtitle));
        String label;
        // Precedence runs 4K, FHD, HD, SD and finally Standard, and the first match decides. So
        // "FULL HD" gives FHD and never reaches the HD check, even though it contains HD.
        if (isUhd(item)) {
            label = "4K";
        } else {
            // Letters and digits around a tag keep longer words out: "HDR" matches neither the FHD nor the HD
            // pattern. The patterns are case-insensitive, so "1080p" and "1080P" both count.
            // Patterns are compiled again on every call.
            Pattern fullHd = Pattern.compile("(?i)(?<![\\p{L}\\p{N}])(FHD|FULL\\s*HD|1080P?)(?![\\p{L}\\p{N}])");
            // Besides the pattern, a fixed literal found anywhere with exact case also yields FHD.
            // The HD step below does the same with its own literal.
            if (!fullHd.matcher(combined).find() && !kotlin.text.StringsKt.contains(combined, "\u1da0\u1d34\u1d30", false)) {
                // The trailing P is optional, so "720", "720p" and "720P" all count. Example:
                // "Show HD" gives HD, but "Show HDTV" does not, because a letter follows HD.
                Pattern hd = Pattern.compile("(?i)(?<![\\p{L}\\p{N}])(HD|720P?)(?![\\p{L}\\p{N}])");
                if (!hd.matcher(combined).find() && !kotlin.text.StringsKt.contains(combined, "\u1d34\u1d30", false)) {
                    // Only a standalone SD counts: "Film SD" gives SD, while "ASD" or "SDR" end as
                    // Standard.
                    Pattern sd = Pattern.compile("(?i)(?<![\\p{L}\\p{N}])SD(?![\\p{L}\\p{N}])");
                    label = sd.matcher(combined).find() ? "SD" : "Standard";
                } else {
                    label = "HD";
                }
            } else {
                label = "FHD";
            }
        }
        return label;
    }

    /**
     * Draws a clickable schedule row for one programme with its channel logo, its title, and a
     * line with the channel name, the day and the start and end clock times. A LIVE badge appears
     * while the programme is on air at now, given in epoch seconds.
     */
    public static final void ProgrammeTimeRow(ChannelProgram scheduled, long now, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(519919591);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scheduled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        // 146 is 2+16+128: scheduled, now and onClick all read same.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier clickable = app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), true, null, null, onClick);
            float spacing = 12;
            Modifier rowModifier = app.interop.ComposeInterop.padding(clickable, spacing, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            // The logo comes from the programme's channel, at the same 48 size as
            // ProgrammeDetails.
            GuideComposablesKt.ChannelLogo(scheduled.channel.logoUrl, null, 48, 0.0F, composer, 384, 10);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typeLocal)).getTitleSmall();
            app.interop.ComposeInterop.Text(scheduled.programTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120,
                    55290);
            String channelName = scheduled.channel.name;
            // Day keys use yyyyMMdd in the default time zone, so equal keys mean the same local
            // calendar day.
            DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            long millisPerSecond = 1000;
            long start;
            long startMillis;
            String day;
            // Start and now are both in seconds and are multiplied by 1000 for Date; for example,
            // a start of 3600 becomes 3600000 ms. start keeps the seconds value for the clock text
            // and the LIVE check.
            if (Objects.equals(dayFormat.format(new Date(startMillis = (start = scheduled.startEpochSeconds) * millisPerSecond)), dayFormat.format(new Date(millisPerSecond * now)))) {
                day = "Today";
            } else {
                // Other days show the abbreviated weekday in the device locale, without a date.
                // Programmes six and thirteen days ahead therefore show the same weekday name.
                day = new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(startMillis));
            }
            // Both times are formatted by GuideTime from epoch seconds.
            String startText = app.guide.GuideTime.formatClockTime(start);
            long end = scheduled.endEpochSeconds;
            // Joined as channel name, middle dot, day, then start, en dash and end.
            app.interop.ComposeInterop.Text(channelName + " \u00b7 " + day + " " + (startText + " \u2013 " + app.guide.GuideTime.formatClockTime(end)), null,
                    AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(typeLocal)).getLabelSmall(), composer,
                    384, 3120, 55290);
            composer.endNode();
            composer.startReplaceGroup(1171383867);
            // Live means start <= now < end. Example: with start 100 and end 200, now 100 and 199
            // are live but now 200 is not.
            if (start <= now && now < end) {
                GuideComposablesKt.StatusBadge("LIVE", null, AccentColors.surfaceLight, AccentColors.tintSecondary, composer, 3462, 2);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The tag 1 is kept as given.
            scope.updateScope(new ScheduleRowRestart(scheduled, now, onClick, changed, 1));
        }
    }

    /**
     * Maps the label from qualityLabel to a sort rank: 4K gives 4, FHD 3, HD 2 and Standard 1. Any
     * other label, including "SD", gives 0.
     */
    public static final int qualityRank(VodItem item) {
        String label = qualityLabel(item);
        int hashCode = label.hashCode();
        // The hash comparison only narrows the candidate and the equals call decides. A different
        // string with an equal hash still falls through to 0.
        if (hashCode != 1687) {
            if (hashCode != 2300) {
                if (hashCode != 69570) {
                    if (hashCode == 1377272541 && label.equals("Standard")) {
                        return 1;
                    }
                } else if (label.equals("FHD")) {
                    return 3;
                }
            } else if (label.equals("HD")) {
                return 2;
            }
        } else if (label.equals("4K")) {
            return 4;
        }
        return 0;
    }

    /**
     * Composes the search screen: a search bar with voice input, results for channels, programmes,
     * movies and series, and empty-state messages. A VOD detail overlay, a programme details sheet
     * and a message dialog sit on top. Results and settings come from SearchViewModel flows, and
     * the selected programme and the message live in remembered states that the callbacks write
     * to.
     */
    public static final void SearchScreen(SearchViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-507629888);
        SearchViewModel model;
        // Only the model has a slot. When unset it is marked same (2), so without the force bit
        // the whole screen can skip.
        if ((((changed & 6) == 0 ? changed | 2 : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            // Follows MainMenuScreen's defaults pattern: a caller-supplied model is kept when the
            // low bit is set and defaults are still valid; otherwise SearchViewModel comes from
            // the owner's store.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SearchViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (SearchViewModel) created;
            }
            composer.endDefaults();
            // The value of ThemeDefaults.DefaultTheme is cast to SnackbarController and passed to
            // the play action below.
            app.playback.SnackbarController player = (app.playback.SnackbarController) composer.consume(app.playback.ThemeDefaults.DefaultTheme);
            // Each flow is a StateFlow collected with lifecycle awareness, so each state starts
            // from the flow's current value.
            State queryState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.query, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State channelResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.channelResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State programmeResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.programmeResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State movieResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.movieResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State seriesResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.seriesResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State searchingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.searching, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State voiceRequested = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.voiceRequested, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State favoriteIds = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.resumeFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State recordingsState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.recordings, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State reminderKeysState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.reminderKeys, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State pendingAction = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.dvrEnabled, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State catchupEnabledState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.catchupEnabled, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State catchupDaysState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.catchupDays, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // Remembered launcher callback for opening the player, passed to the play action.
            Function0 openPlayer = NavHelpers.rememberPlayerLauncher(composer, 0);
            composer.startReplaceGroup(-810745321);
            Object rememberedSelection = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedSelection == empty) {
                rememberedSelection = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            // Holds a Pair of EpgProgram and ChannelInfo once a programme is selected. A non-null
            // value opens the details sheet.
            MutableState selectedProgramme = (MutableState) rememberedSelection;
            composer.endReplaceGroup(); composer.startReplaceGroup(-810742524); Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedMessage);
            }
            // Message text for the notice dialog, or null when there is none.
            MutableState messageDialog = (MutableState) rememberedMessage;
            composer.endReplaceGroup();
            // Current time in whole seconds. produceState uses only its first value as the initial
            // state.
            Long nowSeconds = System.currentTimeMillis() / 1000;
            composer.startReplaceGroup(-810739001);
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new app.search.SearchClockTicker(2, null);
                composer.updateRememberedValue(rememberedTicker);
            }
            Function2 ticker = (Function2) rememberedTicker;
            composer.endReplaceGroup();
            // The ticker producer supplies later values of nowState. It is remembered once and
            // never rebuilt.
            State nowState = androidx.compose.runtime.SnapshotStateKt.produceState(nowSeconds, ticker, composer, 0);
            composer.startReplaceGroup(-810735365);
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedResult = composer.rememberedValue();
            if (modelChanged || rememberedResult == empty) {
                // Callback that receives the spoken query; it is rebuilt only for a new model
                // instance.
                rememberedResult = new app.search.SpokenQueryCallback(4, model);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 onResult = (Function1) rememberedResult;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-584390852);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState lets long-lived voice callbacks read the latest onResult
            // through the state instead of keeping an outdated instance.
            State onResultState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
            composer.startReplaceGroup(878396269);
            boolean contextChanged = composer.changed(context);
            Object rememberedComponent = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Looks up an activity that handles speech recognition intents, once per context. Any
            // exception from the package manager leaves the component null.
            if (contextChanged || rememberedComponent == emptyMarker) {
                Object outcome;
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    PackageManager packageManager = context.getPackageManager();
                    List<ResolveInfo> activities;
                    // API 33 and above use the ResolveInfoFlags overload; older releases use the
                    // int form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
                    } else {
                        activities = packageManager.queryIntentActivities(intent, 0);
                    }
                    // Only the first resolved activity is used. An empty list or a missing
                    // activityInfo gives null.
                    ResolveInfo info = (ResolveInfo) kotlin.collections.CollectionsKt.firstOrNull(activities);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            outcome = new ComponentName(activityInfo.packageName, activityInfo.name);
                        } else {
                            outcome = null;
                        }
                    } else {
                        outcome = null;
                    }
                } catch (Throwable error) {
                    outcome = kotlin.ResultKt.createFailure(error);
                }
                // A failure becomes null, so later code sees either a component or nothing.
                rememberedComponent = (ComponentName) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                composer.updateRememberedValue(rememberedComponent);
            }
            ComponentName recognizerActivity = (ComponentName) rememberedComponent;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878398598);
            boolean contextChangedAgain = composer.changed(context);
            Object rememberedAvailable = composer.rememberedValue();
            if (contextChangedAgain || rememberedAvailable == emptyMarker) {
                Object outcome;
                try {
                    // Availability is also cached per context. Any exception counts as
                    // unavailable.
                    outcome = SpeechRecognizer.isRecognitionAvailable(context);
                } catch (Throwable error) {
                    outcome = kotlin.ResultKt.createFailure(error);
                }
                Boolean unavailable = Boolean.FALSE;
                rememberedAvailable = (Boolean) (outcome instanceof kotlin.Result.Failure ? unavailable : outcome);
                composer.updateRememberedValue(rememberedAvailable);
            }
            boolean recognitionAvailable = (Boolean) rememberedAvailable;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878402654);
            Object rememberedListening = composer.rememberedValue();
            // Never-equal policy: every write notifies, even when it repeats the current value,
            // such as setting listening to false twice.
            androidx.compose.runtime.SnapshotMutationPolicy neverEqual = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
            if (rememberedListening == emptyMarker) {
                rememberedListening = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqual);
                composer.updateRememberedValue(rememberedListening);
            }
            MutableState listening = (MutableState) rememberedListening;
            composer.endReplaceGroup(); composer.startReplaceGroup(878404379); Object rememberedPartial = composer.rememberedValue();
            if (rememberedPartial == emptyMarker) {
                rememberedPartial = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", neverEqual);
                composer.updateRememberedValue(rememberedPartial);
            }
            MutableState partialText = (MutableState) rememberedPartial;
            composer.endReplaceGroup(); composer.startReplaceGroup(878405958); Object rememberedError = composer.rememberedValue();
            if (rememberedError == emptyMarker) {
                rememberedError = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState voiceError = (MutableState) rememberedError;
            composer.endReplaceGroup();
            ActivityResultContracts.StartActivityForResult speechContract = new ActivityResultContracts.StartActivityForResult();
            composer.startReplaceGroup(878412840);
            boolean resultStateChanged = composer.changed(onResultState);
            Object rememberedHandler = composer.rememberedValue();
            if (resultStateChanged || rememberedHandler == emptyMarker) {
                // Handles the result of the external speech activity and reads onResult through
                // the updated state.
                rememberedHandler = new voice.search.VoiceSearchLambda(onResultState, 0);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 speechHandler = (Function1) rememberedHandler;
            composer.endReplaceGroup();
            // Registers the launcher that starts the external recognition activity for a result.
            ManagedActivityResultLauncher speechLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(speechContract, speechHandler, composer, 0);
            composer.startReplaceGroup(878422064);
            // A recognizer is created only when recognition is available, and recreated when the
            // context or the availability changes. A creation failure leaves it null.
            boolean recognizerInvalid = composer.changed(context) | composer.changed(recognitionAvailable);
            Object rememberedRecognizer = composer.rememberedValue();
            if (recognizerInvalid || rememberedRecognizer == emptyMarker) {
                SpeechRecognizer created;
                if (recognitionAvailable) {
                    Object outcome;
                    try {
                        outcome = SpeechRecognizer.createSpeechRecognizer(context);
                    } catch (Throwable error) {
                        outcome = kotlin.ResultKt.createFailure(error);
                    }
                    created = (SpeechRecognizer) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                } else {
                    created = null;
                }
                composer.updateRememberedValue(created);
                rememberedRecognizer = created;
            }
            SpeechRecognizer recognizer = (SpeechRecognizer) rememberedRecognizer;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878427807);
            boolean recognizerChanged = composer.changedInstance(recognizer);
            Object rememberedDispose = composer.rememberedValue();
            if (recognizerChanged || rememberedDispose == emptyMarker) {
                rememberedDispose = new voice.search.RecognizerDisposeCallback(8, recognizer);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeRecognizer = (Function1) rememberedDispose;
            composer.endReplaceGroup();
            // Keyed on the recognizer, so the dispose callback runs for the old instance whenever
            // a new one replaces it, and when the screen leaves composition.
            EffectsKt.DisposableEffect(recognizer, disposeRecognizer, composer, 0);
            ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(878529254);
            // The permission callback is rebuilt when any object it captures changes: recognizer,
            // onResult state, activity component, speech launcher or context.
            boolean permissionInvalid = composer.changedInstance(recognizer) | composer.changed(onResultState) | composer.changedInstance(recognizerActivity) | composer.changedInstance(speechLauncher) | composer.changedInstance(context);
            Object rememberedPermission = composer.rememberedValue();
            if (permissionInvalid || rememberedPermission == emptyMarker) {
                rememberedPermission = new voice.search.VoicePermissionCallback(partialText, voiceError, listening, onResultState, recognizerActivity, context, recognizer, speechLauncher);
                composer.updateRememberedValue(rememberedPermission);
            }
            Function1 onPermission = (Function1) rememberedPermission;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher permissionLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, onPermission, composer, 0);
            // Voice counts as available when either the in-app recognizer or an external
            // recognition activity exists. Both null makes it unavailable.
            boolean voiceAvailable = recognizer != null || recognizerActivity != null;
            composer.startReplaceGroup(878560931);
            // The start action captures both launchers: the permission launcher and the external
            // activity launcher.
            boolean startInvalid = composer.changedInstance(recognizer) | composer.changedInstance(context) | composer.changed(onResultState) | composer.changedInstance(recognizerActivity) | composer.changedInstance(speechLauncher) | composer.changedInstance(permissionLauncher);
            Object rememberedStart = composer.rememberedValue();
            if (startInvalid || rememberedStart == emptyMarker) {
                rememberedStart = new voice.search.StartVoiceSearchAction(recognizer, context, permissionLauncher, partialText, voiceError, listening, onResultState, recognizerActivity, speechLauncher);
                composer.updateRememberedValue(rememberedStart);
            }
            composer.endReplaceGroup();
            Function0 startListening = (Function0) rememberedStart;
            composer.startReplaceGroup(878561828);
            // The stop action depends only on the recognizer, because the listening and partial
            // states keep their identity.
            boolean stopInvalid = composer.changedInstance(recognizer);
            Object rememberedStop = composer.rememberedValue();
            if (stopInvalid || rememberedStop == emptyMarker) {
                rememberedStop = new voice.search.StopVoiceListening(listening, partialText, recognizer);
                composer.updateRememberedValue(rememberedStop);
            }
            composer.endReplaceGroup();
            Function0 stopListening = (Function0) rememberedStop;
            boolean isListening = (Boolean) listening.getValue();
            String partial = (String) partialText.getValue();
            String errorMessage = (String) voiceError.getValue();
            composer.startReplaceGroup(878565484);
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == emptyMarker) {
                rememberedClear = new ClearStateAction(voiceError, 17);
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 clearError = (Function0) rememberedClear;
            composer.endReplaceGroup();
            // A fresh snapshot of the voice state on every pass. The search bar's button and the
            // request effect both receive it.
            voice.search.VoiceSearchState voice = new voice.search.VoiceSearchState(voiceAvailable, startListening, stopListening, isListening, partial, errorMessage, clearError);
            // Closes the group opened before the voice setup.
            composer.endReplaceGroup();
            Boolean voiceRequestKey = (Boolean) voiceRequested.getValue();
            composer.startReplaceGroup(-810733236);
            // Rebuilt for a new voiceRequested state, a new model instance or a voice object that
            // compares as changed.
            boolean effectInvalid = composer.changed(voiceRequested) | composer.changedInstance(model) | composer.changed(voice);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new app.search.ClearSearchEffect(model, voice, (MutableState) voiceRequested, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 voiceEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // Relaunches whenever the requested flag's value changes, cancelling the previous run.
            EffectsKt.LaunchedEffect(voiceRequestKey, voiceEffect, composer, 0);
            int tooShort;
            // The query is trimmed first. Example: " a " trims to "a", length 1, so the hint
            // shows; "ab" has length 2 and counts as a search.
            if (kotlin.text.StringsKt.trim((CharSequence) (String) queryState.getValue()).toString().length() < 2) {
                tooShort = 1;
            } else {
                tooShort = 0;
            }
            // No results only when the query is long enough, no search is running and all four
            // sections are empty. While a search is still running with empty sections, the results
            // list is shown instead.
            int noResults = tooShort == 0 && !((Boolean) searchingState.getValue()).booleanValue() && ((app.search.SearchSection) channelResults.getValue()).items.isEmpty()
                    && ((app.search.SearchSection) programmeResults.getValue()).items.isEmpty() && ((app.search.SearchSection) movieResults.getValue()).items.isEmpty()
                    && ((app.search.SearchSection) seriesResults.getValue()).items.isEmpty() ? 1 : 0;
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // A top-start Box lets the VOD detail screen draw over the column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).getHeadlineSmall();
            long textColor = AccentColors.surfaceLight;
            float padding = 16;
            float smallPadding = 8;
            app.interop.ComposeInterop.Text("Search", app.interop.ComposeInterop.padding(base, padding, smallPadding, 0.0F, smallPadding), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer, 438, 0, 65528);
            String queryValue = (String) queryState.getValue();
            composer.startReplaceGroup(322578372);
            boolean queryRefChanged = composer.changedInstance(model);
            Object rememberedSetQuery = composer.rememberedValue();
            if (queryRefChanged || rememberedSetQuery == empty) {
                // Function reference to the model's query setter, rebuilt for a new model
                // instance.
                FunctionReferenceImpl setQuery = new SearchQueryReference(model);
                composer.updateRememberedValue(setQuery);
                rememberedSetQuery = setQuery;
            }
            composer.endReplaceGroup();
            // The search bar's trailing slot holds the voice button, built from the voice state as
            // a remembered composable lambda.
            GuideComposablesKt.SearchBar(queryValue, (Function1) rememberedSetQuery, "Channels, shows, movies, series",
                    app.interop.ComposeInterop.padding(base, 12, 0.0F),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-899194096, true, new app.search.VoiceSearchButton(voice, 1), composer, 54), null, false, composer, 28032, 96);
            composer.startReplaceGroup(322593320);
            // Listening row: a spinner and the partial transcript, or "Listening…" while the
            // transcript is blank.
            if (voice.isListening) {
                Modifier listeningModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                        padding);
                Vertical centerVertically = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy listeningPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int listeningHash = composer.getCompoundKeyHash();
                CompositionLocalMap listeningLocals = composer.getCurrentCompositionLocalMap();
                Modifier listeningMaterialized = ComposedModifierKt.materializeModifier(composer, listeningModifier);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningPolicy)) { composer.updateRememberedValue(listeningPolicy); composer.apply(listeningPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningLocals)) { composer.updateRememberedValue(listeningLocals); composer.apply(listeningLocals, setLocalMap); }
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), listeningHash)) {
                    composer.updateRememberedValue(Integer.valueOf(listeningHash)); composer.apply(Integer.valueOf(listeningHash), setKeyHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningMaterialized)) { composer.updateRememberedValue(listeningMaterialized); composer.apply(listeningMaterialized, setModifier); }
                app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(base, 18), AccentColors.primaryColor(), 2, 0L, 0, composer, 390, 24);
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 10), composer, 0);
                String heard = voice.partialResult;
                app.interop.ComposeInterop.Text(kotlin.text.StringsKt.isBlank(heard) ? "Listening\u2026" : heard, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 384, 0, 131066);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(322607703);
            String voiceErrorText = voice.errorMessage;
            boolean canWatch;
            // canWatch starts true on both branches; only the sheet logic below can turn it false.
            if (voiceErrorText == null) {
                canWatch = true;
            } else {
                long errorColor = AccentColors.errorColor;
                Modifier errorModifier = app.interop.ComposeInterop.padding(base, padding, 4);
                TextStyle captionStyle = ((Typography) composer.consume(typeLocal)).getLabelSmall();
                canWatch = true;
                app.interop.ComposeInterop.Text(voiceErrorText, errorModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 0,
                        65528);
            }
            composer.endReplaceGroup();
            State currentTime;
            // Three outcomes: a short query shows the hint, and results (or an empty in-progress
            // list) show the list. A finished empty search shows "No results" with the query
            // quoted.
            if (tooShort != 0) {
                composer.startReplaceGroup(322614179);
                GuideComposablesKt.EmptyStateMessage(searchIcon(), "Find anything", "Type at least two letters \u2014 or tap the mic and say it.", null,
                        null, null, composer, 432);
                composer.endReplaceGroup();
                currentTime = nowState;
            } else if (noResults == 0) {
                composer.startReplaceGroup(322623784);
                PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(24);
                composer.startReplaceGroup(322625613);
                // The list content is rebuilt when the model or any captured state object changes.
                // selectedProgramme is captured but not a key, because its identity is fixed.
                boolean contentInvalid = composer.changed(channelResults) | composer.changedInstance(model) | composer.changed(programmeResults) | composer.changed(nowState) | composer.changed(movieResults) | composer.changed(favoriteIds) | composer.changed(seriesResults);
                Object rememberedContent = composer.rememberedValue();
                if (contentInvalid || rememberedContent == empty) {
                    app.search.SearchResultsContent content;
                    content = new app.search.SearchResultsContent(channelResults, model, programmeResults, nowState, selectedProgramme, movieResults, favoriteIds, seriesResults);
                    composer.updateRememberedValue(content);
                    rememberedContent = content;
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.endReplaceGroup();
                currentTime = nowState;
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, contentPadding, false, null, null, null, false, listContent, composer, 384, 251);
                composer.endReplaceGroup();
                canWatch = true;
            } else {
                composer.startReplaceGroup(322618467);
                GuideComposablesKt.EmptyStateMessage(searchIcon(), "No results", "Nothing matches \u201c" + (String) queryState.getValue() + "\u201d.",
                        null, null, null, composer, 48);
                composer.endReplaceGroup();
                currentTime = nowState;
            }
            composer.endNode();
            // Drawn after the column inside the box, so it layers above the results.
            app.ui.common2.MediaComposables.VodDetailScreen(model, composer, 0);
            composer.endNode();
            // The sheet below appears only while a programme is selected.
            Pair selection = (Pair) selectedProgramme.getValue();
            composer.startReplaceGroup(-810598145);
            if (selection != null) {
                EpgProgram programme = (EpgProgram) selection.getFirst();
                ChannelInfo channel = (ChannelInfo) selection.getSecond();
                List recordings = (List) recordingsState.getValue();
                boolean isRecorded;
                found: {
                    // An empty recordings collection skips the loop, leaving isRecorded false.
                    if (!(recordings instanceof Collection) || !recordings.isEmpty()) {
                        for (RecordingEntity recording : (List<RecordingEntity>) recordings) {
                            // A recording counts as this programme only when stream id,
                            // profile id and start time all match exactly. A recording of the
                            // same show starting at a different second does not count.
                            if (recording.streamId == channel.streamId && Objects.equals(recording.profileId, channel.profileId)) {
                                long programmeStart = programme.startEpochSeconds;
                                if (recording.startSec == programmeStart) {
                                    isRecorded = true;
                                    break found;
                                }
                            }
                        }
                    }
                    isRecorded = false;
                }
                // The reminder key joins stream id and start seconds with a colon and is scoped by
                // provider id. Example: stream 42 with start 5000 gives "42:5000" before
                // prefixing.
                Set reminderKeys = (Set) reminderKeysState.getValue();
                int channelNumber = channel.streamId;
                long programmeStart = programme.startEpochSeconds;
                String providerId = channel.profileId;
                boolean hasReminder = reminderKeys.contains(app.channel.StorageUtils.prefixedId(providerId, channelNumber + ":" + programmeStart));
                // now comes from the ticking state, so the sheet receives the current time on each
                // tick.
                long now = ((Number) currentTime.getValue()).longValue();
                // Watching is allowed only when catch-up is enabled and the channel's archive
                // covers the programme's start at the current time. A provider missing from catchupDays
                // is treated as having 0 days.
                if ((Boolean) catchupEnabledState.getValue()) {
                    long nowForArchive = ((Number) currentTime.getValue()).longValue();
                    Integer archiveDays = (Integer) ((Map) catchupDaysState.getValue()).get(providerId);
                    if (!app.guide.GuideTime.hasCatchup(channel, archiveDays != null ? archiveDays.intValue() : 0, programme.startEpochSeconds, nowForArchive)) {
                        canWatch = false;
                    }
                } else {
                    canWatch = false;
                }
                composer.startReplaceGroup(1675595353);
                boolean selectionModelChanged = composer.changedInstance(model);
                Object rememberedSelectionEffect = composer.rememberedValue();
                if (selectionModelChanged || rememberedSelectionEffect == empty) {
                    // Effect handed to the sheet, rebuilt only for a new model.
                    rememberedSelectionEffect = new app.search.SearchDescriptionEffect(model, null);
                    composer.updateRememberedValue(rememberedSelectionEffect);
                }
                Function2 selectionEffect = (Function2) rememberedSelectionEffect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675597420);
                // The play action is rebuilt when the recorded flag, model, programme, channel,
                // the dvrEnabled state, the player launcher or the snackbar controller changes.
                boolean playInvalid = composer.changed(isRecorded) | composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel) | composer.changed(pendingAction) | composer.changed(openPlayer) | composer.changedInstance(player);
                Object rememberedPlay = composer.rememberedValue();
                State actionState;
                if (!playInvalid && rememberedPlay != empty) {
                    actionState = pendingAction;
                } else {
                    // Also receives messageDialog so it can set the notice text. The tag 2 is kept
                    // as given.
                    app.search.SearchRecordAction playAction = new app.search.SearchRecordAction(isRecorded, model, programme, channel, openPlayer, player, actionState = pendingAction, messageDialog, 2);
                    composer.updateRememberedValue(playAction);
                    rememberedPlay = playAction;
                }
                Function0 onPlay = (Function0) rememberedPlay;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675606853);
                // The reminder toggle is keyed on hasReminder as well, so it always captures the
                // current flag together with the action state and messageDialog.
                boolean reminderInvalid = composer.changed(hasReminder) | composer.changed(actionState) | composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel);
                Object rememberedReminder = composer.rememberedValue();
                if (reminderInvalid || rememberedReminder == empty) {
                    app.search.SearchReminderToggle toggle = new app.search.SearchReminderToggle(hasReminder, model, programme, channel, actionState, messageDialog);
                    composer.updateRememberedValue(toggle);
                    rememberedReminder = toggle;
                }
                Function0 onToggleReminder = (Function0) rememberedReminder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675611013);
                boolean channelInvalid = composer.changedInstance(model) | composer.changed(channel);
                Object rememberedChannel = composer.rememberedValue();
                MutableState selectionState;
                if (!channelInvalid && rememberedChannel != empty) {
                    selectionState = selectedProgramme;
                } else {
                    // The open-channel action also receives the selection state; the tag 18 is
                    // kept as given.
                    rememberedChannel = new app.search.SearchWatchAction(model, channel, selectionState = selectedProgramme, 18);
                    composer.updateRememberedValue(rememberedChannel);
                }
                Function0 onOpenChannel = (Function0) rememberedChannel;
                composer.endReplaceGroup(); composer.startReplaceGroup(1675620172); Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Dismiss uses ClearStateAction on the selection state. It is remembered once,
                    // because that state keeps its identity.
                    rememberedDismiss = new ClearStateAction(selectionState, 22);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissSheet = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675617678);
                boolean recordInvalid = composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel);
                Object rememberedRecord = composer.rememberedValue();
                if (recordInvalid || rememberedRecord == empty) {
                    // Catch-up action for the sheet, keyed on model, programme and channel, and
                    // also given the selection state.
                    app.search.SearchCatchupAction recordAction = new app.search.SearchCatchupAction(model, programme, channel, selectionState, 7);
                    composer.updateRememberedValue(recordAction);
                    rememberedRecord = recordAction;
                }
                Function0 onRecord = (Function0) rememberedRecord;
                composer.endReplaceGroup();
                // The sheet receives the current time, the recorded and reminder flags, the
                // effect, all callbacks and canWatch.
                app.guide.GuideSheets.ProgrammeDetailsSheet(programme, channel, now, isRecorded, hasReminder, selectionEffect, onPlay, onToggleReminder, onOpenChannel, onDismissSheet, canWatch,
                        onRecord, false, false, null, composer, 805306368, 0, 28672);
            }
            composer.endReplaceGroup();
            String message = (String) messageDialog.getValue();
            // A non-null message shows a notice dialog, whose dismiss uses ClearStateAction on the
            // same state.
            if (message != null) {
                composer.startReplaceGroup(1675622994);
                Object rememberedMessageDismiss = composer.rememberedValue();
                if (rememberedMessageDismiss == empty) {
                    rememberedMessageDismiss = new ClearStateAction(messageDialog, 23);
                    composer.updateRememberedValue(rememberedMessageDismiss);
                }
                Function0 onMessageDismiss = (Function0) rememberedMessageDismiss;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog(message, onMessageDismiss, composer, 48);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the resolved model with the original changed bits.
            scope.updateScope(new ScreenRestart(changed, 6, model));
        }
    }

    /**
     * Builds two filled triangles side by side on the 24 viewport and caches them like the other
     * icons.
     */
    public static final ImageVector fastForwardIcon() {
        ImageVector cached = fastForwardCache;
        if (cached != null) {
            return cached;
        }
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.FastForward", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        PathBuilder path = new PathBuilder();
        // Left triangle: from (4,18) to (12.5,12), then to (4,6), then down 12 back to (4,18).
        path.moveTo(4.0F, 18.0F);
        path.lineToRelative(8.5F, -6.0F);
        path.lineTo(4.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        // Right triangle: from (13,6) down to (13,18), then to (21.5,12) and back to (13,6).
        path.moveTo(13.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.lineToRelative(8.5F, -6.0F);
        path.lineTo(13.0F, 6.0F);
        path.close();
        app.interop.ComposeInterop.addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        return fastForwardCache = builder.build();
    }

}

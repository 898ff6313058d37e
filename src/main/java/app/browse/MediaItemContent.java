/*
 * Renders one cell of a Compose lazy list or grid, choosing by switchId among four layouts: a
 * cast-credit poster tile (0), an episode row (1), a fixed-width content card (2) and a grid
 * content card (any other value). The lazy layout calls invoke with the item scope, the item
 * index, the Composer and the changed flags, and the index picks the element of items. The five
 * Object fields are shared captures whose types differ by branch, so each branch casts them to
 * what it needs. Every branch keeps its click handlers in composer slots, so recomposition reuses
 * the same handler objects until one of their inputs changes.
 */
package app.browse;

import app.interop.ComposeInterop;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.channel.StorageUtils;
import app.iptv.model.Episode;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;
import app.playback.SnackbarController;
import app.playback.WidthClass;
import app.sync2.XtreamRepository;
import app.sync2.ProgressEntry;
import app.theme.AccentColors;
import app.ui.common2.MediaComposables;
import app.xtream.TmdbClient;
import app.xtream.TmdbCredit;

import java.util.List;
import java.util.Map;

public final class MediaItemContent extends Lambda implements Function4 {
    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int switchId;
    /**
     * Read by index in every branch. The elements are TmdbCredit for 0, Episode for 1, and VodItem
     * for 2 and the default.
     */
    public final List items;
    /**
     * Cast per branch: CoroutineScope for 0, a map of progress integers for 1, a
     * SnackbarController whose windowSize sets card width for 2, and a VodDetailViewModel for the
     * default branch.
     */
    public final Object context;
    /**
     * Cast per branch: XtreamRepository for 0, VodDetail supplying profileId for 1,
     * VodDetailViewModel for 2, and HapticFeedback for the default branch.
     */
    public final Object profile;
    /**
     * Cast per branch: a Function1 handed to ReloadAction for 0, a map of ProgressEntry for 1,
     * HapticFeedback for 2, and a State holding the progress map for the default branch.
     */
    public final Object lookup;
    /**
     * Cast per branch: TmdbClient for 0, where only getClass is called on it; a Function2 play
     * callback for 1; a State holding the progress map for 2; and a State holding a list whose
     * size sets the default branch's multiple flag.
     */
    public final Object callback;
    /**
     * Cast per branch: a MutableState holding the selected tmdb id for 0, VodDetailState for 1,
     * and the MutableState handed to SelectItemAction for 2 and the default branch.
     */
    public final Object state;

    /**
     * Takes both states as MutableState. The fifth argument goes to callback and the sixth to
     * state, the reverse of the other constructor's order.
     */
    public MediaItemContent(List items, Object context, Object profile, Object lookup, MutableState callback, MutableState state, int switchId) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.switchId = switchId;
        this.items = items;
        this.context = context;
        this.profile = profile;
        this.lookup = lookup;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Returns Unit in every branch. All output is UI emitted through the Composer given as the
     * third argument, while the fourth argument carries the changed flags for the scope and the
     * index.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (switchId) {
            case 0:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope item = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) o;
                    int change = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedInt = ((Number) o3).intValue();
                    int dirty;
                    // When the caller left the scope's bits (mask 6) empty, they are filled with 4
                    // if the composer sees the scope as changed and with 2 if not. The index bits
                    // (mask 0x30) get 32 or 16 the same way on the next line.
                    if ((changedInt & 6) == 0) {
                        dirty = (composer.changed(item) ? 4 : 2) | changedInt;
                    } else {
                        dirty = changedInt;
                    }
                    // The body is skipped only when the masked flags equal 146 and the composer
                    // allows skipping. Example: changedInt 128 with scope and index unchanged
                    // gives 128|2|16 = 146, so the cell is skipped. With changedInt 0 the result
                    // is 18, so the body runs.
                    if ((((changedInt & 0x30) == 0 ? dirty | (composer.changed(change) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index must lie inside items, and the element is cast to TmdbCredit.
                        TmdbCredit item2 = (TmdbCredit) this.items.get(change);
                        // Every startReplaceGroup in this branch is closed by a matching
                        // endReplaceGroup in reverse order. This keeps slot positions stable
                        // across recompositions.
                        composer.startReplaceGroup(333934494);
                        Modifier b = Modifier.Companion;
                        composer.startReplaceGroup(703508116);
                        CoroutineScope coroutineScope = (CoroutineScope) this.context;
                        // The stored handler is rebuilt only when one of these checks reports true
                        // or the slot still holds Composer.Companion.getEmpty(). Otherwise the earlier ReloadAction
                        // is reused, with the scope, credit, repository, lookup and state it
                        // captured.
                        boolean z1 = composer.changedInstance(coroutineScope) | composer.changed(item2) | composer.changedInstance((XtreamRepository) this.profile)
                                | composer.changed((Function1) this.lookup);
                        State selectedState = (MutableState) this.state;
                        boolean z2 = z1 | composer.changed(selectedState);
                        Object obj = composer.rememberedValue();
                        if (z2 || obj == Composer.Companion.getEmpty()) {
                            MutableState stateValue = (MutableState) this.state;
                            CoroutineScope scopeImpl = (CoroutineScope) coroutineScope;
                            Function1 lookupFunction = (Function1) this.lookup;
                            XtreamRepository repository = (XtreamRepository) this.profile;
                            // ReloadAction captures the scope, this credit, the lookup function,
                            // the repository and the selected-id state, and it runs when the
                            // column is clicked.
                            ReloadAction event = new ReloadAction(scopeImpl, item2, lookupFunction, repository, stateValue);
                            composer.updateRememberedValue(event);
                            obj = event;
                        }
                        Function0 onClick = (Function0) obj;
                        composer.endReplaceGroup();
                        // The handler sits on the outer column, so a tap on the poster, the title
                        // or the character line triggers it.
                        Modifier clickable = ComposeInterop.clickable(b, true, null, null, onClick);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, clickable);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Computed once and checked again before each node below. If the applier
                        // is not an Applier, invalidApplier is called and the method throws
                        // instead of emitting a node.
                        boolean validApplier = composer.getApplier() instanceof Applier;
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A new node is created while inserting; otherwise the existing one is
                        // reused. Each of the four setters is applied only when inserting or when
                        // its value differs from the one remembered in the slot, so unchanged
                        // properties are not pushed to the node again.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), n)) { composer.updateRememberedValue(n); composer.apply(n, setLocals); }
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                            composer.updateRememberedValue(compositeKeyHashCode); composer.apply(compositeKeyHashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), modifier)) { composer.updateRememberedValue(modifier); composer.apply(modifier, setModifier); }
                        // Poster area: full width, 2:3 aspect ratio, rounded corners
                        Modifier b2 = ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(b,
                                1.0F), 0.6666667F, false), ComposeInterop.roundedCornerShape(12));
                        // The background comes after the clip in the chain, so the rectangular
                        // fill is cut to the rounded shape.
                        long j = AccentColors.tintPrimary;
                        Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        Modifier e = ComposeInterop.background(b2, j, shape);
                        Alignment center = Alignment.Companion.getCenter();
                        // Centers the image or the fallback title inside the poster box.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int changed = composer.getCompoundKeyHash();
                        CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, e);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Same conditional-setter steps for the poster box, compared against slots
                        // of its own.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), n2)) { composer.updateRememberedValue(n2); composer.apply(n2, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), changed)) {
                            composer.updateRememberedValue(changed); composer.apply(changed, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), modifier2)) { composer.updateRememberedValue(modifier2); composer.apply(modifier2, setModifier); }
                        // A null or blank posterPath yields a null uri and the text fallback.
                        // Example: posterPath "/abc.jpg" gives TMDB_IMAGE_URL +
                        // "/t/p/w342/abc.jpg". The getClass call on callback throws
                        // NullPointerException when callback is null.
                        String profilePath = item2.posterPath;
                        ((TmdbClient) this.callback).getClass();
                        String uri;
                        if (profilePath != null) {
                            if (StringsKt.isBlank(profilePath)) {
                                profilePath = null;
                            }
                            if (profilePath != null) {
                                uri = app.xtream.ApiConfig.getTMDB_IMAGE_URL().concat("/t/p/w342").concat(profilePath);
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            composer.startReplaceGroup(557517473);
                            // Crop fills the whole 2:3 box and trims the edges of images with
                            // another aspect ratio.
                            ContentScale scale = ContentScale.Companion.getCrop();
                            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            ComposeInterop.AsyncImage(uri, item2.title, fill, null, null, null, scale, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                            composer.endReplaceGroup();
                        } else {
                            // No picture available: show the name instead
                            composer.startReplaceGroup(557654276);
                            long j2 = AccentColors.surfaceDark;
                            TextStyle b4 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            Modifier b5 = ComposeInterop.padding(b, 8);
                            TextAlign textAlign = ComposeInterop.textAlign(3);
                            ComposeInterop.Text(item2.title, b5, j2, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, b4, composer,
                                    432, 0, 65016);
                            composer.endReplaceGroup();
                        }
                        composer.startReplaceGroup(-1644572791);
                        // The overlay appears only when the selected id is non-null and equals
                        // this credit's tmdbId. Its node is a child of the poster box because the
                        // poster box's endNode comes after it.
                        Integer selectedId = (Integer) selectedState.getValue();
                        if (selectedId != null && selectedId.intValue() == item2.tmdbId) {
                            // The overlay fills the poster with the scrim color at 0.82 alpha
                            // behind centered text.
                            Modifier b6 = ComposeInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                    ComposeInterop.copy(AccentColors.scrimBase, 0.82F), shape);
                            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int changed2 = composer.getCompoundKeyHash();
                            CompositionLocalMap n3 = composer.getCurrentCompositionLocalMap();
                            Modifier element = ComposedModifierKt.materializeModifier(composer, b6);
                            if (!validApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), overlayPolicy)) { composer.updateRememberedValue(overlayPolicy); composer.apply(overlayPolicy, setMeasurePolicy); }
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), n3)) { composer.updateRememberedValue(n3); composer.apply(n3, setLocals); }
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), changed2)) {
                                composer.updateRememberedValue(changed2); composer.apply(changed2, setHash);
                            }
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), element)) { composer.updateRememberedValue(element); composer.apply(element, setModifier); }
                            ComposeInterop.Text("Not in your\nlibrary", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null,
                                    ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 390, 0, 65018);
                            // Closes the overlay box, and the next endNode closes the poster box.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A spacer of height 4 separates the poster from the title below it.
                        SpacerKt.Spacer(ComposeInterop.height(b, 4), composer, 0);
                        long j5 = AccentColors.surfaceLight;
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle b8 = ((Typography) composer.consume(typography)).getBodySmall();
                        ComposeInterop.Text(item2.title, null, j5, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, b8, composer,
                                384, 3120, 55290);
                        // The character line is emitted only for credits with a non-null
                        // character. The replace group keeps slot positions stable whether it is
                        // present or not.
                        composer.startReplaceGroup(-1540178019);
                        String character = item2.character;
                        if (character != null) {
                            ComposeInterop.Text(character, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer.consume(typography)).getLabelSmall(), composer, 384, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // Closes the clickable column opened before the poster.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope channelPartitioning = (LazyItemScope) o;
                    int channelImpl = ((Number) o1).intValue();
                    Composer remainder = (Composer) o2;
                    int book = ((Number) o3).intValue();
                    int ab;
                    if ((book & 6) == 0) {
                        ab = (remainder.changed(channelPartitioning) ? 4 : 2) | book;
                    } else {
                        ab = book;
                    }
                    if ((((book & 0x30) == 0 ? ab | (remainder.changed(channelImpl) ? 32 : 16) : ab) & 0x93) == 146 && remainder.getSkipping()) {
                        remainder.skipToGroupEnd();
                    } else {
                        // The episode id and the detail's profileId form the record key for both
                        // progress and resume lookups.
                        Episode episode = (Episode) this.items.get(channelImpl);
                        remainder.startReplaceGroup(539746229);
                        String str = episode.id;
                        VodDetail detail = (VodDetail) this.profile;
                        // The key is built from "series", the episode id and the profile id. The
                        // same key is built again below for the ProgressEntry lookup, so both maps
                        // must use this format.
                        String dVar3 = StorageUtils.buildRecordKey("series", str, detail.profileId);
                        // A missing map entry gives a progress of 0.
                        Integer num = (Integer) ((Map) this.context).get(dVar3);
                        int progress;
                        if (num != null) {
                            progress = num;
                        } else {
                            progress = 0;
                        }
                        String key = detail.profileId;
                        String str2 = episode.id;
                        String e3 = StorageUtils.buildRecordKey("series", str2, key);
                        // Example for the resume check below: an entry at 120 seconds and 40
                        // percent is resumable, while 3 seconds or 97 percent is not. A missing
                        // entry is never resumable.
                        ProgressEntry entry = (ProgressEntry) ((Map) this.lookup).get(e3);
                        // Offer resuming only for episodes that were started but not finished
                        boolean resumable = entry != null && entry.currentTimeSec > 5.0 && entry.percentage < 95;
                        Modifier b = Modifier.Companion;
                        // The outer box spans the full width, is shifted up by 80 and aligns its
                        // child to the top center.
                        Modifier m7 = ComposeInterop.offset(SizeKt.fillMaxWidth(b,
                                1.0F), 0, -80);
                        MeasurePolicy f2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int changed3 = remainder.getCompoundKeyHash();
                        CompositionLocalMap n3 = remainder.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(remainder, m7);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory4 = ComposeUiNode.Companion.getConstructor();
                        boolean validApplier = remainder.getApplier() instanceof Applier;
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        remainder.startReusableNode();
                        if (remainder.getInserting()) {
                            remainder.createNode(factory4);
                        } else {
                            remainder.useNode();
                        }
                        Function2 function25 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), f2)) { remainder.updateRememberedValue(f2); remainder.apply(f2, function25); }
                        Function2 function23 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), n3)) { remainder.updateRememberedValue(n3); remainder.apply(n3, function23); }
                        Function2 function26 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), changed3)) {
                            remainder.updateRememberedValue(changed3); remainder.apply(changed3, function26);
                        }
                        Function2 function27 = ComposeUiNode.Companion.getSetModifier();
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), modifier3)) { remainder.updateRememberedValue(modifier3); remainder.apply(modifier3, function27); }
                        // The inner box caps width at 840 with no minimum (NaN) and aligns
                        // top-start. On wide screens the outer top-center box keeps it centered.
                        Modifier m8 = ComposeInterop.widthIn(b, Float.NaN, 840);
                        MeasurePolicy f3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int changed4 = remainder.getCompoundKeyHash();
                        CompositionLocalMap n4 = remainder.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(remainder, m8);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        remainder.startReusableNode();
                        if (remainder.getInserting()) {
                            remainder.createNode(factory4);
                        } else {
                            remainder.useNode();
                        }
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), f3)) { remainder.updateRememberedValue(f3); remainder.apply(f3, function25); }
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), n4)) { remainder.updateRememberedValue(n4); remainder.apply(n4, function23); }
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), changed4)) {
                            remainder.updateRememberedValue(changed4); remainder.apply(changed4, function26);
                        }
                        if (remainder.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.rememberedValue(), modifier4)) { remainder.updateRememberedValue(modifier4); remainder.apply(modifier4, function27); }
                        String b9;
                        // The resume position text is passed only for resumable entries.
                        // checkNotNull holds because resumable implies that entry is non-null.
                        if (resumable) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
                            b9 = MediaComposables.formatPosition(entry.currentTimeSec);
                        } else {
                            b9 = null;
                        }
                        // Flags the row whose episode id equals the last played episode id in the
                        // detail state.
                        boolean p5 = str2.equals(((VodDetailState) this.state).lastPlayedEpisodeId);
                        remainder.startReplaceGroup(483893398);
                        Function2 callbackFunction = (Function2) this.callback;
                        // Both handlers depend only on the callback and the episode, so each is
                        // recreated when either of them changes.
                        boolean it = remainder.changed(callbackFunction) | remainder.changed(episode);
                        Object obj15 = remainder.rememberedValue();
                        Object var = Composer.Companion.getEmpty();
                        if (it || obj15 == var) {
                            // The two handlers play the episode (0) and start it over (1) and sit in
                            // separate slots, so each is rebuilt only on its own checks.
                            obj15 = (Function0) () -> callbackFunction.invoke(episode, Boolean.FALSE);
                            remainder.updateRememberedValue(obj15);
                        }
                        Function0 action2 = (Function0) obj15;
                        remainder.endReplaceGroup();
                        remainder.startReplaceGroup(483894805);
                        boolean c3 = remainder.changed(callbackFunction) | remainder.changed(episode);
                        Object obj16 = remainder.rememberedValue();
                        if (c3 || obj16 == var) {
                            obj16 = (Function0) () -> callbackFunction.invoke(episode, Boolean.TRUE);
                            remainder.updateRememberedValue(obj16);
                        }
                        Function0 action3 = (Function0) obj16;
                        remainder.endReplaceGroup();
                        // EpisodeItem receives the progress, the optional resume text, the
                        // last-played flag and both handlers.
                        MediaComposables.EpisodeItem(episode, progress, b9, p5, action2, action3, remainder, 0);
                        // Closes the width-capped inner box first, then the offset outer box.
                        remainder.endNode();
                        remainder.endNode();
                        remainder.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope channelPartitioning2 = (LazyItemScope) o;
                    int channelImpl2 = ((Number) o1).intValue();
                    Composer remainder2 = (Composer) o2;
                    int book2 = ((Number) o3).intValue();
                    int ab2;
                    if ((book2 & 6) == 0) {
                        ab2 = (remainder2.changed(channelPartitioning2) ? 4 : 2) | book2;
                    } else {
                        ab2 = book2;
                    }
                    if ((((book2 & 0x30) == 0 ? ab2 | (remainder2.changed(channelImpl2) ? 32 : 16) : ab2) & 0x93) == 146 && remainder2.getSkipping()) {
                        remainder2.skipToGroupEnd();
                    } else {
                        VodItem vodItem = (VodItem) this.items.get(channelImpl2);
                        remainder2.startReplaceGroup(1285601001);
                        // The key uses "series" or "movie" by isSeries, with streamId as text, and
                        // a missing key gives progress 0.
                        Integer p6 = (Integer) ((Map) ((State) this.callback).getValue())
                                .get(StorageUtils.buildRecordKey(vodItem.isSeries ? "series" : "movie", String.valueOf(vodItem.streamId), vodItem.profileId));
                        int progress = p6 != null ? p6.intValue() : 0;
                        Modifier b = Modifier.Companion;
                        WidthClass compact = WidthClass.Compact;
                        // The card width is 104 in a Compact window and 132 for any other width
                        // class.
                        Modifier modifier5 = ComposeInterop.width(b,
                                ((app.playback.SnackbarController) this.context).windowSize != compact ? 132 : 104);
                        remainder2.startReplaceGroup(-2036731745);
                        VodDetailViewModel vodDetailViewModel = (VodDetailViewModel) this.profile;
                        boolean g = remainder2.changedInstance(vodDetailViewModel) | remainder2.changed(vodItem);
                        Object obj17 = remainder2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (g || obj17 == empty) {
                            // This branch uses ItemClickAction mode 0 and the default branch uses
                            // mode 1. Each is rebuilt only on its own checks or when the slot
                            // holds Composer.Companion.getEmpty().
                            obj17 = new ItemClickAction(vodDetailViewModel, vodItem, 0);
                            remainder2.updateRememberedValue(obj17);
                        }
                        Function0 action = (Function0) obj17;
                        remainder2.endReplaceGroup();
                        remainder2.startReplaceGroup(-2036729125);
                        // SelectItemAction gets the haptic handle, the item and the selection
                        // state. It is rebuilt when the haptic instance or the item changes.
                        HapticFeedback lookupValue = (HapticFeedback) this.lookup;
                        boolean g2 = remainder2.changedInstance(lookupValue) | remainder2.changed(vodItem);
                        Object obj18 = remainder2.rememberedValue();
                        if (g2 || obj18 == empty) {
                            MutableState stateValue = (MutableState) this.state;
                            obj18 = new SelectItemAction(lookupValue, vodItem, stateValue, 0);
                            remainder2.updateRememberedValue(obj18);
                        }
                        Function0 action4 = (Function0) obj18;
                        remainder2.endReplaceGroup();
                        // This card gets multiple=false and the fixed-width modifier.
                        app.guide3.UiHelpers.ContentCard(vodItem, progress, false, modifier5, action, action4, remainder2, 0, 4);
                        remainder2.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope composer2 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) o;
                    int changed2 = ((Number) o1).intValue();
                    Composer composer5 = (Composer) o2;
                    int i = ((Number) o3).intValue();
                    int hashCode2;
                    if ((i & 6) == 0) {
                        hashCode2 = (composer5.changed(composer2) ? 4 : 2) | i;
                    } else {
                        hashCode2 = i;
                    }
                    if ((((i & 0x30) == 0 ? hashCode2 | (composer5.changed(changed2) ? 32 : 16) : hashCode2) & 0x93) == 146 && composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        VodItem vodItem2 = (VodItem) this.items.get(changed2);
                        composer5.startReplaceGroup(413387410);
                        // In this branch progress comes from the map in lookup's State, not from
                        // callback as in branch 2. The key is built the same way.
                        Integer p7 = (Integer) ((Map) ((State) this.lookup).getValue())
                                .get(StorageUtils.buildRecordKey(vodItem2.isSeries ? "series" : "movie", String.valueOf(vodItem2.streamId), vodItem2.profileId));
                        int progress = p7 != null ? p7.intValue() : 0;
                        // multiple is true only when the list in callback has two or more
                        // elements: size 0 or 1 gives false, and size 3 gives true.
                        int size = ((List) ((State) this.callback).getValue()).size();
                        boolean multiple = true;
                        if (size <= 1) {
                            multiple = false;
                        }
                        composer5.startReplaceGroup(-679394298);
                        VodDetailViewModel vodDetailViewModel2 = (VodDetailViewModel) this.context;
                        boolean g3 = composer5.changedInstance(vodDetailViewModel2) | composer5.changed(vodItem2);
                        Object obj19 = composer5.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (g3 || obj19 == empty) {
                            obj19 = new ItemClickAction(vodDetailViewModel2, vodItem2, 1);
                            composer5.updateRememberedValue(obj19);
                        }
                        Function0 action2 = (Function0) obj19;
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(-679392098);
                        // HapticFeedback comes from profile in this branch and from lookup in
                        // branch 2.
                        HapticFeedback profileValue = (HapticFeedback) this.profile;
                        boolean g4 = composer5.changedInstance(profileValue) | composer5.changed(vodItem2);
                        Object obj20 = composer5.rememberedValue();
                        if (g4 || obj20 == empty) {
                            MutableState stateValue = (MutableState) this.state;
                            obj20 = new SelectItemAction(profileValue, vodItem2, stateValue, 1);
                            composer5.updateRememberedValue(obj20);
                        }
                        Function0 action5 = (Function0) obj20;
                        composer5.endReplaceGroup();
                        // Passes null for the modifier, unlike branch 2's fixed width, together
                        // with the computed multiple flag.
                        app.guide3.UiHelpers.ContentCard(vodItem2, progress, multiple, null, action2, action5, composer5, 0, 8);
                        composer5.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes state before callback: the fifth argument goes to state and the sixth to callback. All
     * captures are untyped Objects, so the caller decides what each branch will cast.
     */
    public MediaItemContent(List items, Object context, Object profile, Object lookup, Object state, Object callback, int switchId) {
        super(4);
        this.switchId = switchId;
        this.items = items;
        this.context = context;
        this.profile = profile;
        this.lookup = lookup;
        this.state = state;
        this.callback = callback;
    }
}

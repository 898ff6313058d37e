/*
 * Composes a detail page from values passed to the constructor: an outer full-width box holds a
 * column with a poster-and-title header, a row of action buttons, progress rows, version chips,
 * overview, cast, director and a horizontal episode list. invoke takes the Composer and a change
 * mask and builds each layout node by hand through the composer. detail.isSeries switches between
 * single-title play buttons and episode resume/next buttons. Callbacks kept in composer slots are
 * rebuilt only when their inputs change. Each conditional block sits in its own replace group, and
 * each startReusableNode is closed by a later endNode, so blocks must keep their nesting when
 * moved.
 */
package app.browse;

import app.interop.ComposeInterop;

import androidx.compose.ui.layout.ContentScale;
import kotlin.text.Regex;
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
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ShowDetailScreen implements Function3 {
    public final app.iptv.model.VodDetail item;
    /**
     * Total episode list, used only as the denominator and the "of N" count in the
     * watched-progress row; it must be non-empty for that row to show.
     */
    public final List allEpisodes;
    /**
     * Numerator of the watched fraction; a value above 0 is one of the two triggers for the
     * episode progress row.
     */
    public final int watchedCount;
    /**
     * When non-null in series mode, this episode gets the Resume button and the Next button is
     * suppressed; it is also the other trigger for the episode progress row.
     */
    public final app.iptv.model.Episode resumeEpisode;
    /**
     * Read as resumable: for non-series titles it picks the "Resume ..." label and the Start over
     * button, and on its own it shows the percentage row; playbackProgress must then be non-null.
     */
    public final boolean isSeries;
    /**
     * Supplies versions and recommendedId for the version chips; an empty versions list hides
     * them.
     */
    public final VodDetailState people;
    public final app.iptv.model.VodItem userState;
    public final Function1 onPersonClick;
    public final Function1 onSeasonSelect;
    public final List seasonEpisodes;
    /**
     * Handed, together with seasonEpisodes and onEpisodeClick, to the content lambda of the
     * episode LazyRow.
     */
    public final MutableIntState episodeListState;
    public final Function1 onEpisodeClick;
    /**
     * Read only when the isSeries field is true, and checkNotNull is applied to it first, so a
     * null here with that flag set throws.
     */
    public final app.sync2.ProgressEntry playbackProgress;
    public final Function1 onPlay;
    /**
     * Shown as the "Next: S.. E.." button only in series mode and only when resumeEpisode is null.
     */
    public final app.iptv.model.Episode nextEpisode;
    /**
     * Captured with item by the load lambda passed to MediaComposables.LoadEffect.
     */
    public final app.xtream.TmdbClient watchlistStore;
    /**
     * Given to MediaComposables.LoadEffect as its third argument, not to any button.
     */
    public final Function1 onBack;
    public final Function0 onFavoriteToggle;
    /**
     * Given with an episode and a kind (0 for resume, 1 for next) to DismissAction, which becomes
     * the primary button action in series mode.
     */
    public final Function2 onEpisodeWatched;
    /**
     * Looked up by MediaComposables.episodeProgress for the resume episode; a null result there
     * throws at checkNotNull.
     */
    public final Map seasonMap;

    /**
     * Parameters map to fields strictly by position, so callers must keep this exact order of
     * twenty arguments.
     */
    public ShowDetailScreen(app.iptv.model.VodDetail vodDetail, List list, int i, app.iptv.model.Episode episode, boolean z, VodDetailState vodDetailState, app.iptv.model.VodItem vodItem, Function1 oneArgFunction, Function1 oneArgFunction2, List list2, MutableIntState playbackState, Function1 oneArgFunction3, app.sync2.ProgressEntry progressEntry, Function1 oneArgFunction4, app.iptv.model.Episode episode2, app.xtream.TmdbClient tmdbClient, Function1 oneArgFunction5, Function0 action, Function2 suspendFunction2, Map map) {
        this.item = vodDetail;
        this.allEpisodes = list;
        this.watchedCount = i;
        this.resumeEpisode = episode;
        this.isSeries = z;
        this.people = vodDetailState;
        this.userState = vodItem;
        this.onPersonClick = oneArgFunction;
        this.onSeasonSelect = oneArgFunction2;
        this.seasonEpisodes = list2;
        this.episodeListState = playbackState;
        this.onEpisodeClick = oneArgFunction3;
        this.playbackProgress = progressEntry;
        this.onPlay = oneArgFunction4;
        this.nextEpisode = episode2;
        this.watchlistStore = tmdbClient;
        this.onBack = oneArgFunction5;
        this.onFavoriteToggle = action;
        this.onEpisodeWatched = suspendFunction2;
        this.seasonMap = map;
    }

    /**
     * Draws the whole screen and always returns kotlin.Unit.INSTANCE. When the check below holds, composer.skipToGroupEnd()
     * runs and nothing is drawn.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        // Bits of the change mask; the skip test below reads bit 0 and bit 4 only.
        int changed = ((Number) object3).intValue();
        Unit unit = kotlin.Unit.INSTANCE;
        // Example: changed 16 gives 16 & 0x11 = 16, so when the composer is skipping nothing is
        // recomposed; changed 17 gives 17 and the body always runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bare base modifier reused as the starting point for every size, padding and spacer
            // modifier below.
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The outer box aligns its child at top center without propagating minimum
            // constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hash1 = composer.getCompoundKeyHash();
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, fillWidth);
            // The node constructor and applier are fetched once and reused for every layout node
            // in this method.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Applier applier = composer.getApplier();
            // A null applier fails the instanceof test and reaches ComposablesKt.invalidApplier;
            // the throw after it keeps control from continuing.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each layout node opens here and stays open until a matching composer.endNode;
            // children composed in between become its children.
            composer.startReusableNode();
            // On first composition a fresh node is created; on later passes the existing node is
            // reused and only its properties are refreshed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These four property setters are fetched once and reused for every node below:
            // measure policy, composition locals, key hash, modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals1)) { composer.updateRememberedValue(locals1); composer.apply(locals1, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only while composer.getInserting() is true or when the stored value differs
            // from hash1. The same guard repeats for every layout node below.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                composer.updateRememberedValue(hash1); composer.apply(hash1, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized1)) { composer.updateRememberedValue(materialized1); composer.apply(materialized1, setModifier); }
            // Content column fills the width up to the 840 bound given to ComposeInterop.widthIn,
            // with Float.NaN as the other bound.
            Modifier contentWidth = ComposeInterop.widthIn(SizeKt.fillMaxWidth(modifier, 1.0F), Float.NaN, 840);
            float dp16 = 16;
            // Padded by 16 horizontally, then shifted by (0, -80) through ComposeInterop.offset,
            // so the column is drawn above its laid-out top.
            Modifier columnModifier = ComposeInterop.offset(ComposeInterop.padding(contentWidth, dp16, 0.0F), 0, -80);
            Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            // Column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalTop, alignStart, composer, 0);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals2)) { composer.updateRememberedValue(locals2); composer.apply(locals2, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.updateRememberedValue(hash2); composer.apply(hash2, setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized2)) { composer.updateRememberedValue(materialized2); composer.apply(materialized2, setModifier); }
            // Header row spaces poster and info 16 apart and aligns both to the bottom, so the
            // title block sits level with the poster's lower edge.
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(dp16), Alignment.Companion.getBottom(), composer, 54);
            int hash3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerRowPolicy)) { composer.updateRememberedValue(headerRowPolicy); composer.apply(headerRowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals3)) { composer.updateRememberedValue(locals3); composer.apply(locals3, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.updateRememberedValue(hash3); composer.apply(hash3, setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized3)) { composer.updateRememberedValue(materialized3); composer.apply(materialized3, setModifier); }
            // RowScopeInstance supplies weight() for children of the rows built here and later.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            app.iptv.model.VodDetail detail = item;
            String posterUrl = detail.posterUrl;
            String string;
            // With no poster URL the image model stays null and AsyncImage gets null as its first
            // argument.
            if (posterUrl != null) {
                Regex sizeRegex = app.dialogs.TmdbImageUrlPatterns.tmdbImageUrlRegex;
                // Swap the size segment of the poster URL for the w342 variant
                string = sizeRegex.replaceFirst(posterUrl, "$1w342/");
            } else {
                Regex sizeRegex = app.dialogs.TmdbImageUrlPatterns.tmdbImageUrlRegex;
                string = null;
            }
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Width 120 with aspect ratio 0.6666667 (width over height) gives a poster 180 tall.
            Modifier posterSize = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(ComposeInterop.width(modifier, 120), 0.6666667F, false);
            float dp14 = 14;
            // Clip and background share 14-radius rounded corners, and the 1-wide border uses the
            // same shape, so the fill and outline line up.
            Modifier posterModifier = ComposeInterop.border(ComposeInterop.background(ClipKt.clip(posterSize, ComposeInterop.roundedCornerShape(dp14)), app.theme.AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1,
                    app.theme.AccentColors.tintSecondary, ComposeInterop.roundedCornerShape(dp14));
            ComposeInterop.AsyncImage(string, detail.title, posterModifier, null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 1572864, 0, 4024);
            // Weight 1 with fill makes the info column take all row width left after the 120-wide
            // poster and the 16 gap.
            Modifier infoWeight = rowScope.weight(modifier, 1.0F, true);
            float dp4 = 4;
            Modifier infoModifier = ComposeInterop.padding(infoWeight, 0.0F, 0.0F, 0.0F, dp4);
            // Info column reuses the top/start arrangement of the content column.
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(verticalTop, alignStart, composer, 0);
            int hash4 = composer.getCompoundKeyHash();
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, infoModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoPolicy)) { composer.updateRememberedValue(infoPolicy); composer.apply(infoPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals4)) { composer.updateRememberedValue(locals4); composer.apply(locals4, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                composer.updateRememberedValue(hash4); composer.apply(hash4, setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized4)) { composer.updateRememberedValue(materialized4); composer.apply(materialized4, setModifier); }
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // Typography comes from the LocalTypography composition local, so the title follows
            // the surrounding MaterialTheme.
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
            long titleColor = app.theme.AccentColors.surfaceLight;
            FontWeight boldWeight = FontWeight.Companion.getBold();
            ComposeInterop.Text(detail.title, null, titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, titleStyle, composer, 196992, 3120,
                    55258);
            // Fixed 6 gap between the title and the meta line.
            SpacerKt.Spacer(ComposeInterop.height(modifier, 6), composer, 0);
            String releaseDate = detail.releaseDate;
            String year = app.iptv.model.YearParser.extractYear(releaseDate);
            String rating = detail.rating;
            // A null rating yields null here, and listOfNotNull then drops it from the meta line.
            String ratingText = rating != null ? "\u2605 ".concat(rating) : null;
            // listOfNotNull removes null parts and the rest join with "  ·  ". Example: year
            // "2019", duration null, rating "7.8" gives "2019  ·  ★ 7.8"; with all three null the
            // result is "".
            String meta = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{year, detail.duration, ratingText}), "  \u00b7  ", "", "", -1, "...", null);
            // Wrapping the optional text in a keyed replace group lets it appear or vanish between
            // passes without disturbing later slots.
            composer.startReplaceGroup(-509235414);
            // A blank meta string, such as the "" from three nulls, skips the meta text.
            if (!StringsKt.isBlank(meta)) {
                ComposeInterop.Text(meta, null, app.theme.AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            String str2 = detail.genre;
            // A genre that is null, or that StringsKt.isBlank accepts, becomes null so the genre line is
            // not drawn.
            if (str2 == null || StringsKt.isBlank(str2)) {
                str2 = null;
            }
            composer.startReplaceGroup(-509229568);
            if (str2 != null) {
                ComposeInterop.Text(str2, null, app.theme.AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            // First endNode closes the info column, second closes the header row; the spacer and
            // action row below belong to the content column.
            composer.endNode();
            composer.endNode();
            float dp18 = 18;
            SpacerKt.Spacer(ComposeInterop.height(modifier, dp18), composer, 0);
            Modifier actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            float dp8 = 8;
            // Buttons are spaced 8 apart, packed toward the start edge.
            Arrangement.Horizontal actionsArrangement = ComposeInterop.spacedBy(dp8, Alignment.Companion.getStart());
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The action row centers its buttons vertically.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(actionsArrangement, centerVertically, composer, 54);
            int hash5 = composer.getCompoundKeyHash();
            CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsPolicy)) { composer.updateRememberedValue(actionsPolicy); composer.apply(actionsPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals5)) { composer.updateRememberedValue(locals5); composer.apply(locals5, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                composer.updateRememberedValue(hash5); composer.apply(hash5, setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized5)) { composer.updateRememberedValue(materialized5); composer.apply(materialized5, setModifier); }
            // Group for the non-series buttons; it is opened and closed even when detail.isSeries
            // is true, so slot positions stay the same.
            composer.startReplaceGroup(1515387807);
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet, so each
            // remembered callback below is built on first composition.
            Object objB = Composer.Companion.getEmpty();
            boolean series = detail.isSeries;
            boolean resumable = this.isSeries;
            app.sync2.ProgressEntry progress = this.playbackProgress;
            // Single titles get play buttons here; series titles get their buttons in the next
            // group instead.
            if (!series) {
                String playLabel;
                if (resumable) {
                    // A true isSeries field with null playbackProgress throws here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                    // Label is "Resume " plus the saved position formatted by
                    // MediaComposables.formatPosition.
                    playLabel = "Resume ".concat(app.ui.common2.MediaComposables.formatPosition(progress.currentTimeSec));
                } else {
                    playLabel = "Watch Now";
                }
                ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // Weight 1 without fill lets the primary button share the remaining row width with
                // the others.
                Modifier playModifier = rowScope.weight(modifier, 1.0F, false);
                composer.startReplaceGroup(1515394283);
                Function1 play = this.onPlay;
                boolean playChanged = composer.changed(play);
                Object playObject = composer.rememberedValue();
                // The action is rebuilt only when onPlay changed or the stored slot value equals
                // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                if (playChanged || playObject == objB) {
                    // The primary play action calls onPlay with FALSE; the Start over action below
                    // calls it with TRUE.
                    playObject = (Function0) () -> play.invoke(Boolean.FALSE);
                    composer.updateRememberedValue(playObject);
                }
                Function0 playAction = (Function0) playObject;
                composer.endReplaceGroup();
                // PrimaryButton gets the label, remembered action, weighted modifier and play
                // icon.
                app.tvguide.ui.GuideComposablesKt.PrimaryButton(playLabel, playAction, playModifier, playIcon, false, false, null, true, composer, 12582912, 112);
                // Start over appears only next to a Resume button, never next to Watch Now.
                if (resumable) {
                    ImageVector restartIcon = androidx.compose.material.icons.filled.ReplayKt.getReplay(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(1515402954);
                    // Keyed on onPlay alone, so its lambda is rebuilt on the same change as the
                    // play action.
                    boolean restartChanged = composer.changed(play);
                    Object restartObject = composer.rememberedValue();
                    if (restartChanged || restartObject == objB) {
                        restartObject = (Function0) () -> play.invoke(Boolean.TRUE);
                        composer.updateRememberedValue(restartObject);
                    }
                    Function0 restartAction = (Function0) restartObject;
                    composer.endReplaceGroup();
                    // SecondaryButton gets no modifier, so it takes only its own width in the row.
                    app.tvguide.ui.GuideComposablesKt.SecondaryButton("Start over", restartAction, null, restartIcon, 0L, false, true, composer, 1572912, 56);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1515406420);
            app.iptv.model.Episode resume = resumeEpisode;
            // Series titles show at most one primary button: Resume if resumeEpisode is set,
            // otherwise Next if nextEpisode is set, otherwise none.
            if (series) {
                composer.startReplaceGroup(1515407982);
                Function2 episodeWatched = onEpisodeWatched;
                Unit unit4;
                // unit4 acts as a flag: null means no resume button was drawn and the Next button
                // may take its place.
                if (resume == null) {
                    unit4 = null;
                } else {
                    // Progress for the resume episode comes from seasonMap; a missing entry yields
                    // null and throws at checkNotNull.
                    app.sync2.ProgressEntry progressEntryN = app.ui.common2.MediaComposables.episodeProgress(seasonMap, detail, resume);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progressEntryN);
                    String strP = app.ui.common2.MediaComposables.formatPosition(progressEntryN.currentTimeSec);
                    // Example: season 2, episode 5 gives "Resume S2 E5 " followed by the formatted
                    // position.
                    String resumeLabel = "Resume S" + resume.season + " E" + resume.episode + " " + strP;
                    ImageVector gestureIconR = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Modifier resumeModifier = rowScope.weight(modifier, 1.0F, false);
                    composer.startReplaceGroup(-509180780);
                    // The non-short-circuit | makes both changed calls run every pass; each reads
                    // and writes a slot, so skipping one would shift the slots after it.
                    boolean resumeChanged = composer.changed(episodeWatched) | composer.changed(resume);
                    Object objQ = composer.rememberedValue();
                    if (resumeChanged || objQ == objB) {
                        // Kind 0 marks the resume path; the Next path below uses kind 1 with the
                        // same callback.
                        objQ = new DismissAction(episodeWatched, resume, 0);
                        composer.updateRememberedValue(objQ);
                    }
                    Function0 resumeAction = (Function0) objQ;
                    composer.endReplaceGroup();
                    app.tvguide.ui.GuideComposablesKt.PrimaryButton(resumeLabel, resumeAction, resumeModifier, gestureIconR, false, false, null, true, composer, 12582912, 112);
                    unit4 = unit;
                }
                composer.endReplaceGroup();
                // Reached only when no resume button was drawn.
                if (unit4 == null) {
                    app.iptv.model.Episode episode2 = nextEpisode;
                    if (episode2 != null) {
                        // Example: season 2, episode 6 gives "Next: S2 E6"; unlike Resume there is
                        // no position suffix.
                        String string3 = "Next: S" + episode2.season + " E" + episode2.episode;
                        ImageVector gestureIconR2 = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        Modifier nextModifier = rowScope.weight(modifier, 1.0F, false);
                        composer.startReplaceGroup(-509171084);
                        // Rebuilt when the callback or the next episode changes; | again keeps
                        // both slot reads.
                        boolean nextChanged = composer.changed(episodeWatched) | composer.changed(episode2);
                        Object objQ2 = composer.rememberedValue();
                        if (nextChanged || objQ2 == objB) {
                            objQ2 = new DismissAction(episodeWatched, episode2, 1);
                            composer.updateRememberedValue(objQ2);
                        }
                        Function0 nextAction = (Function0) objQ2;
                        composer.endReplaceGroup();
                        app.tvguide.ui.GuideComposablesKt.PrimaryButton(string3, nextAction, nextModifier, gestureIconR2, false, false, null, true, composer, 12582912, 112);
                    }
                }
            }
            composer.endReplaceGroup();
            // Six fields joined by ":". Example: profile "p1", single title, tmdbId 42, streamId
            // 7, title "X", date "2020-01-01" gives "p1:false:42:7:X:2020-01-01"; a change to any
            // of them changes the string.
            String effectKey = detail.profileId + ":" + series + ":" + detail.tmdbId + ":" + detail.streamId + ":" + detail.title + ":" + releaseDate;
            composer.startReplaceGroup(1515436783);
            app.xtream.TmdbClient tmdbClient = this.watchlistStore;
            // changedInstance compares by identity, so a new detail object with equal contents
            // still rebuilds the loader.
            boolean zI4 = composer.changedInstance(tmdbClient) | composer.changedInstance(detail);
            Object objQ4 = composer.rememberedValue();
            if (zI4 || objQ4 == objB) {
                // The load block passes the client, the detail and the continuation it is given to
                // ChannelLoadLambdaKt.channelLoadLambda.
                objQ4 = (Function1) continuation -> app.signin.ChannelLoadLambdaKt.channelLoadLambda(tmdbClient, detail, (kotlin.coroutines.Continuation) continuation);
                composer.updateRememberedValue(objQ4);
            }
            Function1 loadBlock = (Function1) objQ4;
            composer.endReplaceGroup();
            // LoadEffect gets the key, the loader and onBack, and is composed inside the action
            // row between the play buttons and the favorite button.
            app.ui.common2.MediaComposables.LoadEffect(effectKey, loadBlock, onBack, null, composer, 0);
            app.iptv.model.VodItem vodItem = this.userState;
            // A null userState counts as not favorite.
            boolean z = vodItem != null && vodItem.isFavorite;
            ImageVector gestureIconS = z ? androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String str3 = z ? "Favorited" : "Favorite";
            // Favorited uses the warning tint, otherwise the title color; onFavoriteToggle is
            // passed straight through without a remembered wrapper.
            app.tvguide.ui.GuideComposablesKt.SecondaryButton(str3, this.onFavoriteToggle, null, gestureIconS, z ? app.theme.AccentColors.warningColor : titleColor, false, true, composer, 1572864, 40);
            // Closes the action row; everything after this is a child of the content column.
            composer.endNode();
            composer.startReplaceGroup(483748630);
            // Progress bars sit at the top start of their weighted box.
            Alignment centerStart = Alignment.Companion.getTopStart();
            if (series) {
                List list = allEpisodes;
                // The non-empty check keeps list.size() from being 0 in the float division below,
                // which would yield Infinity or NaN.
                if (!list.isEmpty()) {
                    int watched = watchedCount;
                    // The row needs some progress: at least one watched episode or a resume
                    // episode.
                    if (watched > 0 || resume != null) {
                        SpacerKt.Spacer(ComposeInterop.height(modifier, 12), composer, 0);
                        MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hash6 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized6 = ComposedModifierKt.materializeModifier(composer, modifier);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), progressRowPolicy)) { composer.updateRememberedValue(progressRowPolicy); composer.apply(progressRowPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals6)) { composer.updateRememberedValue(locals6); composer.apply(locals6, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                            composer.updateRememberedValue(hash6); composer.apply(hash6, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized6)) { composer.updateRememberedValue(materialized6); composer.apply(materialized6, setModifier); }
                        // Bar box takes all row width left after the spacer and the count text.
                        Modifier barModifier = rowScope.weight(modifier, 1.0F, true);
                        MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                        int hash7 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized7 = ComposedModifierKt.materializeModifier(composer, barModifier);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), barPolicy)) { composer.updateRememberedValue(barPolicy); composer.apply(barPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals7)) { composer.updateRememberedValue(locals7); composer.apply(locals7, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash7)) {
                            composer.updateRememberedValue(hash7); composer.apply(hash7, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized7)) { composer.updateRememberedValue(materialized7); composer.apply(materialized7, setModifier); }
                        // Example: 3 watched of 12 gives 0.25 and the text "3 of 12 episodes
                        // watched"; watchedCount is not clamped to the list size.
                        app.tvguide.ui.GuideComposablesKt.LinearProgressBar((float) watched / list.size(), null, dp4, 0L, composer, 384, 10);
                        // Closes the bar box; the second endNode after the text closes the
                        // progress row.
                        composer.endNode();
                        SpacerKt.Spacer(ComposeInterop.width(modifier, 10), composer, 0);
                        ComposeInterop.Text(watched + " of " + list.size() + " episodes watched", null, app.theme.AccentColors.onSurfaceLight, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelMedium(), composer, 384, 0, 65530);
                        composer.endNode();
                    }
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(483769540);
            // Depends only on the isSeries field, not on detail.isSeries, so with both true the
            // episode row and this percentage row both appear.
            if (resumable) {
                SpacerKt.Spacer(ComposeInterop.height(modifier, 12), composer, 0);
                MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int hash6 = composer.getCompoundKeyHash();
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier materialized6 = ComposedModifierKt.materializeModifier(composer, modifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), progressRowPolicy)) { composer.updateRememberedValue(progressRowPolicy); composer.apply(progressRowPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals6)) { composer.updateRememberedValue(locals6); composer.apply(locals6, setLocals); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                    composer.updateRememberedValue(hash6); composer.apply(hash6, setHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized6)) { composer.updateRememberedValue(materialized6); composer.apply(materialized6, setModifier); }
                Modifier barModifier = rowScope.weight(modifier, 1.0F, true);
                MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                int hash7 = composer.getCompoundKeyHash();
                CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                Modifier materialized7 = ComposedModifierKt.materializeModifier(composer, barModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), barPolicy)) { composer.updateRememberedValue(barPolicy); composer.apply(barPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals7)) { composer.updateRememberedValue(locals7); composer.apply(locals7, setLocals); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash7)) {
                    composer.updateRememberedValue(hash7); composer.apply(hash7, setHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized7)) { composer.updateRememberedValue(materialized7); composer.apply(materialized7, setModifier); }
                kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                int percentage = progress.percentage;
                // Integer percentage divided by 100.0F becomes a float fraction: 45 gives 0.45 and
                // the text "45% watched".
                app.tvguide.ui.GuideComposablesKt.LinearProgressBar(percentage / 100.0F, null, dp4, 0L, composer, 384, 10);
                composer.endNode();
                SpacerKt.Spacer(ComposeInterop.width(modifier, 10), composer, 0);
                ComposeInterop.Text(percentage + "% watched", null, app.theme.AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getLabelMedium(), composer, 384, 0, 65530);
                // Closes the percentage row opened above.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(483786622);
            VodDetailState vodDetailState = people;
            // Version chips need both a non-empty versions list and a non-null userState. Either
            // missing skips the block and its spacer.
            if (!vodDetailState.versions.isEmpty() && vodItem != null) {
                SpacerKt.Spacer(ComposeInterop.height(modifier, dp18), composer, 0);
                // VersionChips receives the user state, the version list, the recommended id and
                // onPersonClick.
                app.ui.common2.MediaComposables.VersionChips(vodItem, vodDetailState.versions, vodDetailState.recommendedId, onPersonClick, composer, 0);
            }
            composer.endReplaceGroup();
            String str6 = detail.plot;
            // A null plot, or one that StringsKt.isBlank accepts, hides the "Overview" heading as well as
            // the text.
            if (str6 == null || StringsKt.isBlank(str6)) {
                str6 = null;
            }
            composer.startReplaceGroup(483795688);
            if (str6 != null) {
                SpacerKt.Spacer(ComposeInterop.height(modifier, dp18), composer, 0);
                // Heading and expandable text are only composed together, after an 18 gap.
                app.ui.common2.MediaComposables.SectionTitle("Overview", composer, 6);
                app.ui.common2.MediaComposables.ExpandableText(str6, composer, 0);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeInterop.height(modifier, dp16), composer, 0);
            // Cast and crew is composed on every pass, with no blank check, and receives
            // onSeasonSelect as its callback.
            app.ui.common2.MediaComposables.CastAndCrewSection(detail, detail.cast, onSeasonSelect, composer, 0);
            String str7 = detail.director;
            // A null or blank director hides both the "Director" heading and the name.
            if (str7 == null || StringsKt.isBlank(str7)) {
                str7 = null;
            }
            composer.startReplaceGroup(483806478);
            if (str7 != null) {
                SpacerKt.Spacer(ComposeInterop.height(modifier, dp14), composer, 0);
                app.ui.common2.MediaComposables.SectionTitle("Director", composer, 6);
                ComposeInterop.Text(str7, null, app.theme.AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(483816115);
            // The episode list needs a series title and a non-empty seasonEpisodes; otherwise
            // neither the heading nor the row is composed.
            if (series) {
                Collection episodes = seasonEpisodes;
                if (!episodes.isEmpty()) {
                    SpacerKt.Spacer(ComposeInterop.height(modifier, 22), composer, 0);
                    ComposeInterop.Text("Episodes", null, titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 196998, 0, 65498);
                    SpacerKt.Spacer(ComposeInterop.height(modifier, 10), composer, 0);
                    Arrangement.HorizontalOrVertical h_2VarG = ComposeInterop.spacedBy(dp8);
                    composer.startReplaceGroup(483828276);
                    // Identity check on the episode list: swapping in a new list object, even with
                    // the same contents, rebuilds the row content.
                    boolean episodesChanged = composer.changedInstance(episodes);
                    MutableIntState listState = this.episodeListState;
                    boolean stateChanged = episodesChanged | composer.changed(listState);
                    Function1 episodeClick = this.onEpisodeClick;
                    boolean zI5 = stateChanged | composer.changed(episodeClick);
                    Object objQ5 = composer.rememberedValue();
                    if (zI5 || objQ5 == objB) {
                        // SeasonChipsContent takes the episodes, the list state and the click
                        // callback; the LazyRow uses it as its item content.
                        objQ5 = new app.dashboard.SeasonChipsContent(episodes, listState, episodeClick);
                        composer.updateRememberedValue(objQ5);
                    }
                    Function1 rowContent = (Function1) objQ5;
                    composer.endReplaceGroup();
                    // spacedBy(8) goes in as the horizontal arrangement, so items are 8 apart.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, h_2VarG, null, null, false, rowContent, composer, 24576, 239);
                }
            }
            composer.endReplaceGroup();
            // First endNode closes the content column, second closes the outer box; together they
            // match the two nodes opened at the top of this branch.
            composer.endNode();
            composer.endNode();
        }
        // kotlin.Unit.INSTANCE comes back whether the body ran or was skipped.
        return unit;
    }
}

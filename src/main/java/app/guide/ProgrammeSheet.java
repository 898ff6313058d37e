/*
 * Compose content lambda, run in a ModalBottomSheet's column scope, that draws details for one
 * EpgProgram and its ChannelInfo. While composing it reads programme, channel, isLive and the
 * String held in sheetState; the remaining flags and callbacks reach only the Watch Now button and
 * RecordingControlsContent. Layout nodes nest: the scrolling column opened first is closed by the
 * last endNode, and the header row holds a weighted title column. Each startReusableNode must be
 * paired with an endNode in the same order, or the composer's node tree goes out of step.
 */
package app.guide;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * Content of a bottom sheet, as the "$this$ModalBottomSheet" scope check shows. It draws the
 * header, time chips, description, a Watch Now button and an action row. The visibility flags and
 * most callbacks are only passed on to RecordingControlsContent (the action row).
 */
public final class ProgrammeSheet implements kotlin.jvm.functions.Function3 {
   /**
    * Supplies the title, the start and end epoch seconds, the year and the description shown in
    * the sheet.
    */
   public final EpgProgram programme;
   public final kotlin.jvm.functions.Function0 onWatchClick;
   public final ChannelInfo channel;
   public final boolean isLive;
   /**
    * Its value is cast to String and shown first as the description when it is non-null and not
    * blank; reading it during composition means a change to it recomposes the sheet.
    */
   public final androidx.compose.runtime.MutableState sheetState;
   public final boolean showDetails;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final boolean showWatchButton;
   public final boolean showCategory;
   public final kotlin.jvm.functions.Function0 onCategoryClick;
   public final boolean showDescription;
   public final boolean showTimes;
   public final kotlin.jvm.functions.Function0 onOpenChannel;
   public final boolean showLogo;
   public final boolean compact;
   public final kotlin.jvm.functions.Function0 onShare;

   public ProgrammeSheet(EpgProgram programme, kotlin.jvm.functions.Function0 onWatchClick, ChannelInfo channel, boolean isLive, androidx.compose.runtime.MutableState sheetState, boolean showDetails, kotlin.jvm.functions.Function0 onDismiss, boolean showWatchButton, boolean showCategory, kotlin.jvm.functions.Function0 onCategoryClick, boolean showDescription, boolean showTimes, kotlin.jvm.functions.Function0 onOpenChannel, boolean showLogo, boolean compact, kotlin.jvm.functions.Function0 onShare) {
      this.programme = programme;
      this.onWatchClick = onWatchClick;
      this.channel = channel;
      this.isLive = isLive;
      this.sheetState = sheetState;
      this.showDetails = showDetails;
      this.onDismiss = onDismiss;
      this.showWatchButton = showWatchButton;
      this.showCategory = showCategory;
      this.onCategoryClick = onCategoryClick;
      this.showDescription = showDescription;
      this.showTimes = showTimes;
      this.onOpenChannel = onOpenChannel;
      this.showLogo = showLogo;
      this.compact = compact;
      this.onShare = onShare;
   }

   /**
    * o is the column scope, o1 the Composer and o2 the changed bitmask; both branches return Unit.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
      // changed is the bitmask Compose passes to say which parameters may have changed; only bits
      // 0 and 4 are read here.
      int changed = ((Number) o2).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
      // When bit 4 of changed is set, bit 0 is clear and composer.getSkipping() is true, nothing is emitted
      // and only composer.skipToGroupEnd() runs.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
         // navigationBarsPadding comes before verticalScroll, so the bar inset stays outside the
         // scrolling area; the scroll state starts at offset 0 and is remembered across
         // recompositions.
         androidx.compose.ui.Modifier insetsModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         float edgePadding = 20;
         // edgePadding feeds both padding calls, so changing it moves both edges together.
         androidx.compose.ui.Modifier contentModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.padding(insetsModifier, edgePadding, 0.0F), 0.0F, 0.0F, 0.0F, edgePadding);
         float spacing = 12;
         // The spacing of 12 separates every child of the outer column and is reused for the
         // header row.
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = app.interop.ComposeInterop.spacedBy(spacing);
         androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
         androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(contentArrangement, startAlignment, composer, 6);
         // The compound key hash and the locals map are read before the node is opened, as for
         // every node in this method, and are applied to it below.
         int contentHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         // Materializing resolves any composed elements in contentModifier against this composer
         // before the modifier is set on the node.
         androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Checked once here and tested before each node is opened; invalidApplier throws, so the
         // layout is never built with another applier type.
         boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
         // Stays null until the description step finds a non-blank programme.description.
         String fallbackDescription = null;
         if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         // Every node below repeats this order: f0, then m when composer.getInserting() is set or o0 otherwise,
         // then policy, locals, hash and modifier. Keep new nodes in the same order.
         composer.startReusableNode();
         // On first composition a node is created from nodeFactory; on recomposition the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         // Each setter runs only when inserting or when the remembered value differs, so an
         // unchanged policy, locals map, hash or modifier is not applied again on recomposition.
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentPolicy)) { composer.updateRememberedValue(contentPolicy); composer.apply(contentPolicy, setPolicy); }
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentLocals)) { composer.updateRememberedValue(contentLocals); composer.apply(contentLocals, setLocals); }
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The hash is stored boxed, so later areEqual checks compare it against the boxed
         // Integer.
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
            composer.updateRememberedValue(Integer.valueOf(contentHash)); composer.apply(Integer.valueOf(contentHash), setHash);
         }
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentMaterialized)) { composer.updateRememberedValue(contentMaterialized); composer.apply(contentMaterialized, setModifier); }

         // Header row: channel logo, titles and live badge
         androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         // Header children are centred vertically and separated by the same gap of 12.
         androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.interop.ComposeInterop.spacedBy(spacing), centerAlignment, composer, 54);
         int headerHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         // The header row gets the plain Modifier, so its size comes only from its children.
         androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         // Opens the header row node, which is closed after the optional LIVE badge.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setPolicy); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
            composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setHash);
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
         ChannelInfo channel = this.channel;
         // The logo is drawn at size 48 from channel.logoUrl.
         GuideComposablesKt.ChannelLogo(channel.logoUrl, null, 48, 0.0F, composer, 384, 10);
         if (!(1.0F > 0.0)) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
         }
         // The weight 1.0 passes the positivity check above and is below Float.MAX_VALUE, so it
         // stays 1.0; with fill set to true, the title column takes all the width the logo and
         // badge leave over.
         float weight = kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
         LayoutWeightElement element = new LayoutWeightElement(weight, true);
         // Title and channel name stack from the top with no extra spacing.
         androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int titleHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, element);
         if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         // Opens the title column node, which is closed right after the channel name.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titlePolicy)) { composer.updateRememberedValue(titlePolicy); composer.apply(titlePolicy, setPolicy); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleLocals)) { composer.updateRememberedValue(titleLocals); composer.apply(titleLocals, setLocals); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
            composer.updateRememberedValue(Integer.valueOf(titleHash)); composer.apply(Integer.valueOf(titleHash), setHash);
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleMaterialized)) { composer.updateRememberedValue(titleMaterialized); composer.apply(titleMaterialized, setModifier); }
         EpgProgram programme = this.programme;
         String title = programme.title;
         androidx.compose.runtime.ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
         // Uses titleLarge from the local Typography, drawn bold in surfaceLight.
         androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
         androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
         app.interop.ComposeInterop.Text(title, null, AccentColors.surfaceLight, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 3, 0, null, titleStyle, composer, 196992,
               3072, 57306);
         // secondaryColor is shared by the channel name, every chip and the description.
         long secondaryColor = AccentColors.surfaceDark;
         androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
         app.interop.ComposeInterop.Text(channel.name, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 384, 3072,
               57338);
         // Closes the title column; the badge group that follows is its sibling inside the header
         // row.
         composer.endNode();
         // The keyed replace group wraps the optional badge so the slot table has the same shape
         // whether or not the badge is drawn; it must be closed by endReplaceGroup before the
         // row's endNode.
         composer.startReplaceGroup(1547704188);
         // live is also passed on to RecordingControlsContent below.
         boolean live = isLive;
         if (live) {
            // The LIVE badge uses errorColor, with dividerColor as its second colour.
            GuideComposablesKt.StatusBadge("LIVE", null, AccentColors.errorColor, AccentColors.dividerColor, composer, 3462, 2);
         }
         composer.endReplaceGroup();
         // Closes the header row; the chip row below is its sibling in the outer column.
         composer.endNode();

         // Time range, label and duration chips
         androidx.compose.ui.layout.MeasurePolicy timesPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.interop.ComposeInterop.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
         int timesHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap timesLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier timesMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         // Opens the chip row node, which is closed after the duration chip.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timesPolicy)) { composer.updateRememberedValue(timesPolicy); composer.apply(timesPolicy, setPolicy); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timesLocals)) { composer.updateRememberedValue(timesLocals); composer.apply(timesLocals, setLocals); }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timesHash)) {
            composer.updateRememberedValue(Integer.valueOf(timesHash)); composer.apply(Integer.valueOf(timesHash), setHash);
         }
         if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timesMaterialized)) { composer.updateRememberedValue(timesMaterialized); composer.apply(timesMaterialized, setModifier); }
         // Both times are epoch seconds; they are formatted by GuideTime.formatClockTime and
         // joined with an en dash.
         long start = programme.startEpochSeconds;
         String startText = GuideTime.formatClockTime(start);
         long end = programme.endEpochSeconds;
         String timeRange = (startText + " \u2013 " + GuideTime.formatClockTime(end));
         long chipBackground = AccentColors.tintSecondary;
         GuideComposablesKt.StatusBadge(timeRange, null, secondaryColor, chipBackground, composer, 3456, 2);
         // Keyed group around the year chip, which is drawn only when programme.year is non-null.
         composer.startReplaceGroup(1547715358);
         // programme.year is shown as the chip label exactly as stored, with no formatting.
         String label = programme.year;
         if (label != null) {
            GuideComposablesKt.StatusBadge(label, null, secondaryColor, chipBackground, composer, 3456, 2);
         }
         composer.endReplaceGroup();
         // The value from RangesKt.coerceAtLeast is divided by 60 using long division, which drops the remainder.
         // For example, 5430 shows as "90 min".
         GuideComposablesKt.StatusBadge(kotlin.ranges.RangesKt.coerceAtLeast(end - start, 0L) / 60 + " min", null, secondaryColor, chipBackground, composer, 3456, 2);
         // Closes the chip row, so the description below is a child of the outer column.
         composer.endNode();

         // Prefer the loaded description, then the programme's own, then a placeholder
         String description = (String) sheetState.getValue();
         // Breaking out of this labelled block keeps the sheetState text and skips both fallbacks.
         resolveDescription: {
            if (description != null) {
               // A value made only of whitespace, such as three spaces, counts as missing.
               if (kotlin.text.StringsKt.isBlank(description)) {
                  description = null;
               }
               if (description != null) {
                  break resolveDescription;
               }
            }
            String programmeDescription = programme.description;
            // programme.description is used only when it is non-null and not blank.
            if (programmeDescription != null && !kotlin.text.StringsKt.isBlank(programmeDescription)) {
               fallbackDescription = programmeDescription;
            }
            if (fallbackDescription == null) {
               // Reached when both sources are null or blank.
               description = "No programme description available.";
            } else {
               description = fallbackDescription;
            }
         }
         app.interop.ComposeInterop.Text(description, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).getBodyLarge(),
               composer, 384, 0, 65530);
         // With the column's spacing of 12 on each side, this spacer of height 4 puts 12 + 4 + 12
         // = 28 between the description and the Watch Now button.
         androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 4), composer, 0);
         androidx.compose.ui.Modifier watchModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
         androidx.compose.ui.graphics.vector.ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         // This button is always drawn. showWatchButton is only handed to RecordingControlsContent.
         GuideComposablesKt.PrimaryButton("Watch Now", onWatchClick, watchModifier, playIcon, false, false, null, false, composer, 390, 240);
         // The gap of 10 spaces the actions both along a row and between wrapped rows.
         float gap = 10;
         androidx.compose.ui.Alignment.Horizontal rowAlignment = androidx.compose.ui.Alignment.Companion.getStart();
         // The horizontal arrangement aligns each wrapped row's items to the start.
         androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = app.interop.ComposeInterop.spacedBy(gap, rowAlignment);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.interop.ComposeInterop.spacedBy(gap);
         androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
         // The FlowRow fills the width and wraps RecordingControlsContent, which is rebuilt on
         // each recomposition with the current flags and callbacks and held by
         // rememberComposableLambda under a fixed key.
         androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(actionsModifier, horizontalArrangement, verticalArrangement, 0, 0, null,
               (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1521139546, true, new RecordingControlsContent(showDetails, live, onDismiss, showWatchButton, showCategory, onCategoryClick, showDescription, showTimes, onOpenChannel, showLogo, compact, onShare), composer, 54), composer, 1573302, 56);
         // Closes the outer column node that was opened before the header.
         composer.endNode();
      }
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Builds one row of a lazily composed channel list. From the item scope, index, Composer and
 * change flags it receives, it takes the channel at that index and emits a row: the logo, a column
 * holding the number, name, lock and recording markers, the programme title and an optional
 * progress bar, then a trailing icon button. The row is highlighted when the channel's
 * profileStreamPath equals the stored query. The click, long-click and button actions wrap the
 * constructor's callbacks together with the channel. They are cached in the composer's slots and
 * rebuilt only when a callback or the channel changes.
 */
package app.guide3;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import components.ContentLambda;
import app.dashboard.ActionLambda;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import java.util.List;
import java.util.Set;

/**
 * The first two arguments are cast to LazyItemScope and an int index, which fits this object to a
 * lazy list's per-item content, with channels as the backing data.
 */
public final class ChannelListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4
{
  /**
   * Passed into the click action with onChannelClick; a different instance rebuilds that cached
   * action.
   */
  public final androidx.compose.ui.hapticfeedback.HapticFeedback channelFocus;
  /**
   * Bundled with the row's channel into the click action.
   */
  public final kotlin.jvm.functions.Function1 onChannelClick;
  /**
   * Bundled with the channel into ActionInvoker for long presses; unlike the click action, it does
   * not take the haptic object.
   */
  public final kotlin.jvm.functions.Function1 onChannelLongClick;
  /**
   * Bundled with the channel into ActionInvoker as the trailing icon button's onClick.
   */
  public final kotlin.jvm.functions.Function1 onInfoClick;
  /**
   * Read by index only; the lazy list's item count must not exceed its size.
   */
  public final List<ChannelInfo> channels;
  /**
   * A row shows the Recording icon when its channel's profileStreamPath is in this set.
   */
  public final Set<String> recordedChannelIds;
  /**
   * Matched by equality against each channel's profileStreamPath to pick the highlighted row; a
   * null query matches only a null path.
   */
  public final String query;
  /**
   * Fixed per instance, so progress bars reflect this moment rather than the live clock and
   * advance only when a new instance with a later time is composed.
   */
  public final long nowMillis;

  /**
   * Parameters come in a different order from the fields: list, query, haptic object, the click,
   * long-click and info callbacks, the time, then the recorded set.
   */
  public ChannelListItem(List<ChannelInfo> list, String str, androidx.compose.ui.hapticfeedback.HapticFeedback focusRequester,
      kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, long j, Set<String> set)
  {
    // Arity 4 matches invoke's item scope, index, composer and change flags.
    super(4);
    channels = list;
    query = str;
    channelFocus = focusRequester;
    onChannelClick = oneArgFunction;
    onChannelLongClick = oneArgFunction2;
    onInfoClick = oneArgFunction3;
    nowMillis = j;
    recordedChannelIds = set;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
  {
    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    int index = ((Number) obj2).intValue();
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
    int changed = ((Number) obj4).intValue();
    // dirty merges the caller's change flags with the composer's own check of the item scope when
    // the caller left that part unknown; the index is checked the same way inside the skip test
    // below.
    int dirty;
    if ((changed & 6) == 0)
    {
      dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
    }
    else
    {
      dirty = changed;
    }
    // Skip the item when neither the scope nor the index changed.
    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      // An index at or past the list's end makes List.get throw IndexOutOfBoundsException.
      ChannelInfo channelInfo = channels.get(index);
      // Every startReplaceGroup is matched by an endReplaceGroup on the same path, including the
      // conditional ones around the icons and progress bar; an unmatched pair would misalign the
      // composer's slot table.
      composer.startReplaceGroup(-1133863250);
      // For example, when query equals a channel's profileStreamPath, that row gets the dimmed
      // primary background and the primary name colour, while other rows stay transparent with the
      // dark name colour.
      boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(channelInfo.profileStreamPath(), query);
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier bg = app.interop.ComposeInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
          selected
            ? AccentColors.dimmedPrimary()
            : androidx.compose.ui.graphics.ColorKt.Color(0) /* Color.Transparent */, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
      composer.startReplaceGroup(-1144948824);
      androidx.compose.ui.hapticfeedback.HapticFeedback channelFocus = this.channelFocus;
      boolean focusChanged = composer.changedInstance(channelFocus);
      kotlin.jvm.functions.Function1 onChannelClick = this.onChannelClick;
      // The click action is rebuilt when the haptic object changed by identity, or when the
      // callback or channel changed by equality, so the cached action carries the current channel.
      boolean clickInvalid = focusChanged | composer.changed(onChannelClick) | composer.changed(channelInfo);
      Object rememberedValue = composer.rememberedValue();
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      // The empty sentinel means the slot was never written, so the first composition always
      // builds the action.
      if (clickInvalid || rememberedValue == empty)
      {
        rememberedValue = new ActionLambda(channelFocus, onChannelClick, channelInfo, 4);
        composer.updateRememberedValue(rememberedValue);
      }
      kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1144949813);
      kotlin.jvm.functions.Function1 onChannelLongClick = this.onChannelLongClick;
      // Only the long-click callback and the channel decide whether this action is rebuilt.
      boolean longClickInvalid = composer.changed(onChannelLongClick) | composer.changed(channelInfo);
      Object longClickValue = composer.rememberedValue();
      if (longClickInvalid || longClickValue == empty)
      {
        longClickValue = new ActionInvoker(onChannelLongClick, channelInfo, 0);
        composer.updateRememberedValue(longClickValue);
      }
      kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) longClickValue;
      composer.endReplaceGroup();
      // Clickable sits between background and padding, so the whole tinted area, padding included,
      // responds to taps and long presses.
      androidx.compose.ui.Modifier clickable = app.interop.ComposeInterop.combinedClickable(bg, true, null, null, null, onClick, null, onLongClick);
      // This 12 is reused as the row padding, the gap after the logo, the recording icon size and
      // the progress bar's trailing padding, so changing it moves all four.
      float spacing = 12;
      float verticalPadding = 8;
      androidx.compose.ui.Modifier padded = app.interop.ComposeInterop.padding(clickable, spacing, verticalPadding, 4, verticalPadding);
      androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

      // Row: logo, channel details and star (favourite) button.
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
      kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // Checked once and reused for the nested column and title row; a failing check calls
      // invalidApplier, and throw null ends that path.
      boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
      if (!validApplier)
      {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      // A node is created on first insertion and reused on recomposition; it stays open until its
      // endNode, and the title row, the column and this row close in that order.
      if (composer.getInserting())
      {
        composer.createNode(constructor);
      }
      else
      {
        composer.useNode();
      }
      kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      // Each node setter is applied only when inserting or when the stored slot value differs, so
      // an unchanged measure policy, locals map, key hash or modifier causes no node update. The
      // four checks run in this fixed order, each reading the next slot.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, setMeasurePolicy); }
      kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositionLocalScope)) { composer.updateRememberedValue(currentCompositionLocalScope); composer.apply(currentCompositionLocalScope, setLocals); }
      kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash))
      {
        composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
      }
      kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
      // Gives access to weight for the column and the name text.
      androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
      GuideComposablesKt.ChannelLogo(channelInfo.logoUrl, null, 52, 0.0F, composer, 384, 10);
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, spacing), composer, 0);

      // Column: number, name and status icons, then programme info.
      androidx.compose.ui.Modifier weighted = rowScope.weight(modifier, 1.0f, true);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
      if (!validApplier)
      {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting())
      {
        composer.createNode(constructor);
      }
      else
      {
        composer.useNode();
      }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash))
      {
        composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
      }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
      // The title line is a third nested row, vertically centred, with no modifier of its own.
      androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
      int titleKeyHash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
      if (!validApplier)
      {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting())
      {
        composer.createNode(constructor);
      }
      else
      {
        composer.useNode();
      }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titlePolicy)) { composer.updateRememberedValue(titlePolicy); composer.apply(titlePolicy, setMeasurePolicy); }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleLocals)) { composer.updateRememberedValue(titleLocals); composer.apply(titleLocals, setLocals); }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash))
      {
        composer.updateRememberedValue(Integer.valueOf(titleKeyHash)); composer.apply(Integer.valueOf(titleKeyHash), setKeyHash);
      }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleModifier)) { composer.updateRememberedValue(titleModifier); composer.apply(titleModifier, setModifier); }
      // The number is printed in a fixed 34-wide slot, so names start at the same offset in every
      // row.
      String number = String.valueOf(channelInfo.number);
      long numberColor = AccentColors.onSurfaceLight;
      androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
      androidx.compose.ui.text.TextStyle numberStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
      app.interop.ComposeInterop.Text(number, app.interop.ComposeInterop.width(modifier, 34), numberColor, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, numberStyle, composer, 432, 0, 65528);
      long nameColor = selected
        ? AccentColors.primaryColor()
        : AccentColors.onSurfaceDark;
      androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
      // Weighted children are measured after the unweighted icons, so the name gets only the space
      // the icons leave, and fill false lets it stay narrower than that.
      androidx.compose.ui.Modifier nameModifier = rowScope.weight(modifier, 1.0f, false);
      app.interop.ComposeInterop.Text(channelInfo.name, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
          55288);
      composer.startReplaceGroup(-746367380);
      // Locked channels get a lock icon in the number's colour, with no content description.
      if (channelInfo.isLocked)
      {
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 6), composer, 0);
        app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, app.interop.ComposeInterop.size(modifier, 14), numberColor, composer, 3504, 0);
      }
      composer.endReplaceGroup();
      composer.startReplaceGroup(-746361914);
      // The same profileStreamPath that drives highlighting is the key into the recorded set.
      if (recordedChannelIds.contains(channelInfo.profileStreamPath()))
      {
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 6), composer, 0);
        androidx.compose.ui.graphics.vector.ImageVector recordIcon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        long color = androidx.compose.ui.graphics.ColorKt.Color(4294924890L);
        app.interop.ComposeInterop.Icon(recordIcon, "Recording", app.interop.ComposeInterop.size(modifier, spacing), color, composer, 3504, 0);
      }
      composer.endReplaceGroup();
      // Closes the title row; the programme text and progress bar below belong to the column.
      composer.endNode();
      String programTitle = channelInfo.nowPlayingTitle;
      // A null title shows the placeholder text, so the column keeps its second line.
      String programText = programTitle == null ? "No programme info" : programTitle;
      app.interop.ComposeInterop.Text(programText, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
          ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 384, 3120, 55290);
      composer.startReplaceGroup(895083367);
      // Progress through the current programme, when its start and end are known.
      Long programStart = channelInfo.nowPlayingStart;
      // No bar is drawn without a start time, without an end time, or when end is not after start.
      if (programStart != null)
      {
        Long programEnd = channelInfo.nowPlayingEnd;
        // Requiring end after start also keeps the divisor above zero. With start 1000, end 5000
        // and nowMillis 3000 the fraction is 2000 / 4000 = 0.5; before start it is negative, after
        // end above 1, and it is passed to coerceIn with bounds 0 and 1.
        if (programEnd != null && programEnd > programStart)
        {
          androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 5), composer, 0);
          GuideComposablesKt.LinearProgressBar(kotlin.ranges.RangesKt.coerceIn((float) (this.nowMillis - programStart) / (programEnd - programStart), 0.0F, 1.0F),
              app.interop.ComposeInterop.padding(modifier, 0.0F, 0.0F, spacing, 0.0F), 0.0F, 0L, composer, 48, 12);
        }
      }
      composer.endReplaceGroup();
      // Closes the column, returning to the outer row for the trailing button.
      composer.endNode();
      composer.startReplaceGroup(852195439);
      kotlin.jvm.functions.Function1 onInfoClick = this.onInfoClick;
      // The info action depends only on onInfoClick and the channel, in the same way as the
      // long-click action.
      boolean infoInvalid = composer.changed(onInfoClick) | composer.changed(channelInfo);
      Object infoValue = composer.rememberedValue();
      if (infoInvalid || infoValue == empty)
      {
        infoValue = new ActionInvoker(onInfoClick, channelInfo, 1);
        composer.updateRememberedValue(infoValue);
      }
      kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) infoValue;
      composer.endReplaceGroup();
      // The star button's content is built from the channel, and its action is cached like the
      // click actions.
      androidx.compose.material3.IconButtonKt.IconButton(onInfo, null, false, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1228680042, true, new ContentLambda(2, channelInfo), composer, 54), composer, 196608, 30);
      // Closes the outer row, then the item's replace group opened after the channel lookup.
      composer.endNode();
      composer.endReplaceGroup();
    }
    // Both the skipped and the composed paths return Unit, since Function4 must return a result.
    return kotlin.Unit.INSTANCE;
  }
}

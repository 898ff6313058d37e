package app.guide3;

import M.b3_2;
import M.g3_2;
import M.h3_2;
import Q.T0_2;
import components.ContentLambda;
import app.dashboard.ActionLambda;
import model.Channel;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import java.util.List;
import java.util.Set;

/**
 * Item content for a lazy channel list; the super arity of 4 matches the four arguments k unpacks:
 * item scope, index, composer and change flags.
 */
public final class ChannelListItem extends G3.l_2 implements F3.g_2
{
  public final r0.a_2 channelFocus;
  public final F3.c_2 onChannelClick;
  public final F3.c_2 onChannelLongClick;
  public final F3.c_2 onInfoClick;
  public final List<Channel> channels;
  public final Set<String> recordedChannelIds;
  public final String query;
  public final long nowMillis;

  public ChannelListItem(List<Channel> list, String str, r0.a_2 focusRequester,
      F3.c_2 oneArgFunction, F3.c_2 oneArgFunction2, F3.c_2 oneArgFunction3, long j, Set<String> set)
  {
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
  public final Object k(Object obj, Object obj2, Object obj3, Object obj4)
  {
    y.c_2 itemScope = (y.c_2) obj;
    int index = ((Number) obj2).intValue();
    Q.q_2 composer = (Q.q_2) obj3;
    int changed = ((Number) obj4).intValue();
    int dirty;
    // When bits 6 of changed are clear, the caller gave no state for the scope, so it is checked
    // here and recorded in dirty as 4 or 2; the index is recorded the same way as 32 or 16.
    if ((changed & 6) == 0)
    {
      dirty = (composer.g(itemScope) ? 4 : 2) | changed;
    }
    else
    {
      dirty = changed;
    }
    // Skip the item when neither the scope nor the index changed.
    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.G())
    {
      composer.V();
    }
    else
    {
      // index must be within channels, or get throws IndexOutOfBoundsException.
      Channel channelInfo = channels.get(index);
      composer.b0(-1133863250);
      boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(channelInfo.profileStreamPath(), query);
      c0.l_2 modifier = c0.l_2.b;
      c0.o_2 bg = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
          selected
            ? AccentColors.dimmedPrimary()
            : j0.t_2.f, j0.M_2.a);
      composer.b0(-1144948824);
      r0.a_2 channelFocus = this.channelFocus;
      boolean focusChanged = composer.i(channelFocus);
      F3.c_2 onChannelClick = this.onChannelClick;
      boolean clickInvalid = focusChanged | composer.g(onChannelClick) | composer.g(channelInfo);
      Object rememberedValue = composer.Q();
      Q.T_2 empty = Q.m_2.a;
      // The click action is rebuilt only when the focus requester, the click callback or the
      // channel changed, or nothing is cached yet, so it never holds a stale channel.
      if (clickInvalid || rememberedValue == empty)
      {
        rememberedValue = new ActionLambda(channelFocus, onChannelClick, channelInfo, 4);
        composer.l0(rememberedValue);
      }
      F3.a_2 onClick = (F3.a_2) rememberedValue;
      composer.r(false);
      composer.b0(-1144949813);
      F3.c_2 onChannelLongClick = this.onChannelLongClick;
      // The long-click action is cached on its own and depends only on its callback and the
      // channel, so a focus change does not rebuild it.
      boolean longClickInvalid = composer.g(onChannelLongClick) | composer.g(channelInfo);
      Object longClickValue = composer.Q();
      if (longClickInvalid || longClickValue == empty)
      {
        longClickValue = new ActionInvoker(onChannelLongClick, channelInfo, 0);
        composer.l0(longClickValue);
      }
      F3.a_2 onLongClick = (F3.a_2) longClickValue;
      composer.r(false);
      c0.o_2 clickable = androidx.compose.foundation.a_2.f(bg, onClick, null, onLongClick, 47);
      // spacing 12 is reused for the gap after the logo, the recording icon size and the progress
      // bar's end padding; changing it moves all three.
      float spacing = 12;
      float verticalPadding = 8;
      c0.o_2 padded = androidx.compose.foundation.layout.a_2.n(clickable, spacing, verticalPadding, 4, verticalPadding);
      c0.f_2 centerVertically = c0.b_2.s;
      x.d_2 start = x.l_2.a;

      // Row: logo, channel details and info button.
      x.k0_2 measurePolicy = x.j0_2.b(start, centerVertically, composer, 48);
      int rowKeyHash = composer.P;
      Q.k0_2 currentCompositionLocalScope = composer.n();
      c0.o_2 materialized = c0.a_2.d(composer, padded);
      B0.i_2 constructor = B0.j_2.b;
      // validApplier is computed once and checked again before each of the three nested layouts:
      // row, column and title row.
      boolean validApplier = composer.a instanceof Q.e_2;
      if (!validApplier)
      {
        Q.d_2.K();
        throw null;
      }
      composer.f0();
      if (composer.O)
      {
        composer.m(constructor);
      }
      else
      {
        composer.o0();
      }
      B0.h_2 setMeasurePolicy = B0.j_2.f;
      Q.d_2.a0(setMeasurePolicy, composer, measurePolicy);
      B0.h_2 setLocals = B0.j_2.e;
      Q.d_2.a0(setLocals, composer, currentCompositionLocalScope);
      B0.h_2 setKeyHash = B0.j_2.g;
      if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowKeyHash))
      {
        androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.a0(setModifier, composer, materialized);
      x.m0_2 rowScope = x.m0_2.a_3;
      GuideComposablesKt.LabelText(channelInfo.logoUrl, null, 52, 0.0F, composer, 384, 10);
      x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));

      // Column: number, name and status icons, then programme info.
      c0.o_2 weighted = rowScope.a(modifier, true);
      x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
      int columnKeyHash = composer.P;
      Q.k0_2 columnLocals = composer.n();
      c0.o_2 columnModifier = c0.a_2.d(composer, weighted);
      if (!validApplier)
      {
        Q.d_2.K();
        throw null;
      }
      composer.f0();
      if (composer.O)
      {
        composer.m(constructor);
      }
      else
      {
        composer.o0();
      }
      Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
      Q.d_2.a0(setLocals, composer, columnLocals);
      if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash))
      {
        androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Q.d_2.a0(setModifier, composer, columnModifier);
      x.k0_2 titlePolicy = x.j0_2.b(start, centerVertically, composer, 48);
      int titleKeyHash = composer.P;
      Q.k0_2 titleLocals = composer.n();
      c0.o_2 titleModifier = c0.a_2.d(composer, modifier);
      if (!validApplier)
      {
        Q.d_2.K();
        throw null;
      }
      composer.f0();
      if (composer.O)
      {
        composer.m(constructor);
      }
      else
      {
        composer.o0();
      }
      Q.d_2.a0(setMeasurePolicy, composer, titlePolicy);
      Q.d_2.a0(setLocals, composer, titleLocals);
      if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), titleKeyHash))
      {
        androidx.datastore.preferences.protobuf.K.x(titleKeyHash, composer, titleKeyHash, setKeyHash);
      }
      Q.d_2.a0(setModifier, composer, titleModifier);
      String number = String.valueOf(channelInfo.number);
      long numberColor = AccentColors.onSurfaceLight;
      T0_2 typographyLocal = h3_2.a;
      K0.L_2 numberStyle = ((g3_2) composer.l(typographyLocal)).n;
      b3_2.b(number, androidx.compose.foundation.layout.c_2.n(modifier, 34), numberColor, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, numberStyle, composer, 432, 0, 65528);
      // The name colour follows the same selected test as the row background.
      long nameColor = selected
        ? AccentColors.dimmedPlayed()
        : AccentColors.onSurfaceDark;
      K0.L_2 nameStyle = ((g3_2) composer.l(typographyLocal)).i;
      c0.o_2 nameModifier = rowScope.a(modifier, false);
      b3_2.b(channelInfo.name, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
          55288);
      composer.b0(-746367380);
      // The lock icon, with a 6 spacer before it, appears only for locked channels and takes the
      // number's colour.
      if (channelInfo.isLocked)
      {
        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
        M.V_2.b(androidx.work.E_2.x(), null, androidx.compose.foundation.layout.c_2.k(modifier, 14), numberColor, composer, 3504, 0);
      }
      composer.r(false);
      composer.b0(-746361914);
      // The set is matched against profileStreamPath, so its entries must be stream paths, not
      // numbers or names.
      if (recordedChannelIds.contains(channelInfo.profileStreamPath()))
      {
        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
        p0.e_2 recordIcon = a.a_2.X();
        long color = j0.M_2.d(4294924890L);
        M.V_2.b(recordIcon, "Recording", androidx.compose.foundation.layout.c_2.k(modifier, spacing), color, composer, 3504, 0);
      }
      composer.r(false);
      composer.r(true);
      String programTitle = channelInfo.programTitle;
      // A null programme title shows a fixed placeholder instead of an empty line.
      String programText = programTitle == null ? "No programme info" : programTitle;
      b3_2.b(programText, null, AccentColors.onSurfaceMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
          ((g3_2) composer.l(typographyLocal)).l, composer, 384, 3120, 55290);
      composer.b0(895083367);
      // Progress through the current programme, when its start and end are known.
      Long programStart = channelInfo.programStart;
      if (programStart != null)
      {
        Long programEnd = channelInfo.programEnd;
        // Requiring end after start also keeps the divisor above zero. With start 1000, end 5000
        // and nowMillis 3000 the fraction is 2000 / 4000 = 0.5; before start it is negative, after
        // end above 1, and it is passed to a.a_2.H with bounds 0 and 1.
        if (programEnd != null && programEnd > programStart)
        {
          x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 5));
          // nowMillis is fixed when this item is built, so the bar moves only when a new instance
          // is created with a later time.
          GuideComposablesKt.ProgressBar(a.a_2.H((float) (this.nowMillis - programStart) / (programEnd - programStart), 0.0F, 1.0F),
              androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, spacing, 0.0F, 11), 0.0F, 0L, composer, 48, 12);
        }
      }
      composer.r(false);
      composer.r(true);
      composer.b0(852195439);
      F3.c_2 onInfoClick = this.onInfoClick;
      boolean infoInvalid = composer.g(onInfoClick) | composer.g(channelInfo);
      Object infoValue = composer.Q();
      if (infoInvalid || infoValue == empty)
      {
        infoValue = new ActionInvoker(onInfoClick, channelInfo, 1);
        composer.l0(infoValue);
      }
      F3.a_2 onInfo = (F3.a_2) infoValue;
      composer.r(false);
      // The info button's content is built from the channel, and its action is cached like the
      // click actions.
      M.Z_2.e(onInfo, null, false, null, null, Y.f_2.b(1228680042, new ContentLambda(2, channelInfo), composer), composer, 196608);
      composer.r(true);
      composer.r(false);
    }
    return kotlin.Unit.INSTANCE;
  }
}

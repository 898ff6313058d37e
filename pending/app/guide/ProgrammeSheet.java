package app.guide;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.T0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * Content of a bottom sheet, as the "$this$ModalBottomSheet" scope check shows. It draws the
 * header, time chips, description, a Watch Now button and an action row. The visibility flags and
 * most callbacks are only passed on to ProgrammeSheetActions.
 */
public final class ProgrammeSheet implements F3.f_2 {
   public final EpgProgram programme;
   public final F3.a_2 onWatchClick;
   public final ChannelInfo channel;
   public final boolean isLive;
   public final Q.Z_2 sheetState;
   public final boolean showDetails;
   public final F3.a_2 onDismiss;
   public final boolean showWatchButton;
   public final boolean showCategory;
   public final F3.a_2 onCategoryClick;
   public final boolean showDescription;
   public final boolean showTimes;
   public final F3.a_2 onOpenChannel;
   public final boolean showLogo;
   public final boolean compact;
   public final F3.a_2 onShare;

   public ProgrammeSheet(EpgProgram programme, F3.a_2 onWatchClick, ChannelInfo channel, boolean isLive, Q.Z_2 sheetState, boolean showDetails, F3.a_2 onDismiss, boolean showWatchButton, boolean showCategory, F3.a_2 onCategoryClick, boolean showDescription, boolean showTimes, F3.a_2 onOpenChannel, boolean showLogo, boolean compact, F3.a_2 onShare) {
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
    * Arguments arrive untyped: the sheet scope, the composer and the change bits. The unit value
    * is always returned.
    */
   @Override
   public final Object c(Object o, Object o1, Object o2) {
      x.z_2 scope = (x.z_2) o;
      Q.q_2 composer = (Q.q_2) o1;
      int changed = ((Number) o2).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
      // When bit 4 of changed is set, bit 0 is clear and composer.G() is true, nothing is emitted
      // and only composer.V() runs.
      if ((changed & 0x11) == 16 && composer.G()) {
         composer.V();
      } else {
         c0.l_2 modifier = c0.l_2.b;
         c0.o_2 insetsModifier = s.z0_2.g(x.e_2.j(modifier), s.z0_2.e(composer));
         // The same 20 goes to both padding calls, so changing it here keeps the two edges equal.
         float edgePadding = 20;
         c0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(insetsModifier, edgePadding, 0.0F,
               2), 0.0F, 0.0F, 0.0F, edgePadding, 7);
         // This 12 spaces both the outer column and the header row.
         float spacing = 12;
         x.h_2 contentArrangement = x.l_2.g(spacing);
         c0.e_2 startAlignment = c0.b_2.u;
         x.x_2 contentPolicy = x.v.a(contentArrangement, startAlignment, composer, 6);
         int contentHash = composer.P;
         Q.k0_2 contentLocals = composer.n();
         c0.o_2 contentMaterialized = c0.a_2.d(composer, contentModifier);
         B0.i_2 nodeFactory = B0.j_2.b;
         // This is checked once and reused before every nested node below, so each node creation
         // is guarded the same way.
         boolean hasApplier = composer.a instanceof Q.e_2;
         // This stays null unless the programme's own description is used in the description
         // block.
         String fallbackDescription = null;
         if (!hasApplier) {
            Q.d_2.K();
            throw null;
         }
         // Every node below repeats this order: f0, then m when composer.O is set or o0 otherwise,
         // then policy, locals, hash and modifier. Keep new nodes in the same order.
         composer.f0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.o0();
         }
         B0.h_2 setPolicy = B0.j_2.f;
         Q.d_2.a0(setPolicy, composer, contentPolicy);
         B0.h_2 setLocals = B0.j_2.e;
         Q.d_2.a0(setLocals, composer, contentLocals);
         B0.h_2 setHash = B0.j_2.g;
         // The hash is written on insertion, or when the stored value no longer equals
         // contentHash.
         if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), contentHash)) {
            androidx.datastore.preferences.protobuf.K.x(contentHash, composer, contentHash, setHash);
         }
         B0.h_2 setModifier = B0.j_2.d;
         Q.d_2.a0(setModifier, composer, contentMaterialized);

         // Header row: channel logo, titles and live badge
         c0.f_2 centerAlignment = c0.b_2.s;
         x.k0_2 headerPolicy = x.j0_2.b(x.l_2.g(spacing), centerAlignment, composer, 54);
         int headerHash = composer.P;
         Q.k0_2 headerLocals = composer.n();
         c0.o_2 headerMaterialized = c0.a_2.d(composer, modifier);
         if (!hasApplier) {
            Q.d_2.K();
            throw null;
         }
         composer.f0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.o0();
         }
         Q.d_2.a0(setPolicy, composer, headerPolicy);
         Q.d_2.a0(setLocals, composer, headerLocals);
         if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), headerHash)) {
            androidx.datastore.preferences.protobuf.K.x(headerHash, composer, headerHash, setHash);
         }
         Q.d_2.a0(setModifier, composer, headerMaterialized);
         ChannelInfo channel = this.channel;
         GuideComposablesKt.ChannelLogo(channel.logo, null, 48, 0.0F, composer, 384, 10);
         // 1.0 is greater than zero, so this branch never throws.
         if (!(1.0F > 0.0)) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
         }
         float weight = a.a_2.E(1.0F, Float.MAX_VALUE);
         // With fill set to true, the title column takes the width left over between the logo and
         // the LIVE badge.
         LayoutWeightElement element = new LayoutWeightElement(weight, true);
         x.x_2 titlePolicy = x.v.a(x.l_2.c, startAlignment, composer, 0);
         int titleHash = composer.P;
         Q.k0_2 titleLocals = composer.n();
         c0.o_2 titleMaterialized = c0.a_2.d(composer, element);
         if (!hasApplier) {
            Q.d_2.K();
            throw null;
         }
         composer.f0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.o0();
         }
         Q.d_2.a0(setPolicy, composer, titlePolicy);
         Q.d_2.a0(setLocals, composer, titleLocals);
         if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), titleHash)) {
            androidx.datastore.preferences.protobuf.K.x(titleHash, composer, titleHash, setHash);
         }
         Q.d_2.a0(setModifier, composer, titleMaterialized);
         EpgProgram programme = this.programme;
         String title = programme.title;
         T0_2 localTypography = h3_2.a;
         K0.L_2 titleStyle = ((g3_2) composer.l(localTypography)).g;
         P0.k_2 titleWeight = P0.k_2.n;
         b3_2.b(title, null, AccentColors.textPrimary, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 3, 0, null, titleStyle, composer, 196992,
               3072, 57306);
         long secondaryColor = AccentColors.textSecondary;
         K0.L_2 nameStyle = ((g3_2) composer.l(localTypography)).k;
         b3_2.b(channel.name, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 384, 3072,
               57338);
         // This closes the title column opened above. The badge group follows, and the header row
         // closes after it.
         composer.r(true);
         // The LIVE badge is conditional, so it sits in its own group that is closed by r(false)
         // below.
         composer.b0(1547704188);
         boolean live = isLive;
         if (live) {
            GuideComposablesKt.Badge("LIVE", null, AccentColors.liveContent, AccentColors.liveBackground, composer, 3462, 2);
         }
         composer.r(false);
         composer.r(true);

         // Time range, label and duration chips
         x.k0_2 timesPolicy = x.j0_2.b(x.l_2.g(8), c0.b_2.r, composer, 6);
         int timesHash = composer.P;
         Q.k0_2 timesLocals = composer.n();
         c0.o_2 timesMaterialized = c0.a_2.d(composer, modifier);
         if (!hasApplier) {
            Q.d_2.K();
            throw null;
         }
         composer.f0();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.o0();
         }
         Q.d_2.a0(setPolicy, composer, timesPolicy);
         Q.d_2.a0(setLocals, composer, timesLocals);
         if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), timesHash)) {
            androidx.datastore.preferences.protobuf.K.x(timesHash, composer, timesHash, setHash);
         }
         Q.d_2.a0(setModifier, composer, timesMaterialized);
         long start = programme.start;
         String startText = android.support.v4.media.session.b_2.o(start);
         long end = programme.end;
         // The start and end are each formatted by the same call and joined with an en dash.
         String timeRange = androidx.datastore.preferences.protobuf.K.p(startText, " \u2013 ",
               android.support.v4.media.session.b_2.o(end));
         long chipBackground = AccentColors.chipBackground;
         GuideComposablesKt.Badge(timeRange, null, secondaryColor, chipBackground, composer, 3456, 2);
         composer.b0(1547715358);
         String label = programme.label;
         if (label != null) {
            GuideComposablesKt.Badge(label, null, secondaryColor, chipBackground, composer, 3456, 2);
         }
         composer.r(false);
         // The value from a.a_2.D is divided by 60 using long division, which drops the remainder.
         // For example, 5430 shows as "90 min".
         GuideComposablesKt.Badge(a.a_2.D(end - start, 0L) / 60 + " min", null, secondaryColor, chipBackground, composer, 3456, 2);
         composer.r(true);

         // Prefer the loaded description, then the programme's own, then a placeholder
         String description = (String) sheetState.getValue();
         resolveDescription: {
            if (description != null) {
               if (O3.k_2.s0(description)) {
                  description = null;
               }
               if (description != null) {
                  break resolveDescription;
               }
            }
            String programmeDescription = programme.description;
            if (programmeDescription != null && !O3.k_2.s0(programmeDescription)) {
               fallbackDescription = programmeDescription;
            }
            if (fallbackDescription == null) {
               // This is used only when neither source gives a usable description.
               description = "No programme description available.";
            } else {
               description = fallbackDescription;
            }
         }
         b3_2.b(description, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer.l(localTypography)).j,
               composer, 384, 0, 65530);
         x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
         c0.o_2 watchModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         p0.e_2 playIcon = GuideComposablesKt.playIcon();
         // This button is always drawn. showWatchButton is only handed to ProgrammeSheetActions.
         GuideComposablesKt.ActionButton("Watch Now", onWatchClick, watchModifier, playIcon, false, false, null, false, composer, 390, 240);
         // The gap of 10 is used both horizontally and vertically in the action row.
         float gap = 10;
         x.k_2 rowAlignment = new x.k_2();
         x.h_2 horizontalArrangement = new x.h_2(gap, rowAlignment);
         x.h_2 verticalArrangement = x.l_2.g(gap);
         c0.o_2 actionsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         // The flags and callbacks are captured here, and `live` passes on isLive.
         x.J.a(actionsModifier, horizontalArrangement, verticalArrangement, 0, 0, null,
               Y.f_2.b(-1521139546, new ProgrammeSheetActions(showDetails, live, onDismiss, showWatchButton, showCategory, onCategoryClick, showDescription, showTimes, onOpenChannel, showLogo, compact, onShare), composer), composer, 1573302);
         // This closes the outer column opened at the top.
         composer.r(true);
      }
      return kotlin.Unit.INSTANCE;
   }
}

package app.browse;

import app.channel.StorageUtils;
import app.iptv.model.Episode;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;
import app.playback.ScreenLayoutInfoImpl;
import app.playback.WidthClass;
import app.stream.Image;
import app.sync.CatalogRepository;
import app.sync2.ProgressEntry;
import app.theme.AccentColors;
import app.ui.common2.MediaComposables;
import app.xtream.TmdbClient;
import app.xtream.TmdbCredit;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.S0_2;
import Q.T0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

/**
 * One four-argument item renderer shared by four lists, with switchId choosing the branch in k.
 * The fields hold different types per branch. In 0, context is a coroutine scope and profile a
 * CatalogRepository. In 1, context and lookup are maps and profile a VodDetail. In 2, context is
 * ScreenLayoutInfoImpl. In the default branch, context is a VodDetailViewModel. A cast fails if a
 * caller pairs a switchId with the wrong kind of arguments.
 */
public final class MediaItemContent extends G3.l_2 implements F3.g_2 {
    public final int switchId;
    public final List items;
    public final Object context;
    public final Object profile;
    public final Object lookup;
    public final Object callback;
    public final Object state;

    /**
     * Takes callback before state. The other constructor takes state before callback, so calling
     * the wrong one swaps these two fields.
     */
    public MediaItemContent(List items, Object context, Object profile, Object lookup, Q.Z_2 callback, Q.Z_2 state, int switchId) {
        super(4);
        this.switchId = switchId;
        this.items = items;
        this.context = context;
        this.profile = profile;
        this.lookup = lookup;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2, Object o3) {
        switch (switchId) {
            case 0:
                {
                    z.j_2 item = (z.j_2) o;
                    int change = ((Number) o1).intValue();
                    Q.q_2 composer = (Q.q_2) o2;
                    int changedInt = ((Number) o3).intValue();
                    int dirty;
                    if ((changedInt & 6) == 0) {
                        dirty = (composer.g(item) ? 4 : 2) | changedInt;
                    } else {
                        dirty = changedInt;
                    }
                    // The mask keeps bits 0x01, 0x02, 0x10 and 0x80. Only the exact pattern 146
                    // (0x80|0x10|0x02), together with G(), takes the V() path and skips drawing.
                    // For example, changedInt 0x80 with g and e both false gives 0x80|2|16 = 146.
                    if ((((changedInt & 0x30) == 0 ? dirty | (composer.e(change) ? 32 : 16) : dirty) & 0x93) == 146 && composer.G()) {
                        composer.V();
                    } else {
                        TmdbCredit item2 = (TmdbCredit) this.items.get(change);
                        // Every b0 below is closed by a matching r(false), and every f0 group by
                        // r(true). Keep them paired when adding branches, including in both arms
                        // of the image test.
                        composer.b0(333934494);
                        c0.l_2 b = c0.l_2.b;
                        composer.b0(703508116);
                        Q3.A_2 coroutineScope = (Q3.A_2) this.context;
                        // The stored handler is rebuilt only when one of these checks reports true
                        // or the slot still holds Q.m_2.a. Otherwise the earlier RecordAccessEvent
                        // is reused, with the scope, credit, repository, lookup and state it
                        // captured.
                        boolean z1 = composer.i(coroutineScope) | composer.g(item2) | composer.i((CatalogRepository) this.profile)
                                | composer.g((F3.c_2) this.lookup);
                        S0_2 selectedState = (Q.Z_2) this.state;
                        boolean z2 = z1 | composer.g(selectedState);
                        Object obj = composer.Q();
                        if (z2 || obj == Q.m_2.a) {
                            Q.Z_2 stateValue = (Q.Z_2) this.state;
                            V3.c_2 scopeImpl = (V3.c_2) coroutineScope;
                            F3.c_2 lookupFunction = (F3.c_2) this.lookup;
                            CatalogRepository repository = (CatalogRepository) this.profile;
                            RecordAccessEvent event = new RecordAccessEvent(scopeImpl, item2, lookupFunction, repository, stateValue);
                            composer.l0(event);
                            obj = event;
                        }
                        F3.a_2 onClick = (F3.a_2) obj;
                        composer.r(false);
                        c0.o_2 clickable = androidx.compose.foundation.a_2.e(b, false, null, null, onClick, 7);
                        x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
                        int compositeKeyHashCode = composer.P;
                        Q.k0_2 n = composer.n();
                        c0.o_2 modifier = c0.a_2.d(composer, clickable);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        // Computed once and reused by the two nested boxes below. When false, the
                        // branch ends in K() or in the NullPointerException that throw null
                        // raises.
                        boolean validApplier = composer.a instanceof Q.e_2;
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.o0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.a0(setLocals, composer, n);
                        B0.h_2 setHash = B0.j_2.g;
                        // The hash setter runs on the O path or when the stored value differs from
                        // compositeKeyHashCode, and never otherwise.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHashCode)) {
                            androidx.datastore.preferences.protobuf.K.x(compositeKeyHashCode, composer, compositeKeyHashCode, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.a0(setModifier, composer, modifier);
                        // Poster area: full width, 2:3 aspect ratio, rounded corners
                        c0.o_2 b2 = t0.c_2.w(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(b,
                                1.0F), 0.6666667F), D.f_2.a(12));
                        long j = AccentColors.cardBackground;
                        B.e_2 shape = j0.M_2.a;
                        c0.o_2 e = androidx.compose.foundation.a_2.b(b2, j, shape);
                        c0.g_2 center = c0.b_2.m;
                        z0.G_2 boxPolicy = x.q_2.e(center, false);
                        int changed = composer.P;
                        Q.k0_2 n2 = composer.n();
                        c0.o_2 modifier2 = c0.a_2.d(composer, e);
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
                        Q.d_2.a0(setLocals, composer, n2);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), changed)) {
                            androidx.datastore.preferences.protobuf.K.x(changed, composer, changed, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, modifier2);
                        String profilePath = item2.profilePath;
                        ((TmdbClient) this.callback).getClass();
                        String uri;
                        // A null path, or one for which s0 is true, leaves uri null and falls
                        // through to the name text.
                        if (profilePath != null) {
                            if (O3.k_2.s0(profilePath)) {
                                profilePath = null;
                            }
                            if (profilePath != null) {
                                // The path is appended with no separator, so it must carry its own
                                // leading slash.
                                uri = "https://image.tmdb.org/t/p/w342".concat(profilePath);
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            composer.b0(557517473);
                            z0.K scale = z0.j_2.a;
                            FillElement fill = androidx.compose.foundation.layout.c_2.c;
                            Image.Remote(uri, item2.name, fill, scale, composer, 1573248, 4024);
                            composer.r(false);
                        } else {
                            // No picture available: show the name instead
                            composer.b0(557654276);
                            long j2 = AccentColors.secondaryText;
                            K0.L_2 b4 = ((g3_2) composer.l(h3_2.a)).l;
                            c0.o_2 b5 = androidx.compose.foundation.layout.a_2.k(b, 8);
                            V0.i_2 textAlign = new V0.i_2(3);
                            b3_2.b(item2.name, b5, j2, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, b4, composer,
                                    432, 0, 65016);
                            composer.r(false);
                        }
                        composer.b0(-1644572791);
                        // A null selection never matches, so no overlay is drawn. The overlay
                        // appears only when the selected id equals this credit's id.
                        Integer selectedId = (Integer) selectedState.getValue();
                        if (selectedId != null && selectedId.intValue() == item2.id) {
                            c0.o_2 b6 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                    j0.t_2.c(0.82F, AccentColors.scrimBase), shape);
                            z0.G_2 overlayPolicy = x.q_2.e(center, false);
                            int changed2 = composer.P;
                            Q.k0_2 n3 = composer.n();
                            c0.o_2 element = c0.a_2.d(composer, b6);
                            if (!validApplier) {
                                Q.d_2.K();
                                throw null;
                            }
                            composer.f0();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.o0();
                            }
                            Q.d_2.a0(setMeasurePolicy, composer, overlayPolicy);
                            Q.d_2.a0(setLocals, composer, n3);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), changed2)) {
                                androidx.datastore.preferences.protobuf.K.x(changed2, composer, changed2, setHash);
                            }
                            Q.d_2.a0(setModifier, composer, element);
                            b3_2.b("Not in your\nlibrary", null, AccentColors.overlayText, 0L, null, null, null, 0L, null,
                                    new V0.i_2(3), 0L, 0, false, 0, 0, null, ((g3_2) composer.l(h3_2.a)).l, composer, 390, 0, 65018);
                            // Closes the overlay group opened by f0 above. The r(false) below
                            // closes b0(-1644572791) whether or not the overlay was drawn.
                            composer.r(true);
                        }
                        composer.r(false);
                        composer.r(true);
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(b, 4));
                        long j5 = AccentColors.titleText;
                        T0_2 typography = h3_2.a;
                        K0.L_2 b8 = ((g3_2) composer.l(typography)).l;
                        b3_2.b(item2.name, null, j5, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, b8, composer,
                                384, 3120, 55290);
                        composer.b0(-1540178019);
                        String character = item2.character;
                        // A null character draws nothing, but the b0/r pair around it still runs,
                        // so both paths stay balanced.
                        if (character != null) {
                            b3_2.b(character, null, AccentColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((g3_2) composer.l(typography)).o, composer, 384, 0, 65530);
                        }
                        composer.r(false);
                        composer.r(true);
                        composer.r(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    y.c_2 channelPartitioning = (y.c_2) o;
                    int channelImpl = ((Number) o1).intValue();
                    Q.q_2 remainder = (Q.q_2) o2;
                    int book = ((Number) o3).intValue();
                    int ab;
                    if ((book & 6) == 0) {
                        ab = (remainder.g(channelPartitioning) ? 4 : 2) | book;
                    } else {
                        ab = book;
                    }
                    if ((((book & 0x30) == 0 ? ab | (remainder.e(channelImpl) ? 32 : 16) : ab) & 0x93) == 146 && remainder.G()) {
                        remainder.V();
                    } else {
                        Episode episode = (Episode) this.items.get(channelImpl);
                        remainder.b0(539746229);
                        String str = episode.id;
                        VodDetail detail = (VodDetail) this.profile;
                        // The key is built from "series", the episode id and the playlist id, in
                        // that order. The same key is rebuilt below for the position map.
                        String dVar3 = StorageUtils.buildKey("series", str, detail.playlistId);
                        Integer num = (Integer) ((Map) this.context).get(dVar3);
                        int progress;
                        // An episode with no stored progress shows 0.
                        if (num != null) {
                            progress = num;
                        } else {
                            progress = 0;
                        }
                        String key = detail.playlistId;
                        String str2 = episode.id;
                        String e3 = StorageUtils.buildKey("series", str2, key);
                        ProgressEntry entry = (ProgressEntry) ((Map) this.lookup).get(e3);
                        // Offer resuming only for episodes that were started but not finished
                        boolean resumable = entry != null && entry.position > 5.0 && entry.percent < 95;
                        c0.l_2 b = c0.l_2.b;
                        c0.o_2 m7 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(b,
                                1.0F), 0, -80);
                        z0.G_2 f2 = x.q_2.e(c0.b_2.j, false);
                        int changed3 = remainder.P;
                        Q.k0_2 n3 = remainder.n();
                        c0.o_2 modifier3 = c0.a_2.d(remainder, m7);
                        B0.k_2.a.getClass();
                        B0.i_2 factory4 = B0.j_2.b;
                        boolean validApplier = remainder.a instanceof Q.e_2;
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        remainder.f0();
                        if (remainder.O) {
                            remainder.m(factory4);
                        } else {
                            remainder.o0();
                        }
                        B0.h_2 function25 = B0.j_2.f;
                        Q.d_2.a0(function25, remainder, f2);
                        B0.h_2 function23 = B0.j_2.e;
                        Q.d_2.a0(function23, remainder, n3);
                        B0.h_2 function26 = B0.j_2.g;
                        if (remainder.O || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.Q(), changed3)) {
                            androidx.datastore.preferences.protobuf.K.x(changed3, remainder, changed3, function26);
                        }
                        B0.h_2 function27 = B0.j_2.d;
                        Q.d_2.a0(function27, remainder, modifier3);
                        c0.o_2 m8 = androidx.compose.foundation.layout.c_2.o(b, 0.0F, 840, 1);
                        z0.G_2 f3 = x.q_2.e(c0.b_2.i, false);
                        int changed4 = remainder.P;
                        Q.k0_2 n4 = remainder.n();
                        c0.o_2 modifier4 = c0.a_2.d(remainder, m8);
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        remainder.f0();
                        if (remainder.O) {
                            remainder.m(factory4);
                        } else {
                            remainder.o0();
                        }
                        Q.d_2.a0(function25, remainder, f3);
                        Q.d_2.a0(function23, remainder, n4);
                        if (remainder.O || !kotlin.jvm.internal.Intrinsics.areEqual(remainder.Q(), changed4)) {
                            androidx.datastore.preferences.protobuf.K.x(changed4, remainder, changed4, function26);
                        }
                        Q.d_2.a0(function27, remainder, modifier4);
                        String b9;
                        // b9 stays null unless resumable holds, which also guarantees entry is
                        // non-null here.
                        if (resumable) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
                            b9 = t0.c_2.p(entry.position);
                        } else {
                            b9 = null;
                        }
                        // episode.id must be non-null, since equals is called on it. A null
                        // currentEpisodeId just yields false.
                        boolean p5 = str2.equals(((SeriesUiState) this.state).currentEpisodeId);
                        remainder.b0(483893398);
                        F3.e_2 callbackFunction = (F3.e_2) this.callback;
                        boolean it = remainder.g(callbackFunction) | remainder.g(episode);
                        Object obj15 = remainder.Q();
                        Q.T_2 var = Q.m_2.a;
                        if (it || obj15 == var) {
                            // The two handlers use ChannelWindow modes 0 and 1 and sit in separate
                            // slots, so each is rebuilt only on its own checks.
                            obj15 = new ChannelWindow(callbackFunction, episode, 0);
                            remainder.l0(obj15);
                        }
                        F3.a_2 action2 = (F3.a_2) obj15;
                        remainder.r(false);
                        remainder.b0(483894805);
                        boolean c3 = remainder.g(callbackFunction) | remainder.g(episode);
                        Object obj16 = remainder.Q();
                        if (c3 || obj16 == var) {
                            obj16 = new ChannelWindow(callbackFunction, episode, 1);
                            remainder.l0(obj16);
                        }
                        F3.a_2 action3 = (F3.a_2) obj16;
                        remainder.r(false);
                        t0.c_2.d(episode, progress, b9, p5, action2, action3, remainder, 0);
                        // Closes the inner and outer boxes, and then r(false) closes
                        // b0(539746229).
                        remainder.r(true);
                        remainder.r(true);
                        remainder.r(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    y.c_2 channelPartitioning2 = (y.c_2) o;
                    int channelImpl2 = ((Number) o1).intValue();
                    Q.q_2 remainder2 = (Q.q_2) o2;
                    int book2 = ((Number) o3).intValue();
                    int ab2;
                    if ((book2 & 6) == 0) {
                        ab2 = (remainder2.g(channelPartitioning2) ? 4 : 2) | book2;
                    } else {
                        ab2 = book2;
                    }
                    if ((((book2 & 0x30) == 0 ? ab2 | (remainder2.e(channelImpl2) ? 32 : 16) : ab2) & 0x93) == 146 && remainder2.G()) {
                        remainder2.V();
                    } else {
                        VodItem vodItem = (VodItem) this.items.get(channelImpl2);
                        remainder2.b0(1285601001);
                        // The key kind is "series" or "movie" from isSeries, with the numeric id
                        // turned into text. An absent key gives progress 0.
                        Integer p6 = (Integer) ((Map) ((S0_2) this.callback).getValue())
                                .get(StorageUtils.buildKey(vodItem.isSeries ? "series" : "movie", String.valueOf(vodItem.id), vodItem.playlistId));
                        int progress = p6 != null ? p6.intValue() : 0;
                        c0.l_2 b = c0.l_2.b;
                        WidthClass compact = WidthClass.Compact;
                        // Width is 104 in the Compact width class and 132 in every other class.
                        c0.o_2 modifier5 = androidx.compose.foundation.layout.c_2.n(b,
                                ((ScreenLayoutInfoImpl) this.context).widthClass != compact ? 132 : 104);
                        remainder2.b0(-2036731745);
                        VodDetailViewModel vodDetailViewModel = (VodDetailViewModel) this.profile;
                        boolean g = remainder2.i(vodDetailViewModel) | remainder2.g(vodItem);
                        Object obj17 = remainder2.Q();
                        Q.T_2 empty = Q.m_2.a;
                        if (g || obj17 == empty) {
                            // This branch uses SelectItemAction mode 0 and the default branch uses
                            // mode 1. Each is rebuilt only on its own checks or when the slot
                            // holds Q.m_2.a.
                            obj17 = new SelectItemAction(vodDetailViewModel, vodItem, 0);
                            remainder2.l0(obj17);
                        }
                        F3.a_2 action = (F3.a_2) obj17;
                        remainder2.r(false);
                        remainder2.b0(-2036729125);
                        r0.a_2 lookupValue = (r0.a_2) this.lookup;
                        boolean g2 = remainder2.i(lookupValue) | remainder2.g(vodItem);
                        Object obj18 = remainder2.Q();
                        if (g2 || obj18 == empty) {
                            Q.Z_2 stateValue = (Q.Z_2) this.state;
                            obj18 = new SecondaryItemAction(lookupValue, vodItem, stateValue, 0);
                            remainder2.l0(obj18);
                        }
                        F3.a_2 action4 = (F3.a_2) obj18;
                        remainder2.r(false);
                        // Passes false where the default branch passes the result of its size
                        // test.
                        MediaComposables.MediaCard(vodItem, progress, false, modifier5, action, action4, remainder2, 0, 4);
                        remainder2.r(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    z.j_2 composer2 = (z.j_2) o;
                    int changed2 = ((Number) o1).intValue();
                    Q.q_2 composer5 = (Q.q_2) o2;
                    int i = ((Number) o3).intValue();
                    int hashCode2;
                    if ((i & 6) == 0) {
                        hashCode2 = (composer5.g(composer2) ? 4 : 2) | i;
                    } else {
                        hashCode2 = i;
                    }
                    if ((((i & 0x30) == 0 ? hashCode2 | (composer5.e(changed2) ? 32 : 16) : hashCode2) & 0x93) == 146 && composer5.G()) {
                        composer5.V();
                    } else {
                        VodItem vodItem2 = (VodItem) this.items.get(changed2);
                        composer5.b0(413387410);
                        Integer p7 = (Integer) ((Map) ((S0_2) this.lookup).getValue())
                                .get(StorageUtils.buildKey(vodItem2.isSeries ? "series" : "movie", String.valueOf(vodItem2.id), vodItem2.playlistId));
                        int progress = p7 != null ? p7.intValue() : 0;
                        // multiple is true only for two or more entries. An empty or single-entry
                        // list gives false.
                        int size = ((List) ((S0_2) this.callback).getValue()).size();
                        boolean multiple = true;
                        if (size <= 1) {
                            multiple = false;
                        }
                        composer5.b0(-679394298);
                        VodDetailViewModel vodDetailViewModel2 = (VodDetailViewModel) this.context;
                        boolean g3 = composer5.i(vodDetailViewModel2) | composer5.g(vodItem2);
                        Object obj19 = composer5.Q();
                        Q.T_2 empty = Q.m_2.a;
                        if (g3 || obj19 == empty) {
                            obj19 = new SelectItemAction(vodDetailViewModel2, vodItem2, 1);
                            composer5.l0(obj19);
                        }
                        F3.a_2 action2 = (F3.a_2) obj19;
                        composer5.r(false);
                        composer5.b0(-679392098);
                        r0.a_2 profileValue = (r0.a_2) this.profile;
                        boolean g4 = composer5.i(profileValue) | composer5.g(vodItem2);
                        Object obj20 = composer5.Q();
                        if (g4 || obj20 == empty) {
                            Q.Z_2 stateValue = (Q.Z_2) this.state;
                            obj20 = new SecondaryItemAction(profileValue, vodItem2, stateValue, 1);
                            composer5.l0(obj20);
                        }
                        F3.a_2 action5 = (F3.a_2) obj20;
                        composer5.r(false);
                        // No modifier is passed here, unlike branch 2, which sizes the card by
                        // width class.
                        MediaComposables.MediaCard(vodItem2, progress, multiple, null, action2, action5, composer5, 0, 8);
                        composer5.r(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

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

package app.browse;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.T0_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds everything the detail screen draws, plus its callbacks. The field isSeries is separate
 * from item.isSeries. For a non-series item it decides whether a resume button, a "Start over"
 * button and a percent bar are shown. item.isSeries alone decides the episode controls.
 */
public final class ShowDetailScreen implements F3.f_2 {
    public final app.iptv.model.VodDetail item;
    public final List allEpisodes;
    public final int watchedCount;
    public final app.iptv.model.Episode resumeEpisode;
    public final boolean isSeries;
    public final VodDetailState people;
    public final app.iptv.model.VodItem userState;
    public final F3.c_2 onPersonClick;
    public final F3.c_2 onSeasonSelect;
    public final List seasonEpisodes;
    public final Q.e0_2 episodeListState;
    public final F3.c_2 onEpisodeClick;
    public final app.sync2.ProgressEntry playbackProgress;
    public final F3.c_2 onPlay;
    public final app.iptv.model.Episode nextEpisode;
    public final app.xtream.TmdbClient watchlistStore;
    public final F3.c_2 onBack;
    public final F3.a_2 onFavoriteToggle;
    public final F3.e_2 onEpisodeWatched;
    public final Map seasonMap;

    /**
     * Arguments are stored in declaration order. Reordering either list shifts every later value
     * into the wrong field.
     */
    public ShowDetailScreen(app.iptv.model.VodDetail vodDetail, List list, int i, app.iptv.model.Episode episode, boolean z, VodDetailState vodDetailState, app.iptv.model.VodItem vodItem, F3.c_2 oneArgFunction, F3.c_2 oneArgFunction2, List list2, Q.e0_2 playbackState, F3.c_2 oneArgFunction3, app.sync2.ProgressEntry progressEntry, F3.c_2 oneArgFunction4, app.iptv.model.Episode episode2, app.xtream.TmdbClient tmdbClient, F3.c_2 oneArgFunction5, F3.a_2 action, F3.e_2 suspendFunction2, Map map) {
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
     * Draws the whole screen and always returns kotlin.Unit.INSTANCE. When the check below holds, composer.V()
     * runs and nothing is drawn.
     */
    @Override
    public final Object c(Object object, Object object2, Object object3) {
        Q.q_2 composer = (Q.q_2) object2;
        int changed = ((Number) object3).intValue();
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        // Masks bits 0 and 4 and needs only bit 4 set. For example, changed = 16 gives 16 & 17 =
        // 16 and passes. changed = 17 gives 17 and fails.
        if ((changed & 0x11) == 16 && composer.G()) {
            composer.V();
        } else {
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.j, false);
            int hash1 = composer.P;
            Q.k0_2 locals1 = composer.n();
            c0.o_2 materialized1 = c0.a_2.d(composer, fillWidth);
            B0.i_2 constructor = B0.j_2.b;
            Q.e_2 applier = composer.a;
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, locals1);
            B0.h_2 setHash = B0.j_2.g;
            // The hash is written only while composer.O is true or when the stored value differs
            // from hash1. The same guard repeats for every layout node below.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash1)) {
                androidx.datastore.preferences.protobuf.K.x(hash1, composer, hash1, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, materialized1);
            c0.o_2 contentWidth = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 840, 1);
            float dp16 = 16;
            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.m(contentWidth, dp16,
                    0.0F, 2), 0, -80);
            x.d_2 verticalTop = x.l_2.c;
            c0.e_2 alignStart = c0.b_2.u;
            x.x_2 columnPolicy = x.v.a(verticalTop, alignStart, composer, 0);
            int hash2 = composer.P;
            Q.k0_2 locals2 = composer.n();
            c0.o_2 materialized2 = c0.a_2.d(composer, columnModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.a0(setLocals, composer, locals2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash2)) {
                androidx.datastore.preferences.protobuf.K.x(hash2, composer, hash2, setHash);
            }
            Q.d_2.a0(setModifier, composer, materialized2);
            x.k0_2 headerRowPolicy = x.j0_2.b(x.l_2.g(dp16), c0.b_2.t, composer, 54);
            int hash3 = composer.P;
            Q.k0_2 locals3 = composer.n();
            c0.o_2 materialized3 = c0.a_2.d(composer, modifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, headerRowPolicy);
            Q.d_2.a0(setLocals, composer, locals3);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash3)) {
                androidx.datastore.preferences.protobuf.K.x(hash3, composer, hash3, setHash);
            }
            Q.d_2.a0(setModifier, composer, materialized3);
            x.m0_2 rowScope = x.m0_2.a_3;
            app.iptv.model.VodDetail detail = item;
            String posterUrl = detail.posterUrl;
            String string;
            // A null posterUrl passes null as the image source to remoteImage instead of a resized
            // URL.
            if (posterUrl != null) {
                O3.h_2 sizeRegex = app.common.ImageUrls.sizeRegex;
                // Swap the size segment of the poster URL for the w342 variant
                string = sizeRegex.i.matcher(posterUrl).replaceFirst("$1w342/");
            } else {
                O3.h_2 sizeRegex = app.common.ImageUrls.sizeRegex;
                string = null;
            }
            z0.K contentScale = z0.j_2.a;
            // 0.6666667 is 2/3.
            c0.o_2 posterSize = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.n(modifier, 120),
                    0.6666667F);
            float dp14 = 14;
            c0.o_2 posterModifier = t3.x_2.c(androidx.compose.foundation.a_2.b(t0.c_2.w(posterSize, D.f_2.a(dp14)), app.theme.AccentColors.posterBackground, j0.M_2.a), 1,
                    app.theme.AccentColors.posterBorder, D.f_2.a(dp14));
            app.images.Images.remoteImage(string, detail.title, posterModifier, contentScale, composer, 1572864, 4024);
            c0.o_2 infoWeight = rowScope.a(modifier, true);
            float dp4 = 4;
            c0.o_2 infoModifier = androidx.compose.foundation.layout.a_2.o(infoWeight, 0.0F, 0.0F, 0.0F, dp4, 7);
            x.x_2 infoPolicy = x.v.a(verticalTop, alignStart, composer, 0);
            int hash4 = composer.P;
            Q.k0_2 locals4 = composer.n();
            c0.o_2 materialized4 = c0.a_2.d(composer, infoModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, infoPolicy);
            Q.d_2.a0(setLocals, composer, locals4);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash4)) {
                androidx.datastore.preferences.protobuf.K.x(hash4, composer, hash4, setHash);
            }
            Q.d_2.a0(setModifier, composer, materialized4);
            T0_2 typographyLocal = h3_2.a;
            K0.L_2 titleStyle = ((g3_2) composer.l(typographyLocal)).f;
            long titleColor = app.theme.AccentColors.textPrimary;
            P0.k_2 boldWeight = P0.k_2.n;
            b3_2.b(detail.title, null, titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, titleStyle, composer, 196992, 3120,
                    55258);
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
            String releaseDate = detail.releaseDate;
            String year = app.iptv.model.MetaFormat.format(releaseDate);
            String rating = detail.rating;
            // Prefixes a star, so rating "8.1" becomes "★ 8.1". A null rating leaves ratingText
            // null.
            String ratingText = rating != null ? "\u2605 ".concat(rating) : null;
            // year, duration and the rating text are joined with "  ·  " between parts.
            String meta = t3.l_2.K(t3.k_2.v(new String[]{year, detail.duration, ratingText}), "  \u00b7  ", null, null, null, 62);
            // Each b0(key) here is matched by an r(false) after its conditional block, including
            // when the block is skipped. Add or remove both together.
            composer.b0(-509235414);
            if (!O3.k_2.s0(meta)) {
                b3_2.b(meta, null, app.theme.AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((g3_2) composer.l(typographyLocal)).k, composer, 384, 0, 65530);
            }
            composer.r(false);
            String str2 = detail.genre;
            // A genre that is null, or that O3.k_2.s0 accepts, becomes null so the genre line is
            // not drawn.
            if (str2 == null || O3.k_2.s0(str2)) {
                str2 = null;
            }
            composer.b0(-509229568);
            if (str2 != null) {
                b3_2.b(str2, null, app.theme.AccentColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        ((g3_2) composer.l(typographyLocal)).l, composer, 384, 3120, 55290);
            }
            composer.r(false);
            // These r(true) calls end the info column, then the header row, innermost first. Each
            // node started with f0 above needs one r(true).
            composer.r(true);
            composer.r(true);
            float dp18 = 18;
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, dp18));
            c0.o_2 actionsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float dp8 = 8;
            x.h_2 actionsArrangement = new x.h_2(dp8, new x.k_2());
            c0.f_2 centerVertically = c0.b_2.s;
            x.k0_2 actionsPolicy = x.j0_2.b(actionsArrangement, centerVertically, composer, 54);
            int hash5 = composer.P;
            Q.k0_2 locals5 = composer.n();
            c0.o_2 materialized5 = c0.a_2.d(composer, actionsModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, actionsPolicy);
            Q.d_2.a0(setLocals, composer, locals5);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash5)) {
                androidx.datastore.preferences.protobuf.K.x(hash5, composer, hash5, setHash);
            }
            Q.d_2.a0(setModifier, composer, materialized5);
            composer.b0(1515387807);
            Q.T_2 objB = Q.m_2.a;
            boolean series = detail.isSeries;
            // resumable comes from this.isSeries, not from detail.isSeries. Only resumable
            // controls the movie resume and "Start over" buttons and the percent bar.
            boolean resumable = this.isSeries;
            app.sync2.ProgressEntry progress = this.playbackProgress;
            // Movie buttons are drawn only when detail.isSeries is false. Series get the episode
            // buttons further down instead.
            if (!series) {
                String playLabel;
                // progress is dereferenced whenever resumable is true, so playbackProgress must be
                // non-null then.
                if (resumable) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                    playLabel = "Resume ".concat(t0.c_2.p(progress.currentTimeSec));
                } else {
                    playLabel = "Watch Now";
                }
                p0.e_2 playIcon = app.widgets.Widgets.playIcon();
                c0.o_2 playModifier = rowScope.a(modifier, false);
                composer.b0(1515394283);
                F3.c_2 play = this.onPlay;
                boolean playChanged = composer.g(play);
                Object playObject = composer.Q();
                // The action is rebuilt only when onPlay changed or the stored slot value equals
                // Q.m_2.a. Otherwise the stored one is reused.
                if (playChanged || playObject == objB) {
                    playObject = new app.common.DialogActionLambda(2, play);
                    composer.l0(playObject);
                }
                F3.a_2 playAction = (F3.a_2) playObject;
                composer.r(false);
                app.widgets.Widgets.primaryButton(playLabel, playAction, playModifier, playIcon, false, false, null, true, composer, 12582912, 112);
                if (resumable) {
                    p0.e_2 restartIcon = t0.c_2.M();
                    composer.b0(1515402954);
                    boolean restartChanged = composer.g(play);
                    Object restartObject = composer.Q();
                    if (restartChanged || restartObject == objB) {
                        // Same onPlay as the play button. Only the kind argument (3 instead of 2)
                        // differs.
                        restartObject = new app.common.DialogActionLambda(3, play);
                        composer.l0(restartObject);
                    }
                    F3.a_2 restartAction = (F3.a_2) restartObject;
                    composer.r(false);
                    app.widgets.Widgets.secondaryButton(1572912, 56, 0L, restartAction, composer, null, "Start over", restartIcon, false, true);
                }
            }
            composer.r(false);
            composer.b0(1515406420);
            app.iptv.model.Episode resume = resumeEpisode;
            if (series) {
                composer.b0(1515407982);
                F3.e_2 episodeWatched = onEpisodeWatched;
                s3.n_2 unit4;
                // unit4 stays null when there is no resume episode. That lets the "Next" button
                // take the resume button's place.
                if (resume == null) {
                    unit4 = null;
                } else {
                    // The result is dereferenced, so a progress entry must exist in seasonMap for
                    // any non-null resumeEpisode.
                    app.sync2.ProgressEntry progressEntryN = t0.c_2.n(seasonMap, detail, resume);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progressEntryN);
                    String strP = t0.c_2.p(progressEntryN.currentTimeSec);
                    // For example, season 2, episode 5 gives "Resume S2 E5 " followed by the
                    // formatted time.
                    String resumeLabel = "Resume S" + resume.seasonNumber + " E" + resume.episodeNumber + " " + strP;
                    p0.e_2 gestureIconR = app.widgets.Widgets.playIcon();
                    c0.o_2 resumeModifier = rowScope.a(modifier, false);
                    composer.b0(-509180780);
                    // The action is rebuilt when either the callback or the episode changes, so a
                    // different resume episode gets a fresh action.
                    boolean resumeChanged = composer.g(episodeWatched) | composer.g(resume);
                    Object objQ = composer.Q();
                    if (resumeChanged || objQ == objB) {
                        objQ = new DismissAction(episodeWatched, resume, 0);
                        composer.l0(objQ);
                    }
                    F3.a_2 resumeAction = (F3.a_2) objQ;
                    composer.r(false);
                    app.widgets.Widgets.primaryButton(resumeLabel, resumeAction, resumeModifier, gestureIconR, false, false, null, true, composer, 12582912, 112);
                    unit4 = unit;
                }
                composer.r(false);
                // "Next" is shown only when no resume button was drawn and nextEpisode is
                // non-null. The two never appear together.
                if (unit4 == null) {
                    app.iptv.model.Episode episode2 = nextEpisode;
                    if (episode2 != null) {
                        String string3 = "Next: S" + episode2.seasonNumber + " E" + episode2.episodeNumber;
                        p0.e_2 gestureIconR2 = app.widgets.Widgets.playIcon();
                        c0.o_2 nextModifier = rowScope.a(modifier, false);
                        composer.b0(-509171084);
                        boolean nextChanged = composer.g(episodeWatched) | composer.g(episode2);
                        Object objQ2 = composer.Q();
                        if (nextChanged || objQ2 == objB) {
                            // Same callback as the resume action, with kind 1 instead of 0.
                            objQ2 = new DismissAction(episodeWatched, episode2, 1);
                            composer.l0(objQ2);
                        }
                        F3.a_2 nextAction = (F3.a_2) objQ2;
                        composer.r(false);
                        app.widgets.Widgets.primaryButton(string3, nextAction, nextModifier, gestureIconR2, false, false, null, true, composer, 12582912, 112);
                    }
                }
            }
            composer.r(false);
            // Any change in these six parts gives a new key. A null releaseDate is concatenated as
            // "null", for example "p:true:7:42:Title:null".
            String effectKey = detail.profileId + ":" + series + ":" + detail.id + ":" + detail.streamId + ":" + detail.title + ":" + releaseDate;
            composer.b0(1515436783);
            app.xtream.TmdbClient tmdbClient = this.watchlistStore;
            boolean zI4 = composer.i(tmdbClient) | composer.i(detail);
            Object objQ4 = composer.Q();
            if (zI4 || objQ4 == objB) {
                objQ4 = new app.signin.ChannelLoadLambda(tmdbClient, detail, null, 2);
                composer.l0(objQ4);
            }
            F3.c_2 loadBlock = (F3.c_2) objQ4;
            composer.r(false);
            // The key is the effect's first argument, so the load block below is tied to
            // effectKey.
            j4.d_2.f(effectKey, loadBlock, onBack, null, composer, 0);
            app.iptv.model.VodItem vodItem = this.userState;
            // A null userState counts as not favorited.
            boolean z = vodItem != null && vodItem.isFavorite;
            p0.e_2 gestureIconS = z ? j4.d_2.s() : app.widgets.Widgets.favoriteBorderIcon();
            String str3 = z ? "Favorited" : "Favorite";
            // A favorited item draws in warningColor. Otherwise the button uses the title color.
            app.widgets.Widgets.secondaryButton(1572864, 40, z ? app.theme.AccentColors.warningColor : titleColor, this.onFavoriteToggle, composer, null, str3, gestureIconS, false, true);
            composer.r(true);
            composer.b0(483748630);
            c0.g_2 centerStart = c0.b_2.i;
            if (series) {
                List list = allEpisodes;
                if (!list.isEmpty()) {
                    int watched = watchedCount;
                    // The episode progress row needs a series, a non-empty allEpisodes, and either
                    // some watched episodes or a resume episode.
                    if (watched > 0 || resume != null) {
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                        x.k0_2 progressRowPolicy = x.j0_2.b(x.l_2.a, centerVertically, composer, 48);
                        int hash6 = composer.P;
                        Q.k0_2 locals6 = composer.n();
                        c0.o_2 materialized6 = c0.a_2.d(composer, modifier);
                        if (!(applier instanceof Q.e_2)) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(setMeasurePolicy, composer, progressRowPolicy);
                        Q.d_2.a0(setLocals, composer, locals6);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash6)) {
                            androidx.datastore.preferences.protobuf.K.x(hash6, composer, hash6, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, materialized6);
                        c0.o_2 barModifier = rowScope.a(modifier, true);
                        z0.G_2 barPolicy = x.q_2.e(centerStart, false);
                        int hash7 = composer.P;
                        Q.k0_2 locals7 = composer.n();
                        c0.o_2 materialized7 = c0.a_2.d(composer, barModifier);
                        if (!(applier instanceof Q.e_2)) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(setMeasurePolicy, composer, barPolicy);
                        Q.d_2.a0(setLocals, composer, locals7);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash7)) {
                            androidx.datastore.preferences.protobuf.K.x(hash7, composer, hash7, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, materialized7);
                        // The float cast avoids integer division. 3 watched of 12 gives 0.25,
                        // where integer division would give 0. The isEmpty check above rules out
                        // division by zero.
                        app.widgets.Widgets.progressBar((float) watched / list.size(), null, dp4, 0L, composer, 384, 10);
                        composer.r(true);
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
                        b3_2.b(watched + " of " + list.size() + " episodes watched", null, app.theme.AccentColors.textTertiary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer.l(typographyLocal)).n, composer, 384, 0, 65530);
                        composer.r(true);
                    }
                }
            }
            composer.r(false);
            composer.b0(483769540);
            // This row is independent of the series row, so both appear when resumable is true for
            // a series with watched episodes.
            if (resumable) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                x.k0_2 progressRowPolicy = x.j0_2.b(x.l_2.a, centerVertically, composer, 48);
                int hash6 = composer.P;
                Q.k0_2 locals6 = composer.n();
                c0.o_2 materialized6 = c0.a_2.d(composer, modifier);
                if (!(applier instanceof Q.e_2)) {
                    Q.d_2.K();
                    throw null;
                }
                composer.f0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.o0();
                }
                Q.d_2.a0(setMeasurePolicy, composer, progressRowPolicy);
                Q.d_2.a0(setLocals, composer, locals6);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash6)) {
                    androidx.datastore.preferences.protobuf.K.x(hash6, composer, hash6, setHash);
                }
                Q.d_2.a0(setModifier, composer, materialized6);
                c0.o_2 barModifier = rowScope.a(modifier, true);
                z0.G_2 barPolicy = x.q_2.e(centerStart, false);
                int hash7 = composer.P;
                Q.k0_2 locals7 = composer.n();
                c0.o_2 materialized7 = c0.a_2.d(composer, barModifier);
                if (!(applier instanceof Q.e_2)) {
                    Q.d_2.K();
                    throw null;
                }
                composer.f0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.o0();
                }
                Q.d_2.a0(setMeasurePolicy, composer, barPolicy);
                Q.d_2.a0(setLocals, composer, locals7);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash7)) {
                    androidx.datastore.preferences.protobuf.K.x(hash7, composer, hash7, setHash);
                }
                Q.d_2.a0(setModifier, composer, materialized7);
                // progress must be non-null here, as with the resume label.
                kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                int percentage = progress.percentage;
                // percentage is treated as 0–100. For example, 45 becomes 0.45 for the bar.
                app.widgets.Widgets.progressBar(percentage / 100.0F, null, dp4, 0L, composer, 384, 10);
                composer.r(true);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
                b3_2.b(percentage + "% watched", null, app.theme.AccentColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((g3_2) composer.l(typographyLocal)).n, composer, 384, 0, 65530);
                composer.r(true);
            }
            composer.r(false);
            composer.b0(483786622);
            VodDetailState vodDetailState = people;
            // Person chips need both a non-empty people list and a non-null userState. Either
            // missing skips the block and its spacer.
            if (!vodDetailState.items.isEmpty() && vodItem != null) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, dp18));
                t0.c_2.l(vodItem, vodDetailState.items, vodDetailState.selected, onPersonClick, composer, 0);
            }
            composer.r(false);
            String str6 = detail.plot;
            // A null plot, or one that O3.k_2.s0 accepts, hides the "Overview" heading as well as
            // the text.
            if (str6 == null || O3.k_2.s0(str6)) {
                str6 = null;
            }
            composer.b0(483795688);
            if (str6 != null) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, dp18));
                t0.c_2.h("Overview", composer, 6);
                t0.c_2.e(str6, composer, 0);
            }
            composer.r(false);
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, dp16));
            t0.c_2.b(detail, detail.cast, onSeasonSelect, composer, 0);
            String str7 = detail.director;
            // The Director heading and name are dropped together under the same rule as plot.
            if (str7 == null || O3.k_2.s0(str7)) {
                str7 = null;
            }
            composer.b0(483806478);
            if (str7 != null) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, dp14));
                t0.c_2.h("Director", composer, 6);
                b3_2.b(str7, null, app.theme.AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((g3_2) composer.l(typographyLocal)).j, composer, 384, 0, 65530);
            }
            composer.r(false);
            composer.b0(483816115);
            // The episode list appears only for series with a non-empty seasonEpisodes. An empty
            // season shows neither the heading nor the spacers.
            if (series) {
                Collection episodes = seasonEpisodes;
                if (!episodes.isEmpty()) {
                    x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 22));
                    b3_2.b("Episodes", null, titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((g3_2) composer.l(typographyLocal)).g, composer, 196998, 0, 65498);
                    x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                    x.h_2 h_2VarG = x.l_2.g(dp8);
                    composer.b0(483828276);
                    // The row lambda is rebuilt when the episodes, the list state or the click
                    // callback changes.
                    boolean episodesChanged = composer.i(episodes);
                    Q.e0_2 listState = this.episodeListState;
                    boolean stateChanged = episodesChanged | composer.g(listState);
                    F3.c_2 episodeClick = this.onEpisodeClick;
                    boolean zI5 = stateChanged | composer.g(episodeClick);
                    Object objQ5 = composer.Q();
                    if (zI5 || objQ5 == objB) {
                        objQ5 = new app.dashboard.ParentalScreenLambda(episodes, listState, episodeClick, 13);
                        composer.l0(objQ5);
                    }
                    F3.c_2 rowContent = (F3.c_2) objQ5;
                    composer.r(false);
                    t3.x_2.b(null, null, null, false, h_2VarG, null, null, false, rowContent, composer, 24576, 239);
                }
            }
            composer.r(false);
            // These end the column and then the outer box, the first two nodes started above.
            composer.r(true);
            composer.r(true);
        }
        return unit;
    }
}

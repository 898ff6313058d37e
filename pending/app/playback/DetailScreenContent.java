package app.playback;

import M.j2_2;
import M.w1_2;

import Q.S0_2;

import app.playback2.ClaimStore;
import app.dialogs.ChannelVisibility;
import app.picker.PickerDialog;
import app.signin.ActionDispatcher;
import app.signin.ScreenMapper;
import app.signin.SignInContent;

import java.util.List;

/**
 * Root content for the detail screen. It builds the scaffold with top bar, list host and body. It
 * then adds an animated overlay that is visible while itemState holds a Company, and finally a
 * picker dialog while showDetail is true.
 */
public final class DetailScreenContent implements F3.e_2 {
    public final RootViewModel viewModel;
    public final Q.Z_2 itemState;
    public final WidthClass navigator;
    public final Q.Z_2 loadingState;
    public final j2_2 listState;
    public final S0_2 seasonsState;
    public final S0_2 episodesState;
    public final Q.Z_2 showDetail;
    public final Z.d_2 pagerState;
    public final ClaimStore scope;
    public final S0_2 seasons;
    public final S0_2 versions;
    public final S0_2 title;

    public DetailScreenContent(RootViewModel viewModel, Q.Z_2 itemState, WidthClass navigator, Q.Z_2 loadingState,
            j2_2 listState, Q.Z_2 seasonsState, Q.Z_2 episodesState, Q.Z_2 showDetail, Z.h_2 pagerState,
            ClaimStore scope, Q.Z_2 seasons, Q.Z_2 versions, Q.Z_2 title) {
        this.viewModel = viewModel;
        this.itemState = itemState;
        this.navigator = navigator;
        this.loadingState = loadingState;
        this.listState = listState;
        this.seasonsState = seasonsState;
        this.episodesState = episodesState;
        this.showDetail = showDetail;
        this.pagerState = pagerState;
        this.scope = scope;
        this.seasons = seasons;
        this.versions = versions;
        this.title = title;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2) composerArg;
        // When this test holds, nothing in this method is composed in this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            long containerColor = j0.t_2.f;
            x.F_2 insets = new x.F_2(0, 0, 0, 0);
            Q.Z_2 loadingState = this.loadingState;
            WidthClass navigator = this.navigator;
            Q.Z_2 itemState = this.itemState;
            // The top bar, the body and the overlay all share the navigator, itemState and
            // loadingState holders, so a change in one holder reaches each of them.
            Y.a_2 topBar = Y.f_2.b(-609894288, new ScreenMapper(navigator, itemState, loadingState, 2), composer);
            j2_2 listState = this.listState;
            Y.a_2 snackbarHost = Y.f_2.b(656176497, new ChannelVisibility(3, listState), composer);
            Q.Z_2 seasonsState = (Q.Z_2) this.seasonsState;
            Q.Z_2 episodesState = (Q.Z_2) this.episodesState;
            Z.h_2 pagerState = (Z.h_2) this.pagerState;
            Q.Z_2 showDetail = this.showDetail;
            ClaimStore scope = this.scope;
            w1_2.a(null, null, topBar, snackbarHost, null, 0, containerColor, 0L, insets,
                    Y.f_2.b(1132205882, new ChannelWindow(navigator, itemState, loadingState, seasonsState,
                            episodesState, showDetail, pagerState, scope), composer), composer, 806882688);
            // The overlay shows exactly when a Company screen is set. Setting itemState to null
            // hides it using the exit spec.
            boolean visible = (Company) itemState.getValue() != null;
            q.v enterFade = q.q_2.a(r.d_2.o(160, 6, null), 2);
            r.l0_2 slideSpec = r.d_2.o(220, 6, null);
            composer.b0(-1621132154);
            Object cachedOffset = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            // The offset lambda has no key and is built once, since SignInContent(18) captures no
            // holder.
            if (cachedOffset == empty) {
                cachedOffset = new SignInContent(18);
                composer.l0(cachedOffset);
            }
            F3.c_2 initialOffset = (F3.c_2) cachedOffset;
            composer.r(false);
            q.v enter = enterFade.a(q.q_2.c(initialOffset, slideSpec));
            q.w_2 exit = q.q_2.b(r.d_2.o(120, 6, null), 2);
            S0_2 seasons = this.seasons;
            // The fields are typed S0_2, but the constructor only accepts Q.Z_2, so these casts
            // cannot fail.
            Q.Z_2 seasonsMutable = (Q.Z_2) seasons;
            Q.Z_2 versions = (Q.Z_2) this.versions;
            S0_2 title = this.title;
            Q.Z_2 titleMutable = (Q.Z_2) title;
            RootViewModel viewModel = this.viewModel;
            androidx.compose.animation.a_2.b(visible, null, enter, exit, null,
                    Y.f_2.b(-1809848445, new DetailVisibilityContent(itemState, navigator, loadingState, viewModel,
                            seasonsMutable, versions, titleMutable), composer), composer, 200064, 18);
            if ((Boolean) showDetail.getValue()) {
                List items = (List) seasons.getValue();
                String selected = (String) title.getValue();
                composer.b0(-1621075639);
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedSelect = composer.Q();
                if (viewModelChanged || cachedSelect == empty) {
                    cachedSelect = new ServiceActionHandler(viewModel, showDetail, 0);
                    composer.l0(cachedSelect);
                }
                F3.c_2 onSelect = (F3.c_2) cachedSelect;
                composer.r(false);
                composer.b0(-1621069136);
                boolean itemChanged = composer.g(itemState);
                Object cachedConfirm = composer.Q();
                if (itemChanged || cachedConfirm == empty) {
                    // DialogResetAction captures showDetail and itemState but is keyed on
                    // itemState only.
                    cachedConfirm = new DialogResetAction(showDetail, itemState, 0);
                    composer.l0(cachedConfirm);
                }
                F3.a_2 onConfirm = (F3.a_2) cachedConfirm;
                // onDismiss is built once with no key, which is sound because showDetail is fixed
                // for this instance.
                Object cachedDismiss = androidx.datastore.preferences.protobuf.K.m(-1621066374, composer, false);
                if (cachedDismiss == empty) {
                    cachedDismiss = new ActionDispatcher(showDetail, 26);
                    composer.l0(cachedDismiss);
                }
                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                composer.r(false);
                PickerDialog.content(items, selected, onSelect, onConfirm, onDismiss, composer, 24576);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

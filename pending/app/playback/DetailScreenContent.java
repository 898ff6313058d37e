package app.playback;

import M.j2_2;
import M.w1_2;

import androidx.compose.runtime.State;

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
public final class DetailScreenContent implements kotlin.jvm.functions.Function2 {
    public final RootViewModel viewModel;
    public final androidx.compose.runtime.MutableState itemState;
    public final WidthClass navigator;
    public final androidx.compose.runtime.MutableState loadingState;
    public final j2_2 listState;
    public final S0_2 seasonsState;
    public final S0_2 episodesState;
    public final androidx.compose.runtime.MutableState showDetail;
    public final Z.d_2 pagerState;
    public final ClaimStore scope;
    public final S0_2 seasons;
    public final S0_2 versions;
    public final S0_2 title;

    public DetailScreenContent(RootViewModel viewModel, androidx.compose.runtime.MutableState itemState, WidthClass navigator, androidx.compose.runtime.MutableState loadingState,
            j2_2 listState, androidx.compose.runtime.MutableState seasonsState, androidx.compose.runtime.MutableState episodesState, androidx.compose.runtime.MutableState showDetail, Z.h_2 pagerState,
            ClaimStore scope, androidx.compose.runtime.MutableState seasons, androidx.compose.runtime.MutableState versions, androidx.compose.runtime.MutableState title) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When this test holds, nothing in this method is composed in this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long containerColor = j0.t_2.f;
            x.F_2 insets = new x.F_2(0, 0, 0, 0);
            androidx.compose.runtime.MutableState loadingState = this.loadingState;
            WidthClass navigator = this.navigator;
            androidx.compose.runtime.MutableState itemState = this.itemState;
            // The top bar, the body and the overlay all share the navigator, itemState and
            // loadingState holders, so a change in one holder reaches each of them.
            Y.a_2 topBar = Y.f_2.b(-609894288, new ScreenMapper(navigator, itemState, loadingState, 2), composer);
            j2_2 listState = this.listState;
            Y.a_2 snackbarHost = Y.f_2.b(656176497, new ChannelVisibility(3, listState), composer);
            androidx.compose.runtime.MutableState seasonsState = (androidx.compose.runtime.MutableState) this.seasonsState;
            androidx.compose.runtime.MutableState episodesState = (androidx.compose.runtime.MutableState) this.episodesState;
            Z.h_2 pagerState = (Z.h_2) this.pagerState;
            androidx.compose.runtime.MutableState showDetail = this.showDetail;
            ClaimStore scope = this.scope;
            w1_2.a(null, null, topBar, snackbarHost, null, 0, containerColor, 0L, insets,
                    Y.f_2.b(1132205882, new ChannelWindow(navigator, itemState, loadingState, seasonsState,
                            episodesState, showDetail, pagerState, scope), composer), composer, 806882688);
            // The overlay shows exactly when a Company screen is set. Setting itemState to null
            // hides it using the exit spec.
            boolean visible = (Company) itemState.getValue() != null;
            q.v enterFade = q.q_2.a(r.d_2.o(160, 6, null), 2);
            r.l0_2 slideSpec = r.d_2.o(220, 6, null);
            composer.startReplaceGroup(-1621132154);
            Object cachedOffset = composer.rememberedValue();
            Q.T_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The offset lambda has no key and is built once, since SignInContent(18) captures no
            // holder.
            if (cachedOffset == empty) {
                cachedOffset = new SignInContent(18);
                composer.updateRememberedValue(cachedOffset);
            }
            kotlin.jvm.functions.Function1 initialOffset = (kotlin.jvm.functions.Function1) cachedOffset;
            composer.endReplaceGroup();
            q.v enter = enterFade.a(q.q_2.c(initialOffset, slideSpec));
            q.w_2 exit = q.q_2.b(r.d_2.o(120, 6, null), 2);
            S0_2 seasons = this.seasons;
            // The fields are typed S0_2, but the constructor only accepts androidx.compose.runtime.MutableState, so these casts
            // cannot fail.
            androidx.compose.runtime.MutableState seasonsMutable = (androidx.compose.runtime.MutableState) seasons;
            androidx.compose.runtime.MutableState versions = (androidx.compose.runtime.MutableState) this.versions;
            S0_2 title = this.title;
            androidx.compose.runtime.MutableState titleMutable = (androidx.compose.runtime.MutableState) title;
            RootViewModel viewModel = this.viewModel;
            androidx.compose.animation.a_2.b(visible, null, enter, exit, null,
                    Y.f_2.b(-1809848445, new DetailVisibilityContent(itemState, navigator, loadingState, viewModel,
                            seasonsMutable, versions, titleMutable), composer), composer, 200064, 18);
            if ((Boolean) showDetail.getValue()) {
                List items = (List) seasons.getValue();
                String selected = (String) title.getValue();
                composer.startReplaceGroup(-1621075639);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cachedSelect = composer.rememberedValue();
                if (viewModelChanged || cachedSelect == empty) {
                    cachedSelect = new ServiceActionHandler(viewModel, showDetail, 0);
                    composer.updateRememberedValue(cachedSelect);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) cachedSelect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1621069136);
                boolean itemChanged = composer.changed(itemState);
                Object cachedConfirm = composer.rememberedValue();
                if (itemChanged || cachedConfirm == empty) {
                    // DialogResetAction captures showDetail and itemState but is keyed on
                    // itemState only.
                    cachedConfirm = new DialogResetAction(showDetail, itemState, 0);
                    composer.updateRememberedValue(cachedConfirm);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) cachedConfirm;
                // onDismiss is built once with no key, which is sound because showDetail is fixed
                // for this instance.
                Object cachedDismiss = androidx.datastore.preferences.protobuf.K.m(-1621066374, composer, false);
                if (cachedDismiss == empty) {
                    cachedDismiss = new ActionDispatcher(showDetail, 26);
                    composer.updateRememberedValue(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.endReplaceGroup();
                PickerDialog.content(items, selected, onSelect, onConfirm, onDismiss, composer, 24576);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

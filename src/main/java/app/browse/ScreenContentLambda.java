/*
 * Restart callback for the movie detail screen. When Compose reruns the scope, invoke receives a
 * composer and calls MovieDetailContent.detailContent again with the values captured at
 * construction. The changed value passed to invoke is unboxed and discarded, and the stored flags
 * and mask are used instead.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.common2.MovieDetailContent;

import java.util.Map;

/**
 * Restart lambda that re-invokes MovieDetailContent.detailContent with every captured
 * argument. It holds the detail state, the watched and progress maps, several actions and callbacks, a
 * function, the changed flags and the defaults mask.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks one of three switch branches, and all of them make the same call.
     */
    public final int classId;
    /**
     * Field names do not always follow the constructor's parameter names, so the constructor body
     * shows which argument goes where; for example, sessionState goes to $targetsProvider.
     */
    public final Function0 $historyDao;
    public final Function0 $historyRepository;
    /**
     * The last function argument, placed just before the composer.
     */
    public final Function1 $onTraktClick;
    public final Function2 $viewModel;
    public final Function0 $vp;
    public final Function1 $srMonitorManager;
    public final Map $strings;
    public final Map $extraStrings;
    /**
     * The detail state, sent as detailContent's first argument.
     */
    public final VodDetailState $targetsProvider;
    public final Function1 $trailerUrls;
    public final Function1 $overlayScreen;
    public final Function1 $xtreamRepository;
    /**
     * Changed flags from the original call; every rerun derives its flags from them.
     */
    public final int $zappingChipsOrder;
    /**
     * Defaults mask from the original call, stored without change; only the changed flags get the
     * extra bit.
     */
    public final int $zappingControllerViewerCount$inlined;

    /**
     * Arguments reach detailContent in the same order as these constructor parameters, so a
     * reorder in either place must be mirrored in the other.
     */
    public ScreenContentLambda(VodDetailState sessionState, Map strings, Map extraStrings, Function0 historyRepository, Function1 srMonitorManager, Function2 viewModel, Function0 vp, Function0 historyDao, Function1 xtreamRepository, Function1 trailerUrls, Function1 overlayScreen, Function1 onTraktClick, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$targetsProvider = sessionState;
        this.$strings = strings;
        this.$extraStrings = extraStrings;
        this.$historyRepository = historyRepository;
        this.$srMonitorManager = srMonitorManager;
        this.$viewModel = viewModel;
        this.$vp = vp;
        this.$historyDao = historyDao;
        this.$xtreamRepository = xtreamRepository;
        this.$trailerUrls = trailerUrls;
        this.$overlayScreen = overlayScreen;
        this.$onTraktClick = onTraktClick;
        this.$zappingChipsOrder = changed;
        this.$zappingControllerViewerCount$inlined = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit, so stored 0 goes to updateChangedFlags as 1 and
                // stored 6 as 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                int defaults = this.$zappingControllerViewerCount$inlined;
                // The defaults mask is sent as it is, as the final argument.
                MovieDetailContent.detailContent(this.$targetsProvider, this.$strings, this.$extraStrings, this.$historyRepository, this.$srMonitorManager, this.$viewModel, this.$vp, this.$historyDao, this.$xtreamRepository, this.$trailerUrls, this.$overlayScreen, this.$onTraktClick, composer, flags, defaults);
                return Unit.INSTANCE;
            case 1:
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                int defaults2 = this.$zappingControllerViewerCount$inlined;
                MovieDetailContent.detailContent(this.$targetsProvider, this.$strings, this.$extraStrings, this.$historyRepository, this.$srMonitorManager, this.$viewModel, this.$vp, this.$historyDao, this.$xtreamRepository, this.$trailerUrls, this.$overlayScreen, this.$onTraktClick, composer, flags2, defaults2);
                return Unit.INSTANCE;
            default:
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                int defaults3 = this.$zappingControllerViewerCount$inlined;
                MovieDetailContent.detailContent(this.$targetsProvider, this.$strings, this.$extraStrings, this.$historyRepository, this.$srMonitorManager, this.$viewModel, this.$vp, this.$historyDao, this.$xtreamRepository, this.$trailerUrls, this.$overlayScreen, this.$onTraktClick, composer, flags3, defaults3);
                return Unit.INSTANCE;
        }
    }
}

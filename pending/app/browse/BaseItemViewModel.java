package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.iptv.model.VodItem;
import app.prefs.ApiRepository;
import app.playback2.PlaybackController;
import app.sync2.CategorySync;
import app.sync2.ProgressSync;
import app.sync2.XtreamRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds the detail screen state in uiState. Its work runs in the view-model scope, so it ends when
 * the view model is cleared.
 */
public abstract class BaseItemViewModel extends ViewModel {
    public final PlaybackController playback;
    public final XtreamRepository repo;
    public final ProgressSync watchProgress;
    public final StateFlow watchedFlow;
    public final StateFlow resumeFlow;
    public final MutableStateFlow uiState;
    public kotlinx.coroutines.Job collectJob;
    public final ApiRepository session;
    public final ContinueWatchingManager versionsHelper;
    public final CategorySync favoritesSync;
    public final HomeSection viewLookup;

    public BaseItemViewModel(XtreamRepository xtreamRepository, ApiRepository apiRepository, PlaybackController playbackController, CategorySync categoryRepository, ProgressSync progressSync, ContinueWatchingManager continueWatchingHelper, HomeSection homePrefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xtreamRepository, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRepository, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackController, "playback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryRepository, "favoritesSync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressSync, "watchProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continueWatchingHelper, "versionsHelper");
        this.repo = xtreamRepository;
        this.session = apiRepository;
        this.playback = playbackController;
        this.favoritesSync = categoryRepository;
        this.watchProgress = progressSync;
        this.versionsHelper = continueWatchingHelper;
        this.viewLookup = homePrefs;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Timeout(this, null));
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new VodDetailState(false, null, null, null, false, 2047));
        this.watchedFlow = progressSync.progressUpdates;
        this.resumeFlow = progressSync.progressState;
    }

    // Bit 8 of the mask sets the last flag of openItem.
    public static void openItem$default(BaseItemViewModel baseItemViewModel, VodItem item, int i) {
        baseItemViewModel.openItem(item, null, null, (i & 8) != 0);
    }

    public void clearState() {
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        // Resets to the same default state the constructor starts with.
        mutableStateFlow.m(null, new VodDetailState(false, null, null, null, false, 2047));
    }

    public void openItem(VodItem item, Integer num, String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        // The loading state for the new item is published before its detail load is launched.
        mutableStateFlow.m(null, new VodDetailState(true, item, num, str, false, 2020));
        this.collectJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDetail(this, item, null));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        this.versionsHelper.dismissItem(viewModelScope, mutableStateFlow, item, z);
    }

    public final void toggleFavorite(VodItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        MutableStateFlow mutableStateFlow = this.uiState;
        // Retry until the swap succeeds; only the item currently shown is flipped.
        while (true) {
            Object value = mutableStateFlow.getValue();
            VodDetailState vodDetailState = (VodDetailState) value;
            VodItem item2 = vodDetailState.item;
            // Items are compared by streamKey. When no item is shown, null stands in for its key.
            if (kotlin.jvm.internal.Intrinsics.areEqual(item2 != null ? item2.streamKey() : null, item.streamKey())) {
                VodItem item3 = vodDetailState.item;
                // Flips the favourite flag of the shown item and writes that item into a copy of
                // the state.
                vodDetailState = VodDetailState.copy$default(vodDetailState, VodItem.withFavorite(item3, !item3.isFavorite), null, null, null, null, null, null, null, false, null, 2045);
            }
            // If another writer changed the state since the read, the swap fails and the loop
            // reads the state again.
            if (mutableStateFlow.k(value, vodDetailState)) {
                return;
            }
        }
    }
}

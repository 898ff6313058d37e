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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Timeout(this));
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new VodDetailState(false, null, null, null, false, 2047));
        this.watchedFlow = progressSync.getWatchedMap();
        this.resumeFlow = progressSync.getProgressMap();
    }

    // Bit 8 of the mask sets the last flag of openItem.
    public static void openItem$default(BaseItemViewModel baseItemViewModel, VodItem item, int i) {
        baseItemViewModel.openItem(item, null, null, (i & 8) != 0);
    }

    public void clearState() {
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        // Resets to the same default state the constructor starts with.
        mutableStateFlow.setValue(new VodDetailState(false, null, null, null, false, 2047));
    }

    public void openItem(VodItem item, Integer num, String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        // The loading state for the new item is published before its detail load is launched.
        mutableStateFlow.setValue(new VodDetailState(true, item, num, str, false, 2020));
        // async: the loaded detail is awaited by the movie start (mediaLoad -> publishProgress).
        this.collectJob = kotlinx.coroutines.BuildersKt.async(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDetail(this, item));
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
                vodDetailState = VodDetailState.copy(vodDetailState, VodItem.copy$default(item3, !item3.isFavorite), null, null, null, null, null, null, null, false, null, 2045);
            }
            // If another writer changed the state since the read, the swap fails and the loop
            // reads the state again.
            if (mutableStateFlow.compareAndSet(value, vodDetailState)) {
                return;
            }
        }
    }

    /** Closes the detail page: stops the running detail load and clears the shown item. */
    public void closeDetail() {
        kotlinx.coroutines.Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.collectJob = null;
        clearState();
    }

    /**
     * Opens another version of the shown title (for example its 4K or FHD copy). The helper opens
     * it and carries the resume data of the previous version over to it.
     */
    public void openVersion(VodItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Integer season = ((VodDetailState) this.uiState.getValue()).selectedSeason;
        this.versionsHelper.selectItem(ViewModelKt.getViewModelScope(this), this.uiState, item, chosen -> {
            openItem(chosen, season, null, false);
            return kotlin.Unit.INSTANCE;
        });
        // A chosen movie version starts at once (with the previous version's carried resume).
        if (!item.isSeries) new VodDetailCallback(this, 0).invoke(Boolean.FALSE);
    }

    /** Shows the episodes of the given season of the shown series. */
    public void selectSeason(int season) {
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 2039 keeps every field but selectedSeason (bit 8); copy has no loading
            // argument, so bit 1 keeps loading as it is.
            VodDetailState next = VodDetailState.copy((VodDetailState) value, null, null, Integer.valueOf(season), null, null, null, null, null, false, null, 2039);
            if (mutableStateFlow.compareAndSet(value, next)) {
                return;
            }
        }
    }
}

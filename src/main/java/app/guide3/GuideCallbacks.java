/*
 * Flow collector whose variant picks the reaction to each emitted value: 0 refreshes an item by
 * index on the view model scope, 1 clears the selected channel, and any other variant treats the
 * value as a connection and resets playback state for it. Every branch completes without
 * suspending and returns Unit.
 */
package app.guide3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import app.channel.ConnectionUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GuideCallbacks implements FlowCollector {
    public final int variant;
    public final PlaybackViewModel $viewModel;

    public GuideCallbacks(PlaybackViewModel playbackViewModel, int n) {
        this.variant = n;
        this.$viewModel = playbackViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Integer index = (Integer)object;
                // A null index is ignored; otherwise an ItemRefresher coroutine is launched with
                // the default context and start, and emit returns without waiting for it.
                if (index != null) {
                    int value = index;
                    PlaybackViewModel viewModel = this.$viewModel;
                    viewModel.getClass();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemRefresher(viewModel, value));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)object).intValue();
                // The emitted value was cast to Number and its int value discarded; only the
                // selected channel is cleared.
                this.$viewModel.setSelectedChannel(null);
                return Unit.INSTANCE;
            }
        }
        String connection = (String)object;
        PlaybackViewModel playbackViewModel = this.$viewModel;
        // The running selection job, if any, is cancelled before the state below is reset.
        Job coroutineJob = playbackViewModel.selectionJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        MutableStateFlow connectionQuery = playbackViewModel.connectionQuery;
        // The favorites view keeps its query; otherwise a null connection selects
        // "__all_connections__" and a non-null one its liveServiceId.
        if (!Intrinsics.areEqual(connectionQuery.getValue(), "__favorites__")) {
            connectionQuery.setValue(connection == null ? "__all_connections__" : ConnectionUtilsKt.liveServiceId(connection));
        }
        // Stream, channel, playback status and selection key are all cleared, so nothing from the previous
        // connection remains shown.
        playbackViewModel.selectedStream.setValue(null);
        playbackViewModel.selectedChannel.setValue(null);
        java.util.List list = kotlin.collections.CollectionsKt.emptyList();
        MutableStateFlow playbackStatus = playbackViewModel.playbackStatus;
        playbackStatus.getClass();
        playbackStatus.setValue(list);
        playbackViewModel.channelSelection.setValue(null);
        return Unit.INSTANCE;
    }
}

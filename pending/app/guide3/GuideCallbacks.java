package app.guide3;

import flows.FlowCollector;
import flows.MutableStateFlow;

import tasks.Builders;
import tasks.CoroutineJob;

import coroutines.Continuation;

import app.channel.ConnectionUtilsKt;
import app.reminder.alarm.EmptyList;

import functional.Checks;

import base.Unit;

/**
 * One collector with three behaviours chosen by variant: 0 refreshes an item, 1 clears the
 * selected channel, and any other value switches the connection.
 */
public final class GuideCallbacks implements FlowCollector {
    public final int variant;
    public final PlaybackViewModel $viewModel;

    public GuideCallbacks(PlaybackViewModel playbackViewModel, int n) {
        this.variant = n;
        this.$viewModel = playbackViewModel;
    }

    @Override
    public final Object handle(Object object, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Integer index = (Integer)object;
                // A null index is ignored. Otherwise the refresh is launched as a coroutine for
                // that index.
                if (index != null) {
                    int value = index;
                    PlaybackViewModel viewModel = this.$viewModel;
                    viewModel.getClass();
                    Builders.launch(androidx.lifecycle.S_2.h(viewModel), null, null, new ItemRefresher(viewModel, value, null), 3);
                }
                return Unit.UnitInstance;
            }
            case 1: {
                ((Number)object).intValue();
                this.$viewModel.setSelectedChannel(null);
                return Unit.UnitInstance;
            }
        }
        String connection = (String)object;
        PlaybackViewModel playbackViewModel = this.$viewModel;
        CoroutineJob coroutineJob = playbackViewModel.selectionJob;
        // Any running selection job is cancelled before the selection state is reset.
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        MutableStateFlow connectionQuery = playbackViewModel.connectionQuery;
        // While the favorites query is active, the connection query is left as is. A null
        // connection selects all connections.
        if (!Checks.areEqual(connectionQuery.getValue(), "__favorites__")) {
            connectionQuery.setValue(connection == null ? "__all_connections__" : ConnectionUtilsKt.liveServiceId(connection));
        }
        // Stream, channel, playback status and error are all cleared, so nothing from the previous
        // connection remains shown.
        playbackViewModel.selectedStream.setValue(null);
        playbackViewModel.selectedChannel.setValue(null);
        EmptyList list = EmptyList.instance;
        MutableStateFlow playbackStatus = playbackViewModel.playbackStatus;
        playbackStatus.getClass();
        playbackStatus.updateState(null, list);
        playbackViewModel.errorMessage.setValue(null);
        return Unit.UnitInstance;
    }
}

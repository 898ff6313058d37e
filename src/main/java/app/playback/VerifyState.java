/*
 * Runs one of four playback actions against a RootViewModel and a PlaybackRequest, chosen by kind
 * when invoke is called. Kind 0 builds a PipRequest from the request and publishes it on infoFlow.
 * Kind 1 either publishes a live TV stream id on isReadyFlow or resets playback. Kind 2 plays the
 * item, and any other kind loads a page. The two constructors differ only in argument order.
 */
package app.playback;

import app.playback2.PipRequest;
import app.playback2.PlaybackController;
import app.playback2.PlaybackRequest;

import java.util.Map;

public final class VerifyState implements kotlin.jvm.functions.Function0 {
    /**
     * The values 0, 1 and 2 select fixed branches; every other value falls through to the loadPage
     * branch.
     */
    public final int kind;
    public final RootViewModel viewModel;
    public final PlaybackRequest request;

    public VerifyState(RootViewModel viewModel, PlaybackRequest request, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RootViewModel vm = this.viewModel;
                PlaybackRequest request = this.request;
                PlaybackController playback = vm.playback;
                // Stores a copy of the request, made with a fixed field mask, as the controller's
                // current item before the PipRequest is published.
                playback.currentItem = PlaybackRequest.copy(request, null, null, null, false, null, 1073735679);
                // Only whether hud is present is forwarded, as a boolean flag.
                boolean hasHud = request.hud != null;
                String progressId = request.progressId;
                String profileId = request.profileId;
                String url = request.url;
                String title = request.title;
                Map headers = request.headers;
                String progressType = request.progressType;
                PipRequest pipRequest = new PipRequest(url, title, headers, hasHud, progressType, progressId, profileId);
                kotlinx.coroutines.flow.MutableStateFlow infoFlow = playback.infoFlow;
                infoFlow.setValue(pipRequest);
                // infoFlow is set first, then the current item flow is cleared.
                playback.currentItemFlow.setValue(null);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                PlaybackRequest request = this.request;
                boolean fromLiveTv = request.fromLiveTv;
                RootViewModel vm = this.viewModel;
                Integer streamId;
                // Because of short-circuiting, streamId is read only for live TV requests, so the
                // else branch always has a non-null streamId. A live TV request without a streamId
                // takes the reset path.
                if (!fromLiveTv || (streamId = request.streamId) == null) {
                    vm.playback.currentItemFlow.setValue(null);
                    vm.playback.reset();
                    vm.sharedPlayer.resetPlayback();
                } else {
                    PlaybackController playback = vm.playback;
                    // profileId and launchCategoryId are stored as subtitle and title as they
                    // stand.
                    playback.subtitle = request.profileId;
                    playback.title = request.launchCategoryId;
                    kotlinx.coroutines.flow.MutableStateFlow isReady = playback.isReadyFlow;
                    isReady.setValue(streamId);
                    vm.playback.currentItemFlow.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2:
                this.viewModel.playItem(this.request);
                return kotlin.Unit.INSTANCE;

            default: {
                PlaybackRequest request = this.request;
                Number streamId = request.streamId;
                if (streamId != null) {
                    int intValue = streamId.intValue();
                    String profileId = request.profileId;
                    // A null streamId makes this kind do nothing except return Unit.
                    this.viewModel.loadPage(intValue, profileId);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public VerifyState(PlaybackRequest request, RootViewModel viewModel, int kind) {
        this.kind = kind;
        this.request = request;
        this.viewModel = viewModel;
    }
}

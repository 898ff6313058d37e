package C0;

import app.guide.GuideViewModel;
import app.settings.LiveTvViewModel;
import app.guide3.PlaybackViewModel;
import app.playback.RootViewModel;
import app.browse.BaseItemViewModel;
import app.browse.VodDetailState;
import app.browse.VodDetailViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance runs one zero-argument action on this.receiver, cast to a type that depends on q; invoke()
 * returns that action's result, or kotlin.Unit.INSTANCE when it has none.
 */
public final class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int q;

    public q_2(int kind, Object receiver) {
        // Only kind 6 gets the closePip name and signature; any other kind passed here is labelled
        // declineFourKOffer, whatever action invoke() runs for it.
        super(0, receiver, RootViewModel.class, kind == 6 ? "closePip" : "declineFourKOffer", kind == 6 ? "closePip()V" : "declineFourKOffer()V", 0);
        this.q = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.q) {
            case 3:
                return ((GuideViewModel) this.receiver).parentalControl.unlocked;
            case 4:
                return ((PlaybackViewModel) this.receiver).parental.unlocked;
            // Kinds 5 and 6, RootViewModel's declineFourKOffer and closePip, are DeclineFourKOfferAction
            // and ClosePipAction.
            case 7:
                return ((LiveTvViewModel) this.receiver).parental.unlocked;
            case 8:
                ((BaseItemViewModel) this.receiver).clearState();
                return unit;
            case 9:
                BaseItemViewModel baseItemViewModel = (BaseItemViewModel) this.receiver;
                MutableStateFlow uiState = baseItemViewModel.uiState;
                // The result is discarded; getClass() throws NullPointerException when
                // versionsHelper is null, so the loop is then never reached.
                baseItemViewModel.versionsHelper.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "detail");
                // retry until the compare-and-set succeeds
                while (true) {
                    // Each pass reads the latest value, so the copy is built from whatever another
                    // writer last stored.
                    Object value = uiState.getValue();
                    VodDetailState vodDetailState = (VodDetailState) value;
                    if (uiState.compareAndSet(value, VodDetailState.copy$default(vodDetailState, null, null, null, null, null, null, null, null, false, null, 1919))) {
                        return unit;
                    }
                }
            case 10:
                return ((VodDetailViewModel) this.receiver).parentalControl.unlocked;
            // Kinds 0, 1, 2, 11, 12, 13 and the default kind (Compose UI and activity function references) are
            // q_2LibraryCopy; the libraries run their own.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }

    /**
     * The other arguments go to FunctionReferenceImpl's constructor in its own order; kind only
     * picks the branch in invoke().
     */
    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.q = kind;
    }

    /**
     * Kinds 3, 4, 7 and 10 all carry the parentalUnlocked name and return the receiver's parental
     * unlocked value.
     */
    public q_2(GuideViewModel viewModel) {
        super(0, viewModel, GuideViewModel.class, "parentalUnlocked", "parentalUnlocked()Z", 0);
        this.q = 3;
    }

    public q_2(PlaybackViewModel viewModel) {
        super(0, viewModel, PlaybackViewModel.class, "parentalUnlocked", "parentalUnlocked()Z", 0);
        this.q = 4;
    }

    public q_2(LiveTvViewModel viewModel) {
        super(0, viewModel, LiveTvViewModel.class, "parentalUnlocked", "parentalUnlocked()Z", 0);
        this.q = 7;
    }

    public q_2(VodDetailViewModel viewModel) {
        super(0, viewModel, VodDetailViewModel.class, "parentalUnlocked", "parentalUnlocked()Z", 0);
        this.q = 10;
    }
}

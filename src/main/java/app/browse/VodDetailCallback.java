/*
 * Single-argument callback whose action is picked by kind, all acting on one BaseItemViewModel and
 * returning Unit. Kind 0 takes a Boolean and either raises a version prompt in uiState or launches
 * StartMovieCoroutine. Every other kind takes a VodItem and opens it through openItem$default with
 * mask 6.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import app.iptv.model.VodItem;

public final class VodDetailCallback implements Function1 {
    public final int kind;
    public final BaseItemViewModel viewModel;

    public VodDetailCallback(BaseItemViewModel baseItemViewModel, int i) {
        this.kind = i;
        this.viewModel = baseItemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseItemViewModel baseItemViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The Boolean is passed on unchanged to either VersionPrompt or
                // StartMovieCoroutine.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = baseItemViewModel.uiState;
                baseItemViewModel.versionsHelper.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableStateFlow, "detail");
                VodDetailState vodDetailState = (VodDetailState) mutableStateFlow.getValue();
                VodItem vodItem = vodDetailState.item;
                Integer num = vodDetailState.recommendedId;
                // Ask for a version first when another one is recommended and versions were not checked yet
                if (vodItem != null && !vodDetailState.versionsChecked && num != null && num.intValue() != vodItem.streamId) {
                    VersionPrompt versionPrompt = new VersionPrompt(booleanValue);
                    // Mask 1919 sets every bit but 128, so copy keeps all current fields, loading
                    // included, and only versionPrompt is replaced by the new prompt.
                    mutableStateFlow.setValue(VodDetailState.copy(vodDetailState, null, null, null, null, null, null, versionPrompt, null, false, null, 1919));
                    // In this branch nothing is launched; the state change is the only effect.
                    break;
                } else {
                    // No prompt is needed, so playback starts on the view model's scope and is
                    // cancelled together with the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(baseItemViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartMovieCoroutine(baseItemViewModel, booleanValue));
                    break;
                }
            case 1:
                VodItem vodItem2 = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem2, "it");
                BaseItemViewModel.openItem$default(baseItemViewModel, vodItem2, 6);
                break;
            default:
                VodItem vodItem3 = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem3, "it");
                BaseItemViewModel.openItem$default(baseItemViewModel, vodItem3, 6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

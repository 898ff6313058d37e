/*
 * Builds the parental-controls card as a lazy list item. Each time the item composes, it either
 * skips to the group end or calls SettingsCard with a remembered lambda whose content is a
 * SettingsScreenContent built from a password gate, the view model and six MutableStates. The
 * captured values pass unchanged from the constructor into that content, so the card reads and
 * writes the same state objects the screen passes in.
 */
package app.settings;

import androidx.compose.runtime.State;
import app.dialogs.PasswordGate;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreenContent;
import app.settings.SettingsScreensKt;

/**
 * The Settings list's parental card: PIN, Hide adult content, Manage locked groups, behind the password gate (SettingsTabsLambda variant 1, its default branch, before the split).
 */
public final class ParentalCardItem implements kotlin.jvm.functions.Function3 {
    public final Object mode;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState onBack;
    public final androidx.compose.runtime.State tabs;
    public final androidx.compose.runtime.State title;
    public final Object state;
    public final Object onSelect;
    public final Object playerState;

    /**
     * The field names don't describe what they hold: mode holds the PasswordGate and state holds
     * the LiveTvViewModel, while tabs and title are declared as State but receive MutableStates,
     * which invoke casts back.
     */
    public ParentalCardItem(androidx.compose.runtime.MutableState tabs, PasswordGate passwordGate, LiveTvViewModel liveTvViewModel, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState onBack, androidx.compose.runtime.MutableState onSelect, androidx.compose.runtime.MutableState playerState) {
        this.tabs = tabs;
        this.mode = passwordGate;
        this.state = liveTvViewModel;
        this.title = title;
        this.selection = selection;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
        int changed2 = ((Number) changedValue).intValue();
        // A null receiver throws here, before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Variant 1 only rebuilds the settings card when the masked flags differ from 16
        // or composer.getSkipping() returns false.
        if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
            androidx.compose.runtime.MutableState tabsState = (androidx.compose.runtime.MutableState) this.tabs;
            androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.title;
            androidx.compose.runtime.MutableState onSelectState = (androidx.compose.runtime.MutableState) this.onSelect;
            androidx.compose.runtime.MutableState playerStateValue = (androidx.compose.runtime.MutableState) this.playerState;
            PasswordGate passwordGate = (PasswordGate) this.mode;
            LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.state;
            androidx.compose.runtime.MutableState selectionState = this.selection;
            androidx.compose.runtime.MutableState onBackState = this.onBack;
            // The arguments go to SettingsScreenContent in the constructor's own order (tabs,
            // gate, view model, title, selection, onBack, onSelect, playerState). Reordering them
            // would hand the content the wrong state objects, because most of them share the
            // MutableState type and the compiler would not catch it.
            SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1410007976, true, new SettingsScreenContent(tabsState, passwordGate, liveTvViewModel, titleState, selectionState, onBackState, onSelectState, playerStateValue), composer2, 54), composer2, 6);
        } else {
            // Skipping leaves the card from the previous composition in place.
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}

/*
 * One Function1 class serves four text fields, chosen by caseIndex. Every valid case does the same
 * thing: it rejects null and writes the typed string into target. An unknown index is accepted by
 * the constructor and fails only when text arrives.
 */
package app.settings;

import java.util.List;

/**
 * The text fields of the Settings dialogs and sheets (StateUpdateCallback kinds 3 to 6 before the
 * split): 3 the delete-account password, 4 the locked-groups search, 5 the current and 6 the new
 * password; each stores the typed text in its state.
 */
public final class SettingsTextInput implements kotlin.jvm.functions.Function1 {
    /**
     * caseIndex selects the branch in invoke. Only 3 to 6 are handled.
     */
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState target;

    /**
     * Neither the index nor the state is checked here.
     */
    public SettingsTextInput(androidx.compose.runtime.MutableState liveData, int i) {
        this.caseIndex = i;
        this.target = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState liveData = this.target;
        switch (this.caseIndex) {
            case 3:
                String str = (String) obj;
                // A null input throws before the state is written, so target keeps its previous
                // text.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                List list = SettingsScreensKt.STREAM_FORMATS;
                // The string is stored as given, with no trimming or length limit, so an empty
                // string clears the field.
                liveData.setValue(str);
                return unit;
            case 4:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                List list2 = SettingsScreensKt.STREAM_FORMATS;
                liveData.setValue(str2);
                return unit;
            case 5:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                List list3 = SettingsScreensKt.STREAM_FORMATS;
                liveData.setValue(str3);
                return unit;
            case 6:
                String str4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "it");
                List list4 = SettingsScreensKt.STREAM_FORMATS;
                liveData.setValue(str4);
                return unit;
            // Any other index throws on the first keystroke. For example, 7 gives the message
            // "kind 7".
            default:
                throw new IllegalArgumentException("kind " + this.caseIndex);
        }
    }
}

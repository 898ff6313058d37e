/*
 * Sets one MutableState to a fixed value chosen by the class id, as a no-argument callback that
 * returns Unit. Ids 4 and 5 pick a NavSection, 7, 8, 14 and 19 a Boolean, 9 to 13 a SettingsPage,
 * 15 to 17 SettingsPage.None, 24 and above DialogType.None, and 0 to 3, 6, 18 and 20 to 23 null.
 * Because the state is untyped, the caller must pass a state whose value type matches the id;
 * nothing here checks it.
 */
package app.playback;

import app.player.controls.PlayerUiKt;
import app.player.controls.SettingsPage;
import app.settings.DialogType;

import java.util.List;

public final class SheetStateAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState sheetState;

    /**
     * classId is not checked here. Any id above 28 falls through to the default branch in invoke().
     */
    public SheetStateAction(androidx.compose.runtime.MutableState sheetState, int classId) {
        this.$r8$classId = classId;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // These two defaults are computed on every call but used only by cases 15 to 17 and by 24
        // onward.
        SettingsPage settingsPage = SettingsPage.None;
        DialogType dialogType = DialogType.None;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.sheetState;
        switch (this.$r8$classId) {
            case 0:
                // Cases 0 to 3, 6, 18 and 20 to 23 all clear the state to null.
                state.setValue(null);
                break;
            case 1:
                state.setValue(null);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
                // Case 4 selects Settings and case 5 Profiles, so the state must hold a
                // NavSection.
                state.setValue(NavSection.Settings);
                break;
            case 5:
                state.setValue(NavSection.Profiles);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                // Cases 7 and 14 set the flag to true, and 8 and 19 set it to false.
                state.setValue(Boolean.TRUE);
                break;
            case 8: {
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                // Cases 9 to 13 open a specific SettingsPage: Captions, Audio, Info, Channels and
                // Speed in that order.
                SettingsPage captions = SettingsPage.Captions;
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(captions);
                break;
            }
            case 10: {
                SettingsPage audio = SettingsPage.Audio;
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(audio);
                break;
            }
            case 11: {
                SettingsPage info = SettingsPage.Info;
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(info);
                break;
            }
            case 12: {
                SettingsPage channels = SettingsPage.Channels;
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(channels);
                break;
            }
            case 13: {
                SettingsPage speed = SettingsPage.Speed;
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(speed);
                break;
            }
            case 14: {
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 15: {
                List speeds = PlayerUiKt.playbackSpeeds;
                // Cases 15 to 17 reset the page to SettingsPage.None.
                state.setValue(settingsPage);
                break;
            }
            case 16: {
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(settingsPage);
                break;
            }
            case 17: {
                List speeds = PlayerUiKt.playbackSpeeds;
                state.setValue(settingsPage);
                break;
            }
            case 18:
                state.setValue(null);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(null);
                break;
            case 21:
                state.setValue(null);
                break;
            case 22:
                state.setValue(null);
                break;
            case 23:
                state.setValue(null);
                break;
            case 24:
                // Cases 24 to 28 reset the dialog to DialogType.None.
                state.setValue(dialogType);
                break;
            case 25:
                state.setValue(dialogType);
                break;
            case 26:
                state.setValue(dialogType);
                break;
            case 27:
                state.setValue(dialogType);
                break;
            case 28:
                state.setValue(dialogType);
                break;
            default:
                // The default also writes DialogType.None, so a negative id behaves like 24 to 28.
                state.setValue(dialogType);
                break;
        }
        return unit;
    }
}

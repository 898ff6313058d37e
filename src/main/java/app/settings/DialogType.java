/*
 * Names each settings dialog; StateResetAction stores None to close one.
 */
package app.settings;

public enum DialogType {
    None,
    Password,
    Pin,
    Delete,
    Reset,
    ErrorLog,
    WhatsNew,
    LoginCodeInfo,
    LockedGroups;

    DialogType() {
    }
}

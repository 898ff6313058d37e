package app.player.controls;

/**
 * Order matters: PlayerSettingsSheetContent switches on these ordinals, with None through Speed mapped to 0
 * through 5.
 */
public enum SettingsPage {
    None,
    Captions,
    Audio,
    Info,
    Channels,
    Speed
}

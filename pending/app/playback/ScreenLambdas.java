package app.playback;

/**
 * Each wrapper pairs a fixed integer key with one content instance.
 */
public abstract class ScreenLambdas {
    public static final Y.a_2 header = new Y.a_2(-505672002, TopBarContent.instance, false);
    public static final Y.a_2 footer = new Y.a_2(-1520103694, SettingsScreenContent.Plain, false);
    public static final Y.a_2 content = new Y.a_2(2134735157, SettingsScreenContent.Scaffolded, false);
}

package app.settings;

/**
 * Each shared Y.a_2 is built once in the static initializer, so every use reads the same instance
 * with the same integer key.
 */
public abstract class ComposableSingletons {
    /**
     * Fields are declared in string order of their names (1, 10 to 19, 2, 20 to 26, 3 to 9), while
     * the initializer assigns them 1 to 26. The number in a name follows assignment order, not
     * declaration order or the content it wraps.
     */
    public static final Y.a_2 ComposableLambda1;
    public static final Y.a_2 ComposableLambda10;
    public static final Y.a_2 ComposableLambda11;
    public static final Y.a_2 ComposableLambda12;
    public static final Y.a_2 ComposableLambda13;
    public static final Y.a_2 ComposableLambda14;
    public static final Y.a_2 ComposableLambda15;
    public static final Y.a_2 ComposableLambda16;
    public static final Y.a_2 ComposableLambda17;
    public static final Y.a_2 ComposableLambda18;
    public static final Y.a_2 ComposableLambda19;
    public static final Y.a_2 ComposableLambda2;
    public static final Y.a_2 ComposableLambda20;
    public static final Y.a_2 ComposableLambda21;
    public static final Y.a_2 ComposableLambda22;
    public static final Y.a_2 ComposableLambda23;
    public static final Y.a_2 ComposableLambda24;
    public static final Y.a_2 ComposableLambda25;
    public static final Y.a_2 ComposableLambda26;
    public static final Y.a_2 ComposableLambda3;
    public static final Y.a_2 ComposableLambda4;
    public static final Y.a_2 ComposableLambda5;
    public static final Y.a_2 ComposableLambda6;
    public static final Y.a_2 ComposableLambda7;
    public static final Y.a_2 ComposableLambda8;
    public static final Y.a_2 ComposableLambda9;

    static {
        // Reading these fields makes AccountActions and SettingsItems initialize before this class
        // finishes. If either initializer reads ComposableSingletons back, it sees null fields.
        // Entries 1, 17 and 20 come from AccountActions and the rest from SettingsItems. Every
        // entry passes false as the last argument.
        AccountActions backAction = AccountActions.backAction;
        // Each integer key stays paired with its content. When adding or moving an entry, keep its
        // key and content together and give it a key that no other entry uses.
        ComposableLambda1 = new Y.a_2(1570418005, backAction, false);
        SettingsItems signInWithCodeHeader = SettingsItems.signInWithCodeHeader;
        ComposableLambda2 = new Y.a_2(-132436762, signInWithCodeHeader, false);
        SettingsItems myDevicesHeader = SettingsItems.myDevicesHeader;
        ComposableLambda3 = new Y.a_2(1249704424, myDevicesHeader, false);
        SettingsItems providersHeader = SettingsItems.providersHeader;
        ComposableLambda4 = new Y.a_2(-1663121686, providersHeader, false);
        SettingsItems appearanceHeader = SettingsItems.appearanceHeader;
        ComposableLambda5 = new Y.a_2(-280980500, appearanceHeader, false);
        SettingsItems playbackHeader = SettingsItems.playbackHeader;
        ComposableLambda6 = new Y.a_2(527788199, playbackHeader, false);
        SettingsItems recordingsHeader = SettingsItems.recordingsHeader;
        ComposableLambda7 = new Y.a_2(1909929385, recordingsHeader, false);
        SettingsItems hiddenItemsHeader = SettingsItems.hiddenItemsHeader;
        ComposableLambda8 = new Y.a_2(-782968183, hiddenItemsHeader, false);
        SettingsItems blockedItemsHeader = SettingsItems.blockedItemsHeader;
        ComposableLambda9 = new Y.a_2(2093789312, blockedItemsHeader, false);
        SettingsItems parentalControlHeader = SettingsItems.parentalControlHeader;
        ComposableLambda10 = new Y.a_2(-1002896725, parentalControlHeader, false);
        SettingsItems contentGuideHeader = SettingsItems.contentGuideHeader;
        ComposableLambda11 = new Y.a_2(379244461, contentGuideHeader, false);
        SettingsItems helpHeader = SettingsItems.helpHeader;
        ComposableLambda12 = new Y.a_2(1761385647, helpHeader, false);
        SettingsItems versionText = SettingsItems.versionText;
        ComposableLambda13 = new Y.a_2(-1671343546, versionText, false);
        SettingsItems signOutButton = SettingsItems.signOutButton;
        ComposableLambda14 = new Y.a_2(-310402, signOutButton, false);
        SettingsItems updateButton = SettingsItems.updateButton;
        ComposableLambda15 = new Y.a_2(-468992756, updateButton, false);
        SettingsItems cancelButton = SettingsItems.cancelButton;
        ComposableLambda16 = new Y.a_2(1775565642, cancelButton, false);
        AccountActions changePasswordAction = AccountActions.changePasswordAction;
        ComposableLambda17 = new Y.a_2(-1538934171, changePasswordAction, false);
        SettingsItems deleteForeverButton = SettingsItems.deleteForeverButton;
        ComposableLambda18 = new Y.a_2(1705228061, deleteForeverButton, false);
        SettingsItems cancelDialogButton = SettingsItems.cancelDialogButton;
        ComposableLambda19 = new Y.a_2(612592859, cancelDialogButton, false);
        AccountActions deleteAccountAction = AccountActions.deleteAccountAction;
        ComposableLambda20 = new Y.a_2(-21023050, deleteAccountAction, false);
        SettingsItems errorLogSection = SettingsItems.errorLogSection;
        ComposableLambda21 = new Y.a_2(-933865582, errorLogSection, false);
        SettingsItems noErrorsText = SettingsItems.noErrorsText;
        ComposableLambda22 = new Y.a_2(1768738477, noErrorsText, false);
        SettingsItems playbackNotesText = SettingsItems.playbackNotesText;
        ComposableLambda23 = new Y.a_2(-2046028828, playbackNotesText, false);
        SettingsItems clearErrorLogButton = SettingsItems.clearErrorLogButton;
        ComposableLambda24 = new Y.a_2(1323608674, clearErrorLogButton, false);
        SettingsItems whatsNewButton = SettingsItems.whatsNewButton;
        ComposableLambda25 = new Y.a_2(620644967, whatsNewButton, false);
        SettingsItems changelogSheet = SettingsItems.changelogSheet;
        ComposableLambda26 = new Y.a_2(-1245497645, changelogSheet, false);
    }
}

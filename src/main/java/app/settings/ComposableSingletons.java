/*
 * Holds twenty-six settings-screen bodies in static ComposableLambda fields: twenty-three come
 * from SettingsItems and three from AccountActions. Each is created with its tracked flag false,
 * and no field is reassigned after class initialization. Field numbers follow the order of
 * assignment in the static block, while the declarations run in text order (1, 10, 11, … 19, 2,
 * 20, …).
 */
package app.settings;

/**
 * Each shared androidx.compose.runtime.internal.ComposableLambda is built once in the static initializer, so every use reads the same instance
 * with the same integer key.
 */
public abstract class ComposableSingletons {
    /**
     * Holds AccountActions.backAction.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda1;
    /**
     * Holds SettingsItems.parentalControlHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda10;
    /**
     * Holds SettingsItems.contentGuideHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda11;
    /**
     * Holds SettingsItems.helpHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda12;
    /**
     * Holds SettingsItems.versionText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda13;
    /**
     * Holds SettingsItems.signOutButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda14;
    /**
     * Holds SettingsItems.updateButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda15;
    /**
     * Holds SettingsItems.cancelButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda16;
    /**
     * Holds AccountActions.changePasswordAction.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda17;
    /**
     * Holds SettingsItems.deleteForeverButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda18;
    /**
     * Holds SettingsItems.cancelDialogButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda19;
    /**
     * Holds SettingsItems.signInWithCodeHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda2;
    /**
     * Holds AccountActions.deleteAccountAction.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda20;
    /**
     * Holds SettingsItems.errorLogSection.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda21;
    /**
     * Holds SettingsItems.noErrorsText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda22;
    /**
     * Holds SettingsItems.playbackNotesText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda23;
    /**
     * Holds SettingsItems.clearErrorLogButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda24;
    /**
     * Holds SettingsItems.whatsNewButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda25;
    /**
     * Holds SettingsItems.changelogSheet.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda26;
    /**
     * Holds SettingsItems.myDevicesHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda3;
    /**
     * Holds SettingsItems.providersHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda4;
    /**
     * Holds SettingsItems.appearanceHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda5;
    /**
     * Holds SettingsItems.playbackHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda6;
    /**
     * Holds SettingsItems.recordingsHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda7;
    /**
     * Holds SettingsItems.hiddenItemsHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda8;
    /**
     * Holds SettingsItems.blockedItemsHeader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda9;

    static {
        // Each body is read from a static field of SettingsItems or AccountActions before it is
        // wrapped, so those classes are initialized first. If their own initialization read these
        // fields while this block was still running, it would see null. The key passed with each
        // body stays fixed, so every reader gets the same key for the same field.
        AccountActions backAction = AccountActions.backAction;
        ComposableLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1570418005, false, backAction);
        SettingsItems signInWithCodeHeader = SettingsItems.signInWithCodeHeader;
        ComposableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-132436762, false, signInWithCodeHeader);
        SettingsItems myDevicesHeader = SettingsItems.myDevicesHeader;
        ComposableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1249704424, false, myDevicesHeader);
        SettingsItems providersHeader = SettingsItems.providersHeader;
        ComposableLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1663121686, false, providersHeader);
        SettingsItems appearanceHeader = SettingsItems.appearanceHeader;
        ComposableLambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-280980500, false, appearanceHeader);
        SettingsItems playbackHeader = SettingsItems.playbackHeader;
        ComposableLambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(527788199, false, playbackHeader);
        SettingsItems recordingsHeader = SettingsItems.recordingsHeader;
        ComposableLambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1909929385, false, recordingsHeader);
        SettingsItems hiddenItemsHeader = SettingsItems.hiddenItemsHeader;
        ComposableLambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-782968183, false, hiddenItemsHeader);
        SettingsItems blockedItemsHeader = SettingsItems.blockedItemsHeader;
        ComposableLambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2093789312, false, blockedItemsHeader);
        SettingsItems parentalControlHeader = SettingsItems.parentalControlHeader;
        ComposableLambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1002896725, false, parentalControlHeader);
        SettingsItems contentGuideHeader = SettingsItems.contentGuideHeader;
        ComposableLambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(379244461, false, contentGuideHeader);
        SettingsItems helpHeader = SettingsItems.helpHeader;
        ComposableLambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1761385647, false, helpHeader);
        SettingsItems versionText = SettingsItems.versionText;
        ComposableLambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1671343546, false, versionText);
        SettingsItems signOutButton = SettingsItems.signOutButton;
        ComposableLambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-310402, false, signOutButton);
        SettingsItems updateButton = SettingsItems.updateButton;
        ComposableLambda15 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-468992756, false, updateButton);
        SettingsItems cancelButton = SettingsItems.cancelButton;
        ComposableLambda16 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1775565642, false, cancelButton);
        AccountActions changePasswordAction = AccountActions.changePasswordAction;
        ComposableLambda17 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1538934171, false, changePasswordAction);
        SettingsItems deleteForeverButton = SettingsItems.deleteForeverButton;
        ComposableLambda18 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1705228061, false, deleteForeverButton);
        SettingsItems cancelDialogButton = SettingsItems.cancelDialogButton;
        ComposableLambda19 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(612592859, false, cancelDialogButton);
        AccountActions deleteAccountAction = AccountActions.deleteAccountAction;
        ComposableLambda20 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-21023050, false, deleteAccountAction);
        SettingsItems errorLogSection = SettingsItems.errorLogSection;
        ComposableLambda21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-933865582, false, errorLogSection);
        SettingsItems noErrorsText = SettingsItems.noErrorsText;
        ComposableLambda22 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1768738477, false, noErrorsText);
        SettingsItems playbackNotesText = SettingsItems.playbackNotesText;
        ComposableLambda23 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2046028828, false, playbackNotesText);
        SettingsItems clearErrorLogButton = SettingsItems.clearErrorLogButton;
        ComposableLambda24 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1323608674, false, clearErrorLogButton);
        SettingsItems whatsNewButton = SettingsItems.whatsNewButton;
        ComposableLambda25 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(620644967, false, whatsNewButton);
        SettingsItems changelogSheet = SettingsItems.changelogSheet;
        ComposableLambda26 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1245497645, false, changelogSheet);
    }
}

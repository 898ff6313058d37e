package app.settings;

import app.lists.ListContent;
import app.theme.AccentColors;
import app.ui.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for the settings list items, the text buttons and the
 * changelog sheet; {@link #kind} picks which one is drawn.
 */
public final class SettingsItems implements Function3 {

    /**
     * The number selects the content, not the declaration order; these six start at 17.
     * blockedItemsHeader's 22 is reached only through the default branch, so any number outside 0
     * to 21 also draws Blocked items. Renumbering a field changes what it draws.
     */
    public static final SettingsItems providersHeader = new SettingsItems(17);
    public static final SettingsItems appearanceHeader = new SettingsItems(18);
    public static final SettingsItems playbackHeader = new SettingsItems(19);
    public static final SettingsItems recordingsHeader = new SettingsItems(20);
    public static final SettingsItems hiddenItemsHeader = new SettingsItems(21);
    public static final SettingsItems blockedItemsHeader = new SettingsItems(22);
    public static final SettingsItems parentalControlHeader = new SettingsItems(0);
    public static final SettingsItems contentGuideHeader = new SettingsItems(1);
    public static final SettingsItems helpHeader = new SettingsItems(2);
    public static final SettingsItems versionText = new SettingsItems(3);
    public static final SettingsItems signOutButton = new SettingsItems(4);
    public static final SettingsItems updateButton = new SettingsItems(5);
    public static final SettingsItems cancelButton = new SettingsItems(6);
    public static final SettingsItems deleteForeverButton = new SettingsItems(7);
    public static final SettingsItems cancelDialogButton = new SettingsItems(8);
    public static final SettingsItems signInWithCodeHeader = new SettingsItems(9);
    public static final SettingsItems errorLogSection = new SettingsItems(10);
    public static final SettingsItems noErrorsText = new SettingsItems(11);
    public static final SettingsItems playbackNotesText = new SettingsItems(12);
    public static final SettingsItems clearErrorLogButton = new SettingsItems(13);
    public static final SettingsItems whatsNewButton = new SettingsItems(14);
    public static final SettingsItems changelogSheet = new SettingsItems(15);
    public static final SettingsItems myDevicesHeader = new SettingsItems(16);

    public final int kind;

    public SettingsItems(int kind) {
        this.kind = kind;
    }

    /**
     * The second and third arguments must be a Q.q_2 and a Number, or the casts throw.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object composerArg, java.lang.Object changed) {
        switch (kind) {
            case 0: {
                Q.q_2 composer = (Q.q_2) composerArg;
                // This is the three-argument form of the AccountActions check. changed & 0x11 must
                // equal 16 (bit 4 set, bit 0 clear) before composer.G() is consulted. Changed 16
                // or 48 may skip, while 17 or 0 always draws. Every case below repeats this test,
                // so a change to the mask must reach all of them.
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Parental control", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Content & guide", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Help & troubleshooting", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // This label is a literal that must match the head of Changelog.changelog, now
                    // 1.0.23. The build number 24 equals that list's size. AppInfo.versionSuffix()
                    // is passed alongside it, so only the fixed text needs editing for a release.
                    M.b3_2.b(androidx.datastore.preferences.protobuf.K.D("BrisaTro 1.0.23 (build 24)  \u00b7  ",
                                    AppInfo.versionSuffix()),
                            androidx.compose.foundation.layout.a_2.k(c0.l_2.b, 16), AccentColors.onSurfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((M.g3_2) composer.l(M.h3_2.a)).l,
                            composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // Sign out and Update call AccentColors.primaryColor() on each draw; the other
                    // labels here read colour fields.
                    M.b3_2.b("Sign out", null, AccentColors.primaryColor(),
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    M.b3_2.b("Update", null, AccentColors.primaryColor(),
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // This has the same label and colour as kind 8. The two kinds are separate, so
                    // editing one leaves the other as it is.
                    M.b3_2.b("Cancel", null, AccentColors.surfaceDark,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // Delete forever and Clear error log are the only labels in this class drawn
                    // in AccentColors.errorColor.
                    M.b3_2.b("Delete forever", null, AccentColors.errorColor,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    M.b3_2.b("Cancel", null, AccentColors.surfaceDark,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Sign in with a code", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // The description below states what the error log keeps on the device, so it
                    // must stay in step with what is actually recorded.
                    M.g3_2 typography = (M.g3_2) composer.l(M.h3_2.a);
                    M.b3_2.b("Error log", null, AccentColors.surfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, typography.g, composer, 6, 0, 65530);
                    M.b3_2.b("Recent playback errors and app exits are saved on this device. Send a screenshot of these codes to support. No account details or video links are stored.",
                            androidx.compose.foundation.layout.a_2.o(c0.l_2.b, 0.0F, 4, 0.0F, 0.0F, 13),
                            AccentColors.onSurfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((M.g3_2) composer.l(M.h3_2.a)).l,
                            composer, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    M.b3_2.b("No errors recorded yet.",
                            androidx.compose.foundation.layout.a_2.m(c0.l_2.b, 0.0F, 16, 1),
                            AccentColors.surfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    M.b3_2.b("4K PLAYBACK NOTES (not errors)",
                            androidx.compose.foundation.layout.a_2.o(c0.l_2.b, 0.0F, 8, 0.0F, 0.0F, 13),
                            AccentColors.onSurfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((M.g3_2) composer.l(M.h3_2.a)).m,
                            composer, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    M.b3_2.b("Clear error log", null, AccentColors.errorColor,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    // What's new uses the same typography.g style and surfaceLight colour as the
                    // Error log title, so both entries read alike.
                    M.g3_2 typography = (M.g3_2) composer.l(M.h3_2.a);
                    M.b3_2.b("What's new", null, AccentColors.surfaceLight,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, typography.g, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    c0.o_2 modifier = x.e_2.j(c0.l_2.b);
                    x.f0_2 paddingValue = new x.f0_2(20, 8, 20, 8);
                    x.h_2 flow = x.l_2.g(8);
                    // The list content is created once and kept in the composition.
                    composer.b0(-1111918192);
                    // ListContent(28) is built only when the stored value is Q.m_2.a. Any other
                    // stored object is cast to Function1 and reused, so it must implement
                    // Function1. A changed constructor argument takes effect only where no object
                    // is stored yet.
                    Object remembered = composer.Q();
                    if (remembered == Q.m_2.a) {
                        remembered = new ListContent(28);
                        composer.l0(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    composer.r(false);
                    t3.x_2.a(
                            modifier, null, paddingValue,
                            false, flow, null, null,
                            false, content, composer, 100688256, 234);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("My devices", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Providers", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Appearance", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Playback", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Recordings", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Hidden items", composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Q.q_2 composer = (Q.q_2) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.G();
                if (skip == true) {
                    composer.V();
                } else {
                    SettingsScreensKt.SectionHeader("Blocked items", composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

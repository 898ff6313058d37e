/*
 * Draws one fixed piece of settings UI per instance: section headers, coloured text-button labels,
 * the version line, the error-log texts and a lazy changelog list. Each shared instance in the
 * static fields carries a kind number, and invoke switches on that number to pick the content.
 * Every branch first decides whether the composer may skip its group. When it may, skipToGroupEnd
 * stands in for drawing; otherwise the branch emits its text or list through ComposeInterop,
 * SettingsScreensKt.SectionHeader or LazyColumn. Only the composer and change-flag arguments are
 * read, and kind is the only state an instance holds.
 */
package app.settings;

import app.theme.AccentColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for the settings list items, the text buttons and the
 * changelog sheet; {@link #kind} picks which one is drawn.
 */
public final class SettingsItems implements Function3 {

    /**
     * The kind numbers do not follow the order of these fields. The six headers from Providers to
     * Blocked items take 17 to 22, and the rest count up from 0. Each field is one shared instance
     * that callers pass in. Kind alone chooses the branch, so two instances with an equal kind
     * draw exactly the same thing.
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
    /**
     * Kinds 6 and 8 have identical branches: both draw "Cancel" in surfaceDark with the same
     * arguments. Either instance can therefore be used wherever that label is wanted.
     */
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

    /**
     * This field is read only by the switch in invoke. Because it is final, an instance never
     * changes what it draws.
     */
    public final int kind;

    /**
     * The constructor does no range check. Kinds 0 to 21 reach their own case, and any other
     * value, such as 22, 23 or -1, falls to the default branch and draws the Blocked items header.
     */
    public SettingsItems(int kind) {
        this.kind = kind;
    }

    /**
     * The second and third arguments must be a androidx.compose.runtime.Composer and a Number, or the casts throw.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object composerArg, java.lang.Object changed) {
        // The switch runs once per call. Every branch does its own casts of composerArg and
        // changed, so a new case must repeat them. The scope argument is never read, so any
        // object, null included, is accepted there.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // This is the three-argument form of the AccountActions check. changed & 0x11 must
                // equal 16 (bit 4 set, bit 0 clear) before composer.getSkipping() is consulted. Changed 16
                // or 48 may skip, while 17 or 0 always draws. Every case below repeats this test,
                // so a change to the mask must reach all of them.
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                // When the test passes, skipToGroupEnd stands in for the label call and nothing
                // new is emitted. When it fails, the label is emitted again with the current text
                // and colour.
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // Every header kind (0, 1, 2, 9 and 16 to 22) makes the same call shape: a
                    // title and the flag 6. The kinds differ only in the text they pass.
                    SettingsScreensKt.SectionHeader("Parental control", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Content & guide", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Help & troubleshooting", composer, 6);
                }
                return Unit.INSTANCE;
            }
            // The version line is the only item built by string concatenation at draw time. It is
            // given a ComposeInterop.padding modifier of 16 and the onSurfaceLight colour. It also
            // takes bodySmall from the theme, fetched through composer.consume on LocalTypography
            // on each draw.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // This label is a literal that must match the head of Changelog.changelog, now
                    // 1.0.23. The build number 24 equals that list's size. The device's Android
                    // version follows it, so only the fixed text needs editing for a release.
                    app.interop.ComposeInterop.Text(("BrisaTro 1.0.23 (build 24)  \u00b7  Android " + android.os.Build.VERSION.RELEASE), app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 16), AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            // Sign out and Update call AccentColors.primaryColor() on each draw instead of reading
            // a fixed field. Their colour is therefore whatever that method returns at the moment
            // the label is emitted.
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Sign out", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Update", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Cancel", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Delete forever and Clear error log (kind 13) are the two labels drawn in
            // AccentColors.errorColor. The two Cancel labels use surfaceDark.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Delete forever", null, AccentColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Cancel", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Sign in with a code", composer, 6);
                }
                return Unit.INSTANCE;
            }
            // This branch emits two Text calls in one group: the title first, then the
            // explanation. How they are placed relative to each other depends on the layout the
            // caller wraps around this content.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.material3.Typography typography = (androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    app.interop.ComposeInterop.Text("Error log", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getTitleLarge(), composer, 6, 0, 65530);
                    // The explanation consumes LocalTypography again for bodySmall rather than
                    // reusing the typography variable above, though both reads come from the same
                    // composition local. Its modifier is a ComposeInterop.padding with one nonzero
                    // value, 4. The text is fixed and only describes the log; this branch saves
                    // nothing.
                    app.interop.ComposeInterop.Text("Recent playback errors and app exits are saved on this device. Send a screenshot of these codes to support. No account details or video links are stored.", app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 4, 0.0F, 0.0F), AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch draws its message whenever it is not skipped, with no check of
                    // its own. The choice to show this kind, rather than a list of entries, rests
                    // with the code that passes it in.
                    app.interop.ComposeInterop.Text("No errors recorded yet.", app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 16), AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // The caption uses labelLarge from the theme and onSurfaceLight. It is offset
                    // by a padding modifier with one nonzero value, 8, and draws only this caption
                    // text.
                    app.interop.ComposeInterop.Text("4K PLAYBACK NOTES (not errors)", app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 0.0F, 0.0F), AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Clear error log", null, AccentColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // What's new uses the same typography.getTitleLarge() style and surfaceLight colour as the
                    // Error log title, so both entries read alike.
                    androidx.compose.material3.Typography typography = (androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    app.interop.ComposeInterop.Text("What's new", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getTitleLarge(), composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // navigationBarsPadding pads the list by the system navigation bar insets, so
                    // the last changelog rows are not drawn underneath the bar.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion);
                    // ComposeInterop.paddingValues receives the four values 20, 8, 20 and 8. The
                    // result is passed to LazyColumn as the content padding around all rows.
                    androidx.compose.foundation.layout.PaddingValues paddingValue = app.interop.ComposeInterop.paddingValues(20, 8, 20, 8);
                    // spacedBy(8) becomes the LazyColumn's vertical arrangement, which puts a gap
                    // of 8 between consecutive rows.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical flow = app.interop.ComposeInterop.spacedBy(8);
                    // The list content is created once and kept in the composition.
                    composer.startReplaceGroup(-1111918192);
                    // ScreenMapper(28) (the changelog list) is built only when the stored value is androidx.compose.runtime.Composer.Companion.getEmpty(). Any other
                    // stored object is cast to Function1 and reused, so it must implement
                    // Function1. A changed constructor argument takes effect only where no object
                    // is stored yet.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ChangelogListContent is the row-building content given to LazyColumn.
                        // Keeping a single instance here hands LazyColumn the same content object
                        // on every recomposition.
                        remembered = new ChangelogListContent();
                        // Storing the new object at once, inside the replace group, is what makes
                        // the next composition read it back. Without this step, rememberedValue
                        // would return getEmpty() again and a new object would be built on every
                        // pass.
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    // endReplaceGroup is reached on both the create path and the reuse path. This
                    // ensures the group opened above is closed before LazyColumn starts emitting
                    // its own content.
                    composer.endReplaceGroup();
                    // The call passes the modifier, the content padding, the arrangement and the
                    // remembered content in their parameter positions. The null and false
                    // arguments fill the remaining parameters. The two trailing integers go with
                    // this exact argument list and must be kept in step with it if any argument is
                    // added or moved.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, paddingValue, false, flow, null, null, false, content, composer, 100688256, 234);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // My devices is kind 16, the highest of the numbers that count up from 0. The
                    // six header fields declared first in the class continue the numbering from
                    // 17.
                    SettingsScreensKt.SectionHeader("My devices", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Providers", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Appearance", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // The Playback header is kind 19, which matches playbackHeader. The 4K notes
                    // caption (kind 12) is a separate item and is not drawn here.
                    SettingsScreensKt.SectionHeader("Playback", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Recordings", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    // Hidden items is kind 21, the last explicit case. Any kind not matched up to
                    // this point reaches the default branch below.
                    SettingsScreensKt.SectionHeader("Hidden items", composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Besides its own kind, 22, the default catches every value the cases above miss. An
            // unknown kind therefore shows Blocked items instead of throwing.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 0x11) == 16 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsScreensKt.SectionHeader("Blocked items", composer, 6);
                }
                // Every branch returns Unit.INSTANCE whether it skipped or drew. A caller
                // therefore cannot tell from the result which path ran.
                return Unit.INSTANCE;
            }
        }
    }
}

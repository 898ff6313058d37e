package app.settings;

import app.account.AccountContent;
import app.browse.DispatchStepB;
import app.common.SortKeySelector;
import app.dashboard.ChannelActionLambda;
import app.dashboard.DiagnosticLogContent;
import app.dashboard.ParentalScreenLambda;
import app.dashboard.SwitchComposableInvoker;
import app.diagnostics.DiagnosticLog;
import app.diagnostics.LogEntry;
import app.dialogs.DeferredDialogAction;
import app.dialogs.DialogTextFieldContent;
import app.dialogs.DialogsKt;
import app.dialogs.PasswordGate;
import app.dialogs.PinContentLambda;
import app.dialogs.SettingItemLambda;
import app.dialogs.TextButtonContent;
import app.focus.FocusActionHandler;
import app.guide.MenuContent;
import app.guide.ViewModelPinReference;
import app.tvguide.ui.GuideComposablesKt;
import app.iptv.model.Category;
import app.iptv.model.StreamType;
import app.playback.MultiActionLambda;
import app.playback.SheetStateAction;
import app.playback.SnackbarController;
import app.playback.ThemeDefaults;
import app.sessions.DeviceSession;
import app.signin.ComposableWrapper;
import app.signin.DispatchStepA;
import app.signin.DispatchStepC;
import app.signin.DispatchStepD;
import app.signin.DispatchStepE;
import app.theme.AccentColors;
import app.ui.UiHelpers;

import M.D0;
import M.b3_2;
import M.g3_2;
import M.h3_2;
import M.o1_2;
import M.y2_2;

import Q.S0_2;
import Q.T0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Settings screen composables and the fixed option lists they cycle through. Every composable here
 * takes a trailing changed mask and stores a restart object in composer.w() before returning, on
 * both the skip and the draw path.
 */
public abstract class SettingsScreensKt {
    /**
     * Entries stay in display order. The default is marked only in the label text, so moving
     * entries does not change which one is the default.
     */
    public static final List STREAM_FORMATS = t3.m_2.q(new s3.g_2[]{new s3.g_2("auto", "MPEG-TS (default)"),
            new s3.g_2("hls", "HLS (m3u8)")});
    public static final List BUFFER_SIZES = t3.m_2.q(new s3.g_2[]{new s3.g_2("minimal", "Minimal (low latency)"),
            new s3.g_2("small", "Small"), new s3.g_2("medium", "Medium (default)"), new s3.g_2("large", "Large")});
    /**
     * nextOption walks this list in order and wraps. From 5 (index 3), the index becomes 4, and 4
     * % 4 = 0, which gives 0.
     */
    public static final List OPTIONS_UP_TO_FIVE = t3.m_2.q(new Integer[]{0, 1, 2, 5});
    /**
     * Same cycling rule. From 15 (index 5), the index becomes 6, and 6 % 6 = 0, which gives 0
     * again. Keep 0 first if the wrap should land on it.
     */
    public static final List OPTIONS_UP_TO_FIFTEEN = t3.m_2.q(new Integer[]{0, 1, 2, 5, 10, 15});

    /**
     * Full-width clickable column: a row with the title and subtitle, and an optional detail line
     * under it when detail is non-null.
     */
    public static final void DetailRow(int changed, F3.a_2 onClick, Q.q_2 composer, String title, String subtitle,
            String detail) {
        composer.d0(-218263926);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: title in bits 0-2, subtitle in
        // 3-5, detail in 6-8, onClick in 9-11. A slot the caller left at 0 is filled here with 4
        // when the composer.g/i check returns true, or 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(detail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every slot holds its "false" value and bit 0 is
        // clear. Only then, and only if composer.G() holds, is V() called and nothing drawn. Any
        // extra parameter needs its own slot here.
        if ((dirty & 0x493) == 1170 && composer.G()) {
            composer.V();
        } else {
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 clickableModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, onClick, 7), 16, 12);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, clickableModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // If composer.a is not a Q.e_2, nothing below runs. When Q.d_2.K() returns, throw null
            // still ends the call with a NullPointerException.
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            // Every layout node below follows this fixed order: f0, then m(nodeFactory) when
            // composer.O is set or o0 otherwise, then measure policy, locals, key hash and
            // modifier. Each node ends with a matching r(true).
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, columnLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            // The key hash is written only for a fresh node or when the stored value differs, so
            // unchanged nodes skip that write.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, columnModifier);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.a0(setLocals, composer, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, rowModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill true makes the title take the remaining width, which pushes the
            // subtitle to the row's end at its own width.
            LayoutWeightElement weight = new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), true);
            long titleColor = AccentColors.textPrimary;
            T0_2 typography = h3_2.a;
            b3_2.b(title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typography)).j, composer, dirty & 0xe, 0, 65528);
            b3_2.b(subtitle, null, AccentColors.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typography)).k, composer, dirty >> 3 & 0xe, 0, 65530);
            // Closes the inner row. The detail line is therefore placed in the outer column, under
            // the row.
            composer.r(true);
            // The detail group is opened and closed whether or not detail is null, so the group
            // structure stays the same on both paths.
            composer.b0(-1575408080);
            if (detail != null) {
                long detailColor = AccentColors.textMuted;
                K0.L_2 detailStyle = ((g3_2) composer.l(typography)).l;
                b3_2.b(detail, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 4, 0.0F, 0.0F, 13), detailColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0,
                        65528);
            }
            composer.r(false);
            // Closes the outer column opened above.
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            // Captures every argument plus the incoming changed (not dirty), so a restart gets the
            // same inputs the caller gave.
            scope.d = new DeferredDialogAction(title, subtitle, detail, onClick, changed);
        }
    }

    /**
     * Single-field input dialog. Its text lives in remembered state that starts empty and survives
     * recomposition.
     */
    public static final void TextInputDialog(F3.a_2 onDismiss, F3.c_2 onSelect, Q.q_2 composer, int changed) {
        composer.d0(1021520514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onSelect) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.G()) {
            composer.V();
        } else {
            composer.b0(855981501);
            Object remembered = composer.Q();
            // Q.m_2.a marks a slot with nothing stored yet. The state is created on first
            // composition and reused after that.
            if (remembered == Q.m_2.a) {
                remembered = Q.d_2.Q("", Q.T_2.n);
                composer.l0(remembered);
            }
            Q.Z_2 inputState = (Q.Z_2) remembered;
            composer.r(false);
            long containerColor = AccentColors.sheetBackground;
            D.e_2 shape = D.f_2.a(24);
            // dirtyAll & 0xe forwards only onDismiss's slot; all other flag bits are fixed values.
            // onSelect reaches the confirm content together with inputState.
            M.Z_2.a(onDismiss, Y.f_2.b(-2130719942, new AccountContent(onSelect, 2, inputState), composer), null,
                    Y.f_2.b(1071612152, new PinContentLambda(onDismiss, 3), composer), null,
                    ComposableSingletons.textInputDialogTitle,
                    Y.f_2.b(1580142997, new DialogTextFieldContent(inputState, 2), composer), shape, containerColor,
                    0L, 0L, 0L, 0.0F, null, composer, dirtyAll & 0xe | 0x1b0c30, 0, 15892);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposableWrapper(onDismiss, onSelect, changed, 10);
        }
    }

    /**
     * One signed-in device. It shows the name, a badge for the current device, a last-active line,
     * and a sign-out button only for other devices.
     */
    public static final void SessionRow(DeviceSession session, boolean isCurrentDevice, F3.a_2 onSignOut,
            Q.q_2 composer, int changed) {
        composer.d0(-1106950462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isCurrentDevice) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onSignOut) ? 256 : 128) : dirty;
        // 146 is 2 + 16 + 128: all three slots report unchanged and bit 0 is clear.
        if ((dirtyAll & 0x93) == 146 && composer.G()) {
            composer.V();
        } else {
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float verticalPadding = 6;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 16, verticalPadding, 4,
                    verticalPadding);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.d_2 horizontalArrangement = x.l_2.a;
            x.k0_2 rowPolicy = x.j0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, rowPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, rowLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, rowModifier);
            // The weighted column stretches to fill the row, which leaves the sign-out button its
            // own width at the end.
            x.m0_2 rowScope = x.m0_2.a_3;
            c0.o_2 weightedModifier = rowScope.a(modifier, true);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, weightedModifier);
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.a0(setLocals, composer, columnLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, columnModifier);
            x.k0_2 nameRowPolicy = x.j0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
            int nameRowKeyHash = composer.P;
            Q.k0_2 nameRowLocals = composer.n();
            c0.o_2 nameRowModifier = c0.a_2.d(composer, modifier);
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, nameRowPolicy);
            Q.d_2.a0(setLocals, composer, nameRowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), nameRowKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, nameRowModifier);
            long nameColor = AccentColors.textPrimary;
            c0.o_2 nameModifier = rowScope.a(modifier, false);
            b3_2.b(session.deviceName, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 0, 3120, 120824);
            composer.b0(-812239728);
            // The badge group opens and closes on both paths, so toggling isCurrentDevice keeps
            // the group structure the same.
            if (isCurrentDevice) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
                GuideComposablesKt.ColoredText("THIS DEVICE", null, AccentColors.badgeText,
                        AccentColors.badgeBackground, composer, 6, 2);
            }
            composer.r(false);
            composer.r(true);
            // lastActive goes through Date(long), so it is read as milliseconds since the epoch.
            // The text uses the device's default locale at composition time.
            b3_2.b(session.active ? "Active now"
                    : androidx.datastore.preferences.protobuf.K.D("Last active ",
                    new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(session.lastActive))),
                    null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(h3_2.a)).l, composer, 0, 0, 65530);
            composer.r(true);
            composer.b0(2041229654);
            // The current device never gets a sign-out button here.
            if (!isCurrentDevice) {
                M.Z_2.h(onSignOut, null, false, null, null, null, null, null, null,
                        ComposableSingletons.signOutButtonLabel, composer, dirtyAll >> 6 & 0xe | 0x30000000, 510);
            }
            composer.r(false);
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SwitchComposableInvoker(session, isCurrentDevice, onSignOut, changed, 1);
        }
    }

    /**
     * Sheet listing stored diagnostic entries. The list is read once, when the sheet enters
     * composition, and is not re-read on recomposition.
     */
    public static final void DiagnosticLogSheet(F3.a_2 onBack, Q.q_2 composer, int changed) {
        composer.d0(-630454917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.b0(150424915);
            Object remembered = composer.Q();
            // The entries are parsed inside the remember block, so later log writes do not show up
            // while the sheet stays open.
            if (remembered == Q.m_2.a) {
                List entries;
                // Read the stored entries; a parse failure yields an empty list.
                synchronized (DiagnosticLog.INSTANCE) {
                    // Holding the DiagnosticLog.INSTANCE monitor keeps this read from interleaving
                    // with other code that synchronizes on the same object.
                    Object result;
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. A missing key yields "[]", which parses
                        // to an empty list rather than a failure.
                        String stored = context.getSharedPreferences("diagnostic_log", 0).getString("entries", "[]");
                        JSONArray array = new JSONArray(stored);
                        L3.b_2 indices = a.a_2.w0(0, array.length());
                        ArrayList parsed = new ArrayList<>();
                        result = parsed;
                        Iterator iterator = indices.iterator();
                        while (((L3.c_2) iterator).k) {
                            // Elements that are not JSON objects come back null from optJSONObject
                            // and are dropped.
                            JSONObject object = array.optJSONObject(((L3.c_2) iterator).a());
                            LogEntry entry;
                            if (object != null) {
                                // Missing fields default rather than fail. An object like
                                // {"code":"x"} gives time 0, empty build and source, and count 1.
                                long time = object.optLong("time");
                                String build = object.optString("build");
                                String source = object.optString("source");
                                String code = object.optString("code");
                                int count = object.optInt("count", 1);
                                entry = new LogEntry(time, build, source, code, count);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                parsed.add(entry);
                            }
                        }
                    } catch (Throwable error) {
                        // Any Throwable is caught, including errors from getSharedPreferences and
                        // the JSONArray constructor.
                        result = t3.x_2.e(error);
                    }
                    t3.t_2 emptyList = t3.t_2.i;
                    entries = (List) (result instanceof s3.i_2 ? emptyList : result);
                }
                remembered = Q.d_2.Q(entries, Q.T_2.n);
                composer.l0(remembered);
            }
            Q.Z_2 entriesState = (Q.Z_2) remembered;
            // The date format is created once per sheet. A locale change is not reflected until
            // the sheet leaves composition.
            Object rememberedFormat = androidx.datastore.preferences.protobuf.K.m(150427297, composer, false);
            if (rememberedFormat == Q.m_2.a) {
                Locale locale = Locale.getDefault();
                rememberedFormat = new SimpleDateFormat("MMM d, yyyy  h:mm a", locale);
                composer.l0(rememberedFormat);
            }
            SimpleDateFormat format = (SimpleDateFormat) rememberedFormat;
            composer.r(false);
            D0.a(onBack, null, null, 0.0F, null, AccentColors.sheetBackground, AccentColors.textPrimary, 0.0F, 0L,
                    null, null, null,
                    Y.f_2.b(1494959102, new DiagnosticLogContent(format, context, entriesState, 1), composer),
                    composer, dirty & 0xe, 384, 3998);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchStepD(onBack, changed, 2);
        }
    }

    /**
     * Rounded card container. Its content runs inside a full-width column.
     */
    public static final void SettingsCard(Y.a_2 content, Q.q_2 composer, int changed) {
        composer.d0(-1555222964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            c0.o_2 card = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(
                    c0.l_2.b, 12, 0.0F, 2), 1.0F);
            // The clip, the background and the border all use this same radius, so the border
            // follows the background edge. Change all three together.
            float cornerRadius = 18;
            c0.o_2 cardModifier = t3.x_2.c(androidx.compose.foundation.a_2.b(t0.c_2.w(card,
                    D.f_2.a(cornerRadius)), AccentColors.sheetBackground, j0.M_2.a), 1, AccentColors.border,
                    D.f_2.a(cornerRadius));
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, columnPolicy);
            Q.d_2.a0(B0.j_2.e, composer, locals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized);
            x.y_2.k(dirty & 0xe, content, composer, true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchStepC(content, changed, 2);
        }
    }

    public static final void SectionHeader(String text, Q.q_2 composer, int changed) {
        composer.d0(-860153374);
        // Same slot rule as the other composables, inlined for one parameter: value 2 with bit 0
        // clear, together with composer.G(), skips.
        if ((((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            // Locale.ROOT keeps uppercasing independent of the device locale; under a Turkish
            // locale, for example, "i" would become a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            long color = AccentColors.textMuted;
            K0.L_2 style = ((g3_2) composer.l(h3_2.a)).m;
            b3_2.b(upperCase, androidx.compose.foundation.layout.a_2.o(c0.l_2.b, 20, 22, 0.0F, 8, 4), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TextRestartLambda(text, changed, 0);
        }
    }

    /**
     * Label row with a text button at the end that shows value and calls onClick.
     */
    public static final void ValueRow(String label, String value, F3.a_2 onClick, Q.q_2 composer, int changed) {
        composer.d0(287043150);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // Three slots: label, value and onClick. 146 means all of them report unchanged.
        if ((dirty & 0x93) == 146 && composer.G()) {
            composer.V();
        } else {
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0F);
            float padding = 4;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 16, padding, padding, padding);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, rowPolicy);
            Q.d_2.a0(B0.j_2.e, composer, locals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The label takes all width left over after the button.
            b3_2.b(label, new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), true), AccentColors.textPrimary, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((g3_2) composer.l(h3_2.a)).k,
                    composer, dirty & 0xe, 3120, 55288);
            M.Z_2.h(onClick, null, false, null, null, null, null, null, null,
                    Y.f_2.b(1212819341, new TextButtonContent(value, 2), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchStepE(label, value, onClick, changed, 7);
        }
    }

    /**
     * Sheet listing categories with a search field. The visible list is filtered by the query and
     * sorted, and it is recomputed only when the query or categories change.
     */
    public static final void LockedCategoriesSheet(List categories, boolean showSourceNames, F3.c_2 onSelect,
            F3.a_2 onDismiss, Q.q_2 composer, int changed) {
        composer.d0(1506279544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showSourceNames) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(onDismiss) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.G()) {
            composer.V();
        } else {
            composer.b0(197042965);
            Object remembered = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            if (remembered == empty) {
                // The query starts empty, which shows every category.
                remembered = Q.d_2.Q("", Q.T_2.n);
                composer.l0(remembered);
            }
            Q.Z_2 queryState = (Q.Z_2) remembered;
            composer.r(false);
            String query = (String) queryState.getValue();
            composer.b0(197044677);
            boolean categoriesChanged = composer.g(categories);
            // The single | makes both composer.g calls run on every pass. With || the second call
            // would be skipped whenever the first returned true.
            boolean invalid = composer.g(query) | categoriesChanged;
            Object rememberedFiltered = composer.Q();
            if (invalid || rememberedFiltered == empty) {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Category category = (Category) item;
                    // Keep everything for a blank query, otherwise only names containing the trimmed query.
                    if (!O3.k_2.s0((String) queryState.getValue())
                            && !O3.k_2.i0(category.name, O3.k_2.K0((String) queryState.getValue()).toString(), true)) {
                        continue;
                    }
                    filtered.add(item);
                }
                // Sorting uses SortKeySelector and CategoryNameSelector. The result is cached in
                // the slot until the query or categories change.
                rememberedFiltered = t3.l_2.Q(filtered, t3.y_2.e(new SortKeySelector(), new CategoryNameSelector(0)));
                composer.l0(rememberedFiltered);
            }
            List visibleCategories = (List) rememberedFiltered;
            composer.r(false);
            D0.a(onDismiss, null, D0.f(6, 2, composer, true), 0.0F, null, AccentColors.sheetBackground,
                    AccentColors.textPrimary, 0.0F, 0L, null, null, null,
                    Y.f_2.b(7915541, new LockedGroupsSheet(categories, visibleCategories, showSourceNames, onSelect,
                            queryState), composer), composer, dirtyAll >> 9 & 0xe, 384, 3994);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new MenuContent(categories, showSourceNames, onSelect, onDismiss, changed);
        }
    }

    /**
     * One diagnostic entry. The first line is source, code and an optional repeat count; the
     * second is the time and build.
     */
    public static final void DiagnosticEntryRow(LogEntry entry, SimpleDateFormat format, Q.q_2 composer,
            int changed) {
        composer.d0(-373845077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots, entry and format. 18 is 2 + 16: both report unchanged and bit 0 is clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(format) ? 32 : 16) : dirty) & 0x13) == 18 && composer.G()) {
            composer.V();
        } else {
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0F);
            float spacing = 12;
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                    t0.c_2.w(fillWidth, D.f_2.a(spacing)), AccentColors.cardBackground, j0.M_2.a), spacing);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, columnPolicy);
            Q.d_2.a0(B0.j_2.e, composer, locals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized);
            String source = entry.source;
            int count = entry.count;
            // The multiplier suffix appears only for count > 1, so a single occurrence shows no
            // count.
            String countSuffix = count > 1 ? androidx.datastore.preferences.protobuf.K.n(count, "  \u00d7") : "";
            String headline = androidx.datastore.preferences.protobuf.K.s(
                    androidx.datastore.preferences.protobuf.K.t(source, " \u00b7 "), entry.code, countSuffix);
            long headlineColor = AccentColors.textPrimary;
            T0_2 typography = h3_2.a;
            b3_2.b(headline, null, headlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typography)).k, composer, 0, 0, 65530);
            // An entry stored without a time has time 0, so it shows the epoch start in local
            // time.
            b3_2.b(androidx.datastore.preferences.protobuf.K.t(format.format(new Date(entry.time)), " \u00b7 build ")
                    .append(entry.build).toString(), null, AccentColors.textMuted, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((g3_2) composer.l(typography)).l, composer, 0, 0, 65530);
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposableWrapper(changed, 11, entry, format);
        }
    }

    /**
     * Tappable row with a title and a trailing chevron. Between them it shows a spinner when
     * loading, otherwise the value text when the value is not blank.
     */
    public static final void NavigationRow(String title, String value, boolean destructive, boolean loading,
            F3.a_2 onClick, Q.q_2 composer, int changed, int defaults) {
        composer.d0(-1768518365);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults marks omitted parameters: bit 2 for value, 4 for destructive, 8 for loading.
        // For example, defaults = 6 shows no value and a normal colour, while loading is taken
        // from the argument.
        int valueDefault = defaults & 2;
        String shownValue;
        if (valueDefault != 0) {
            // A defaulted parameter is not compared. Its whole slot is filled instead, so it never
            // reads as changed.
            dirty |= 0x30;
            shownValue = value;
        } else if ((changed & 0x30) == 0) {
            shownValue = value;
            dirty |= composer.g(value) ? 32 : 16;
        } else {
            shownValue = value;
        }
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(destructive) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(loading) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(onClick) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.G()) {
            composer.V();
        } else {
            // The defaults are applied only on the drawing path. The restart object below gets the
            // resolved values together with the original defaults.
            if (valueDefault != 0) {
                shownValue = null;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, onClick, 7);
            float size = 16;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, size, 15);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, rowPolicy);
            Q.d_2.a0(B0.j_2.e, composer, locals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), true);
            // destructive only switches the title colour.
            long titleColor = destructive ? AccentColors.danger : AccentColors.textPrimary;
            T0_2 typography = h3_2.a;
            b3_2.b(title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typography)).j, composer, dirtyAll & 0xe, 0, 65528);
            // The spinner replaces the value text; the value is not drawn while loading.
            if (loading) {
                composer.b0(-1457304759);
                o1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, size), AccentColors.accent(), 2, 0L, 0,
                        composer, 390, 24);
                composer.r(false);
            } else {
                // A null or blank value still opens its own empty group, so both branches end with
                // the same r(false).
                if (shownValue != null && !O3.k_2.s0(shownValue)) {
                    composer.b0(-47005258);
                    b3_2.b(shownValue, null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((g3_2) composer.l(typography)).k, composer, dirtyAll >> 3 & 0xe, 0,
                            65530);
                } else {
                    composer.b0(-1457071701);
                }
                composer.r(false);
            }
            // The 4-unit gap before the chevron is drawn in every state.
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            M.V_2.b(GuideComposablesKt.chevronIcon(), null, null, AccentColors.textMuted, composer, 48, 4);
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SettingItemLambda(title, shownValue, destructive, loading, onClick, changed, defaults);
        }
    }

    /**
     * Two-field input dialog. Each field has its own remembered state, and both start empty.
     */
    public static final void TwoFieldInputDialog(F3.a_2 onDismiss, F3.e_2 onAdd, Q.q_2 composer, int changed) {
        composer.d0(-381949135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onAdd) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.G()) {
            composer.V();
        } else {
            composer.b0(602928045);
            Object remembered = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            Q.T_2 policy = Q.T_2.n;
            if (remembered == empty) {
                remembered = Q.d_2.Q("", policy);
                composer.l0(remembered);
            }
            Q.Z_2 firstInput = (Q.Z_2) remembered;
            Object rememberedSecond = androidx.datastore.preferences.protobuf.K.m(602929581, composer, false);
            if (rememberedSecond == empty) {
                rememberedSecond = Q.d_2.Q("", policy);
                composer.l0(rememberedSecond);
            }
            Q.Z_2 secondInput = (Q.Z_2) rememberedSecond;
            composer.r(false);
            long containerColor = AccentColors.sheetBackground;
            D.e_2 shape = D.f_2.a(24);
            // onAdd receives both input states through the confirm content, and the text fields
            // are built from the same two states.
            M.Z_2.a(onDismiss, Y.f_2.b(-1733083671, new DispatchStepA(onAdd, firstInput, secondInput, 4), composer),
                    null, Y.f_2.b(511474727, new PinContentLambda(onDismiss, 4), composer), null,
                    ComposableSingletons.twoFieldDialogTitle,
                    Y.f_2.b(-416654972, new AccountContent(firstInput, 3, secondInput), composer), shape,
                    containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll & 0xe | 0x1b0c30, 0, 15892);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchStepB(onDismiss, onAdd, changed, 1);
        }
    }

    /**
     * Top-level settings screen. It draws a header, a scrolling list of settings and whichever
     * dialog dialogState selects, with the password gate drawn last.
     */
    public static final void SettingsScreen(F3.a_2 onBack, LiveTvViewModel viewModel, Q.q_2 composer,
            int changed) {
        composer.d0(1715986078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot is set to 16 up front, so the viewModel argument never counts as
        // changed.
        int dirtyWithDefault = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        LiveTvViewModel model;
        if ((dirtyWithDefault & 0x13) == 18 && composer.G()) {
            composer.V();
            model = viewModel;
        } else {
            composer.X();
            int dirtyResolved;
            // With bit 0 of changed set and composer.E() false, the passed viewModel is kept.
            // Otherwise model is obtained from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.V();
                // Clears the viewModel slot; everything after this reads only dirtyResolved.
                dirtyResolved = dirtyWithDefault & ~0x70;
                model = viewModel;
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.c0_2 owner = H1.b_2.a(composer);
                // There is no fallback: without a ViewModelStoreOwner the screen throws
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                androidx.lifecycle.a0_2 factory = I3.a_2.x(owner, composer);
                composer.c0(1729797275);
                G1.c_2 extras = owner instanceof androidx.lifecycle.j_2
                        ? ((d.l_2) (androidx.lifecycle.j_2) owner).e()
                        : G1.a_2.b;
                androidx.lifecycle.Y_2 created = G2.n0_2.M(LiveTvViewModel.class, owner, null, factory, extras,
                        composer);
                composer.r(false);
                composer.r(false);
                model = (LiveTvViewModel) created;
                dirtyResolved = dirtyWithDefault & ~0x70;
            }
            composer.s();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            SnackbarController snackbar = (SnackbarController) composer.l(ThemeDefaults.defaultTheme);
            // One state per model field. Most are passed to the list content, and each of those
            // must also appear in listInputsChanged.
            Q.Z_2 accountInfoState = G2.n0_2.n(model.accountInfo, composer);
            Q.Z_2 streamFormatState = G2.n0_2.n(model.streamFormat, composer);
            Q.Z_2 bufferSizeState = G2.n0_2.n(model.bufferSize, composer);
            Q.Z_2 autoPlayState = G2.n0_2.n(model.autoPlay, composer);
            Q.Z_2 hardwareDecodingState = G2.n0_2.n(model.hardwareDecoding, composer);
            Q.Z_2 keepScreenOnState = G2.n0_2.n(model.keepScreenOn, composer);
            Q.Z_2 showChannelLogosState = G2.n0_2.n(model.showChannelLogos, composer);
            Q.Z_2 reconnectAttemptsState = G2.n0_2.n(model.reconnectAttempts, composer);
            Q.Z_2 retryDelayState = G2.n0_2.n(model.retryDelay, composer);
            Q.Z_2 showEpgPreviewState = G2.n0_2.n(model.showEpgPreview, composer);
            Q.Z_2 rememberLastChannelState = G2.n0_2.n(model.rememberLastChannel, composer);
            Q.Z_2 startOnLaunchState = G2.n0_2.n(model.startOnLaunch, composer);
            Q.Z_2 hideAdultCategoriesState = G2.n0_2.n(model.hideAdultCategories, composer);
            Q.Z_2 use24HourClockState = G2.n0_2.n(model.use24HourClock, composer);
            Q.Z_2 appThemeState = G2.n0_2.n(model.appTheme, composer);
            Q.Z_2 subtitleSizeState = G2.n0_2.n(model.subtitleSize, composer);
            Q.Z_2 lockedCategoryCountState = G2.n0_2.n(model.lockedCategoryCount, composer);
            S0_2 pinEnabledState = G2.n0_2.n(model.pinEnabled, composer);
            Q.Z_2 pinSetState = G2.n0_2.n(model.pinSet, composer);
            Q.Z_2 messageState = G2.n0_2.n(model.message, composer);
            Q.Z_2 sourceUrlState = G2.n0_2.n(model.sourceUrl, composer);
            Q.Z_2 sourceNameState = G2.n0_2.n(model.sourceName, composer);
            Q.Z_2 lastRefreshState = G2.n0_2.n(model.lastRefresh, composer);
            Q.Z_2 refreshingState = G2.n0_2.n(model.refreshing, composer);
            Q.Z_2 liveUpdatedAtState = G2.n0_2.n(model.liveUpdatedAt, composer);
            Q.Z_2 moviesUpdatedAtState = G2.n0_2.n(model.moviesUpdatedAt, composer);
            Q.Z_2 seriesUpdatedAtState = G2.n0_2.n(model.seriesUpdatedAt, composer);
            Q.Z_2 epgUpdatedAtState = G2.n0_2.n(model.epgUpdatedAt, composer);
            S0_2 categoriesState = G2.n0_2.n(model.categories, composer);
            Q.Z_2 syncInProgressState = G2.n0_2.n(model.syncInProgress, composer);
            Q.Z_2 sessionsState = G2.n0_2.n(model.sessions, composer);
            Q.Z_2 sessionsLoadingState = G2.n0_2.n(model.sessionsLoading, composer);
            Q.Z_2 cacheSizeState = G2.n0_2.n(model.cacheSize, composer);
            Q.Z_2 appVersionState = G2.n0_2.n(model.appVersion, composer);
            Q.Z_2 buildNumberState = G2.n0_2.n(model.buildNumber, composer);
            Q.Z_2 currentDeviceIdState = G2.n0_2.n(model.currentDeviceId, composer);
            composer.b0(638627458);
            Object remembered = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            Q.T_2 policy = Q.T_2.n;
            if (remembered == empty) {
                // The screen opens with DialogType.None, and dialogState decides which dialog, if
                // any, is drawn below the list.
                remembered = Q.d_2.Q(DialogType.None, policy);
                composer.l0(remembered);
            }
            Q.Z_2 dialogState = (Q.Z_2) remembered;
            Object rememberedInfo = androidx.datastore.preferences.protobuf.K.m(638629380, composer, false);
            if (rememberedInfo == empty) {
                // null means no message dialog is shown.
                rememberedInfo = Q.d_2.Q(null, policy);
                composer.l0(rememberedInfo);
            }
            Q.Z_2 infoMessageState = (Q.Z_2) rememberedInfo;
            composer.r(false);
            boolean pinEnabled = (Boolean) pinEnabledState.getValue();
            composer.b0(638632718);
            // The unlock and PIN-check references are rebuilt only when model changes, so the
            // password gate keeps stable callbacks.
            boolean modelChanged = composer.i(model);
            Object rememberedUnlock = composer.Q();
            if (modelChanged || rememberedUnlock == empty) {
                rememberedUnlock = new FocusActionHandler(model);
                composer.l0(rememberedUnlock);
            }
            G3.i_2 unlockReference = (G3.i_2) rememberedUnlock;
            composer.r(false);
            F3.a_2 onUnlock = (F3.a_2) unlockReference;
            composer.b0(638633711);
            boolean modelChangedForPin = composer.i(model);
            Object rememberedPinCheck = composer.Q();
            if (modelChangedForPin || rememberedPinCheck == empty) {
                rememberedPinCheck = new ViewModelPinReference(model);
                composer.l0(rememberedPinCheck);
            }
            G3.i_2 pinCheckReference = (G3.i_2) rememberedPinCheck;
            composer.r(false);
            PasswordGate passwordGate = UiHelpers.rememberPasswordGate(pinEnabled, onUnlock, (F3.f_2) pinCheckReference,
                    composer);
            s3.n_2 unit = kotlin.Unit.INSTANCE;
            composer.b0(638635301);
            boolean modelChangedForLoad = composer.i(model);
            Object rememberedLoad = composer.Q();
            if (modelChangedForLoad || rememberedLoad == empty) {
                rememberedLoad = new SettingsLoadEffect(model, null);
                composer.l0(rememberedLoad);
            }
            F3.e_2 loadEffect = (F3.e_2) rememberedLoad;
            composer.r(false);
            // Keyed on the constant kotlin.Unit.INSTANCE, so the key never differs between recompositions of
            // this screen.
            Q.d_2.e(loadEffect, composer, unit);
            composer.b0(638637568);
            boolean modelChangedForDispose = composer.i(model);
            Object rememberedDispose = composer.Q();
            if (modelChangedForDispose || rememberedDispose == empty) {
                rememberedDispose = new SettingsViewModelLambda(model, 0);
                composer.l0(rememberedDispose);
            }
            F3.c_2 disposeEffect = (F3.c_2) rememberedDispose;
            composer.r(false);
            Q.d_2.c(unit, disposeEffect, composer);
            String message = (String) messageState.getValue();
            composer.b0(638639735);
            boolean messageInputsChanged = composer.g(messageState) | composer.i(snackbar) | composer.i(model);
            Object rememberedMessage = composer.Q();
            if (messageInputsChanged || rememberedMessage == empty) {
                rememberedMessage = new ChannelWindow(messageState, snackbar, model, null);
                composer.l0(rememberedMessage);
            }
            F3.e_2 messageEffect = (F3.e_2) rememberedMessage;
            composer.r(false);
            // Keyed on the current message text, so this effect is restarted whenever the message
            // changes.
            Q.d_2.e(messageEffect, composer, message);
            c0.l_2 modifier = c0.l_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, fillMaxSize);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            Q.e_2 applier = composer.a;
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, columnLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, columnModifier);
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 4, 6, 12, 0.0F, 8);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 headerPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int headerKeyHash = composer.P;
            Q.k0_2 headerLocals = composer.n();
            c0.o_2 headerMaterialized = c0.a_2.d(composer, headerModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, headerPolicy);
            Q.d_2.a0(setLocals, composer, headerLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), headerKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, headerMaterialized);
            Y.a_2 backIcon = ComposableSingletons.backIcon;
            // onBack's slot. The value 4 means the check found onBack changed; the list and dialog
            // callbacks compare against it.
            int onBackChanged = dirtyResolved & 0xe;
            M.Z_2.e(onBack, null, false, null, null, backIcon, composer, onBackChanged | 0x30000);
            K0.L_2 titleStyle = ((g3_2) composer.l(h3_2.a)).e;
            b3_2.b("Settings", null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65530);
            composer.r(true);
            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.j, false);
            int boxKeyHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, fillMaxSize);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
            Q.d_2.a0(setLocals, composer, boxLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), boxKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, boxModifier);
            c0.o_2 listModifier = androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, 720, 1).i(fillMaxSize);
            x.f0_2 contentPadding = androidx.compose.foundation.layout.a_2.d(40);
            composer.b0(515470281);
            // Every state and object that MenuAction captures and can change must be listed here,
            // or the list keeps a stale reference. dialogState and infoMessageState are left out
            // because they are created once above and never replaced.
            boolean listInputsChanged = composer.g(accountInfoState) | composer.g(refreshingState) | composer.i(model)
                    | composer.g(lastRefreshState) | composer.g(sourceUrlState) | composer.g(sourceNameState)
                    | composer.g(streamFormatState) | composer.i(snackbar) | composer.g(bufferSizeState)
                    | composer.g(showChannelLogosState) | composer.g(subtitleSizeState) | composer.g(autoPlayState)
                    | composer.g(hardwareDecodingState) | composer.g(keepScreenOnState)
                    | composer.g(reconnectAttemptsState) | composer.g(showEpgPreviewState)
                    | composer.g(retryDelayState) | composer.g(rememberLastChannelState)
                    | composer.g(startOnLaunchState) | composer.g(hideAdultCategoriesState)
                    | composer.g(use24HourClockState) | composer.g(liveUpdatedAtState)
                    | composer.g(moviesUpdatedAtState) | composer.i(passwordGate) | composer.g(seriesUpdatedAtState)
                    | composer.g(epgUpdatedAtState) | composer.g(lockedCategoryCountState) | composer.g(pinSetState)
                    | composer.g(syncInProgressState) | composer.g(cacheSizeState)
                    | composer.g(currentDeviceIdState) | composer.g(appVersionState) | composer.g(buildNumberState)
                    | composer.g(sessionsState) | composer.g(sessionsLoadingState) | composer.g(appThemeState)
                    | onBackChanged == 4;
            Object rememberedList = composer.Q();
            if (listInputsChanged || rememberedList == empty) {
                MenuAction menuAction = new MenuAction(accountInfoState, dialogState, model, refreshingState,
                        lastRefreshState, sourceUrlState, sourceNameState, snackbar, streamFormatState,
                        bufferSizeState, showChannelLogosState, autoPlayState, hardwareDecodingState,
                        keepScreenOnState, subtitleSizeState, reconnectAttemptsState, showEpgPreviewState,
                        retryDelayState, rememberLastChannelState, startOnLaunchState, hideAdultCategoriesState,
                        use24HourClockState, liveUpdatedAtState, moviesUpdatedAtState, passwordGate,
                        seriesUpdatedAtState, epgUpdatedAtState, pinSetState, lockedCategoryCountState,
                        infoMessageState, syncInProgressState, cacheSizeState, currentDeviceIdState, appVersionState,
                        buildNumberState, sessionsState, sessionsLoadingState, appThemeState, onBack);
                composer.l0(menuAction);
                rememberedList = menuAction;
            }
            F3.c_2 listContent = (F3.c_2) rememberedList;
            composer.r(false);
            t3.x_2.a(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 390,
                    250);
            boolean trueValue = true;
            composer.r(true);
            composer.r(true);
            // Dispatches on DialogType ordinals: 1 add source, 2 PIN, 3 text input, 4 reset, 5
            // diagnostic log, 6 info, 8 locked categories. Any other ordinal shows nothing, so
            // reordering DialogType changes which dialog opens.
            switch (((DialogType) dialogState.getValue()).ordinal()) {
                case 1:
                    {
                        composer.b0(639070544);
                        composer.b0(639071314);
                        Object rememberedClose = composer.Q();
                        // Closers that capture only dialogState are remembered with no key,
                        // because dialogState never changes identity.
                        if (rememberedClose == empty) {
                            rememberedClose = new StateResetLambda(dialogState, 1);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        composer.b0(639072187);
                        boolean modelChangedForAdd = composer.i(model);
                        Object rememberedAdd = composer.Q();
                        if (modelChangedForAdd || rememberedAdd == empty) {
                            rememberedAdd = new MultiActionLambda(model, 1, dialogState);
                            composer.l0(rememberedAdd);
                        }
                        F3.e_2 onAdd = (F3.e_2) rememberedAdd;
                        composer.r(false);
                        TwoFieldInputDialog(onClose, onAdd, composer, 6);
                        composer.r(false);
                        break;
                    }
                case 2:
                    {
                        composer.b0(639075133);
                        composer.b0(639077362);
                        Object rememberedClose = composer.Q();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 24);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        composer.b0(639078604);
                        boolean pinInputsChanged = composer.i(model) | composer.i(snackbar);
                        Object rememberedPin = composer.Q();
                        if (pinInputsChanged || rememberedPin == empty) {
                            rememberedPin = new ParentalScreenLambda(model, snackbar, dialogState, 8);
                            composer.l0(rememberedPin);
                        }
                        F3.c_2 onPinEntered = (F3.c_2) rememberedPin;
                        composer.r(false);
                        DialogsKt.PinDialog("Parental PIN", true, null, onClose, onPinEntered, composer, 3510);
                        composer.r(false);
                        break;
                    }
                case 3:
                    {
                        composer.b0(639082126);
                        composer.b0(639082834);
                        Object rememberedClose = composer.Q();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 25);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        composer.b0(639083707);
                        // This callback captures onBack, so it is rebuilt when onBack's slot
                        // reports a change as well as when model changes.
                        boolean submitInputsChanged = (onBackChanged != 4 ? false : trueValue) | composer.i(model);
                        Object rememberedSubmit = composer.Q();
                        if (submitInputsChanged || rememberedSubmit == empty) {
                            rememberedSubmit = new ParentalScreenLambda(model, onBack, dialogState, 9);
                            composer.l0(rememberedSubmit);
                        }
                        F3.c_2 onSubmit = (F3.c_2) rememberedSubmit;
                        composer.r(false);
                        TextInputDialog(onClose, onSubmit, composer, 6);
                        composer.r(false);
                        break;
                    }
                case 4:
                    {
                        composer.b0(639086773);
                        composer.b0(639091531);
                        // The reset callback captures onBack as well, so it follows the same
                        // rebuild rule as the submit callback.
                        boolean resetInputsChanged = (onBackChanged != 4 ? false : trueValue) | composer.i(model);
                        Object rememberedReset = composer.Q();
                        if (resetInputsChanged || rememberedReset == empty) {
                            rememberedReset = new ChannelActionLambda(model, onBack, dialogState, 20);
                            composer.l0(rememberedReset);
                        }
                        F3.a_2 onConfirm = (F3.a_2) rememberedReset;
                        Object rememberedCancel = androidx.datastore.preferences.protobuf.K.m(639093138, composer,
                                false);
                        if (rememberedCancel == empty) {
                            rememberedCancel = new SheetStateAction(dialogState, 26);
                            composer.l0(rememberedCancel);
                        }
                        F3.a_2 onCancel = (F3.a_2) rememberedCancel;
                        composer.r(false);
                        DialogsKt.ConfirmDialog("Reset app?",
                                "This signs you out and clears everything stored on this device. Your account and favorites stay safe in the cloud.",
                                "Reset", onConfirm, onCancel, true, null, composer, 221622, 64);
                        composer.r(false);
                        break;
                    }
                case 5:
                    {
                        composer.b0(639095488);
                        composer.b0(639095922);
                        Object rememberedClose = composer.Q();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 27);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        DiagnosticLogSheet(onClose, composer, 6);
                        composer.r(false);
                        break;
                    }
                case 6:
                    {
                        composer.b0(639097600);
                        composer.b0(639098034);
                        Object rememberedClose = composer.Q();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 28);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        InfoSheet(onClose, composer, 6);
                        composer.r(false);
                        break;
                    }
                case 8:
                    {
                        composer.b0(639100000);
                        // Categories are read from state at composition time, so the sheet gets
                        // the current list each time this runs.
                        List categories = (List) categoriesState.getValue();
                        Iterable categoryItems = (List) categoriesState.getValue();
                        ArrayList sourceNames = new ArrayList<>();
                        for (Category category : (Iterable<Category>) categoryItems) {
                            String sourceName = category.sourceName;
                            if (sourceName != null) {
                                sourceNames.add(sourceName);
                            }
                        }
                        // Source names are only shown when the categories come from more than one source.
                        boolean showSourceNames = t3.l_2.C(sourceNames).size() > 1;
                        composer.b0(639103911);
                        boolean modelChangedForToggle = composer.i(model);
                        Object rememberedToggle = composer.Q();
                        if (modelChangedForToggle || rememberedToggle == empty) {
                            rememberedToggle = new SettingsViewModelLambda(model, 1);
                            composer.l0(rememberedToggle);
                        }
                        F3.c_2 onToggleLock = (F3.c_2) rememberedToggle;
                        Object rememberedClose = androidx.datastore.preferences.protobuf.K.m(639105394, composer,
                                false);
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 29);
                            composer.l0(rememberedClose);
                        }
                        F3.a_2 onClose = (F3.a_2) rememberedClose;
                        composer.r(false);
                        LockedCategoriesSheet(categories, showSourceNames, onToggleLock, onClose, composer, 3072);
                        composer.r(false);
                        break;
                    }
                default:
                    composer.b0(639106686);
                    composer.r(false);
                    break;
            }
            String infoMessage = (String) infoMessageState.getValue();
            composer.b0(639107501);
            // The message dialog is composed after the dialog switch, independently of it, and can
            // appear while another dialog is open.
            if (infoMessage != null) {
                composer.b0(-1822830485);
                Object rememberedDismiss = composer.Q();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetLambda(infoMessageState, 0);
                    composer.l0(rememberedDismiss);
                }
                F3.a_2 onDismiss = (F3.a_2) rememberedDismiss;
                composer.r(false);
                DialogsKt.MessageDialog(infoMessage, onDismiss, composer, 48);
            }
            composer.r(false);
            // The password gate is composed last, after the list and any dialog.
            passwordGate.Content(8, composer);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            // The restart object gets the resolved model, not the viewModel argument.
            scope.d = new ComposableWrapper(onBack, model, changed, 12);
        }
    }

    /**
     * Full-width row that flips the switch when tapped anywhere. The title and subtitle sit on the
     * left, and the switch is at the end.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, F3.c_2 onToggle,
            Q.q_2 composer, int changed) {
        composer.d0(327755249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.G()) {
            composer.V();
        } else {
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0F);
            composer.b0(-1015070699);
            // The click lambda is rebuilt only when onToggle's slot (0x1c00 == 2048, i.e. 4 << 9)
            // or checked's slot (0x380 == 256, i.e. 4 << 6) is flagged. Title and subtitle are not
            // captured, so they do not matter here.
            int inputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.Q();
            if (inputsChanged != 0 || remembered == Q.m_2.a) {
                remembered = new ToggleClickLambda(0, onToggle, checked);
                composer.l0(remembered);
            }
            F3.a_2 onClick = (F3.a_2) remembered;
            composer.r(false);
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(fillWidth,
                    false, null, null, onClick, 7), 16, 10);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, rowPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, rowLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The text column takes the remaining width, with 12 units of end padding that
            // separate it from the switch.
            c0.o_2 textModifier = androidx.compose.foundation.layout.a_2.o(new LayoutWeightElement(
                    a.a_2.E(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 12, 0.0F, 11);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, textModifier);
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.a0(setLocals, composer, columnLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, columnMaterialized);
            long titleColor = AccentColors.textPrimary;
            T0_2 typography = h3_2.a;
            b3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typography)).j, composer, dirty & 0xe, 0, 65530);
            composer.b0(937367225);
            b3_2.b(subtitle, null, AccentColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((g3_2) composer.l(typography)).l, composer, 0, 0, 65530);
            composer.r(false);
            composer.r(true);
            long checkedTrack = AccentColors.accent();
            long checkedThumb = j0.t_2.c;
            long uncheckedTrack = AccentColors.cardBackground;
            long uncheckedThumb = AccentColors.textSecondary;
            long uncheckedBorder = AccentColors.border;
            long transparent = j0.t_2.f;
            // The enabled colours come from AccentColors. The disabled ones are tokens at alpha
            // 0.38 or 0.12, each blended over the same colour-scheme entry.
            float disabledAlpha = O.q_2.a;
            long checkedIcon = M.z_2.d(11, composer);
            long uncheckedIcon = M.z_2.d(39, composer);
            long surfaceOpaque = j0.t_2.c(1.0F, M.z_2.d(35, composer));
            T0_2 colorScheme = M.z_2.a;
            long disabledCheckedThumb = j0.M_2.m(surfaceOpaque, ((M.x_2) composer.l(colorScheme)).p);
            long disabledCheckedTrack = j0.M_2.m(j0.t_2.c(0.12F, M.z_2.d(18, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            long disabledCheckedIcon = j0.M_2.m(j0.t_2.c(0.38F, M.z_2.d(18, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            long disabledUncheckedThumb = j0.M_2.m(j0.t_2.c(0.38F, M.z_2.d(18, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            long disabledUncheckedTrack = j0.M_2.m(j0.t_2.c(0.12F, M.z_2.d(39, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            long disabledUncheckedBorder = j0.M_2.m(j0.t_2.c(0.12F, M.z_2.d(18, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            long disabledUncheckedIcon = j0.M_2.m(j0.t_2.c(0.38F, M.z_2.d(39, composer)),
                    ((M.x_2) composer.l(colorScheme)).p);
            androidx.compose.material3.a_2.a(checked, onToggle, null, null, false,
                    new y2_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    null, composer, dirty >> 6 & 0x7e);
            composer.r(true);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new MenuContent(title, subtitle, checked, onToggle, changed);
        }
    }

    /**
     * Bottom sheet with fixed content; only onClose varies.
     */
    public static final void InfoSheet(F3.a_2 onClose, Q.q_2 composer, int changed) {
        composer.d0(924055632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            D0.a(onClose, null, null, 0.0F, null, AccentColors.sheetBackground, AccentColors.textPrimary, 0.0F, 0L,
                    null, null, null, ComposableSingletons.infoSheetContent, composer, dirty & 0xe, 384, 3998);
        }
        Q.p0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchStepD(onClose, changed, 1);
        }
    }

    /**
     * Maps StreamType by ordinal: 0 is Live TV, 1 Movies, 2 Series. Any other ordinal throws
     * G0.e_2, so a new constant needs a label here.
     */
    public static final String streamTypeLabel(StreamType streamType) {
        int ordinal = streamType.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new G0.e_2();
                }
                label = "Series";
            } else {
                label = "Movies";
            }
        } else {
            label = "Live TV";
        }
        return label;
    }

    // Returns the option after current, wrapping around; an unknown value falls back to the first option.
    public static final int nextOption(int current, List options) {
        // current is boxed to an Integer, so indexOf finds it only in a list of Integers.
        int index = options.indexOf(current);
        Object next;
        if (index < 0) {
            next = t3.l_2.F(options);
        } else {
            index++;
            // For example, from 2 in OPTIONS_UP_TO_FIVE the index goes from 2 to 3, which gives 5.
            next = options.get(index % options.size());
        }
        return ((Number) next).intValue();
    }

    /**
     * Timestamps are milliseconds since the epoch. Zero and negative values show "Never updated";
     * anything else is formatted in the default locale at call time.
     */
    public static final String lastUpdatedLabel(long timestamp) {
        return timestamp <= 0L ? "Never updated"
                : androidx.datastore.preferences.protobuf.K.D("Updated ",
                new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(timestamp)));
    }
}

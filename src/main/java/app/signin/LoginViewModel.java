/*
 * Keeps the login form in a MutableStateFlow and turns a submitted form into a provider Profile.
 * updateState replaces the current state with the result of a function applied to it. submit reads
 * the state, validates it or fills in defaults, and derives a profile id. It then launches a
 * connect coroutine in viewModelScope and hands the success callback to it. The Stalker path
 * requires a valid MAC; the Xtream path carries username and password instead.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;


import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.xtream.StalkerPortalClient;

import app.iptv.model.Profile;

import app.iptv.model.ProviderType;

import app.prefs.ApiRepository;

import app.sync3.SyncManager;

import app.sync2.ProfileSyncManager;

import app.sync2.XtreamRepository;


import kotlin.text.Regex;




import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class LoginViewModel extends ViewModel {

    public final XtreamRepository repo;
    public final ApiRepository session;
    public final SyncManager sync;
    public final ProfileSyncManager profileSync;
    /**
     * The single writable source. state refers to the same object, so both names see every update.
     */
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    /**
     * When set, this replaces the derived id of any submitted profile. While it is null, submit
     * hashes form fields instead.
     */
    public String deviceId;

    public LoginViewModel(XtreamRepository repo, ApiRepository session, SyncManager sync, ProfileSyncManager profileSync) {

        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(sync, "sync");
        Intrinsics.checkNotNullParameter(profileSync, "profileSync");
        this.repo = repo;
        this.session = session;
        this.sync = sync;
        this.profileSync = profileSync;
        this.mutableState = StateFlowKt.MutableStateFlow(new LoginUiState(null, null, null, null, null, null, null, 511));
        this.state = mutableState;
    }

    public final void submit(Function0 action) {

        Intrinsics.checkNotNullParameter(action, "onSuccess");
        MutableStateFlow mutableStateFlow = this.mutableState;
        // The branch follows the provider ordinal: 0 builds an XTREAM profile, 1 builds a STALKER
        // one, and any other value throws NoWhenBranchMatchedException.
        int ordinal = ((LoginUiState) mutableStateFlow.getValue()).providerType.ordinal();
        // Fallback port for when the port text is empty or not a whole number. For example, "" and
        // "8o80" both give 80, while "8080" gives 8080.
        int i = 80;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            LoginUiState loginUiState = (LoginUiState) mutableStateFlow.getValue();
            // The MAC is trimmed before matching, so surrounding spaces are accepted. It is
            // upper-cased only after it passes the pattern.
            String obj = kotlin.text.StringsKt.trim((CharSequence) loginUiState.macAddress.getText()).toString();

            Regex MAC_PATTERN = StalkerPortalClient.MAC_PATTERN;
            Intrinsics.checkNotNullParameter(obj, "mac");

            if (MAC_PATTERN.matches(obj)) {

                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(loginUiState.port);
                int intValue = intOrNull != null ? intOrNull.intValue() : 80;

                String uuid = this.deviceId;
                String str = loginUiState.host;
                String str2 = loginUiState.name;

                // Without a stored deviceId, the id is a name-based UUID of trimmed name, host without
                // trailing slashes, port, and upper-cased MAC, joined by colons. Name "Home"
                // with an empty port therefore always hashes "Home:<host>:80:<MAC>" to the same
                // id.
                if (uuid == null) {
                    String obj3 = kotlin.text.StringsKt.trim((CharSequence) str2).toString();
                    String substringBefore = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) str).toString(), new char[]{'/'});
                    String upperCase = obj.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    byte[] bytes = (obj3 + ":" + substringBefore + ":" + intValue + ":" + upperCase).getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    uuid = UUID.nameUUIDFromBytes(bytes).toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                }
                String str3 = str2;
                if (kotlin.text.StringsKt.isBlank(str2)) {
                    str3 = "Provider";
                }

                String upperCase2 = obj.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                // The Stalker profile stores an empty username and password and carries the
                // upper-cased MAC instead. The host loses surrounding spaces and trailing slashes.
                Profile profile = new Profile(uuid, str3, kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) str).toString(), new char[]{'/'}), intValue, "", "", ProviderType.STALKER, upperCase2);
                // launch returns immediately. The connect work and the onSuccess callback run in
                // ConnectSuspendLambda, which receives the state snapshot, the profile and the
                // callback, and is cancelled along with viewModelScope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectSuspendLambda(this, loginUiState, profile, action, null));
            } else {
                // An invalid MAC launches nothing. Mask 255 keeps every field, including
                // validating, and only error changes.
                mutableStateFlow.setValue(LoginUiState.copy$default(loginUiState, null, null, null, null, null, null, null, false, "Enter a valid MAC address, e.g. 00:1A:79:AB:12:CD.", 255));
            }
            return;
        }
        ProviderType providerType = ProviderType.XTREAM;
        LoginUiState loginUiState4 = (LoginUiState) mutableStateFlow.getValue();
        Integer intOrNull2 = kotlin.text.StringsKt.toIntOrNull(loginUiState4.port);
        if (intOrNull2 != null) {
            i = intOrNull2.intValue();
        }
        String uuid2 = this.deviceId;
        String str4 = loginUiState4.username;
        String str5 = loginUiState4.host;
        String str6 = loginUiState4.name;
        // The Xtream id hashes trimmed name, host without trailing slashes, port and trimmed
        // username. The password is not included, so changing it keeps the same id.
        if (uuid2 == null) {
            String obj4 = kotlin.text.StringsKt.trim((CharSequence) str6).toString();
            String substringBefore2 = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) str5).toString(), new char[]{'/'});
            String obj5 = kotlin.text.StringsKt.trim((CharSequence) str4).toString();
            StringBuilder sb = new StringBuilder();
            sb.append(obj4);
            sb.append(":");
            sb.append(substringBefore2);
            sb.append(":");
            sb.append(i);
            byte[] bytes2 = sb.append(":").append(obj5).toString().getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            uuid2 = UUID.nameUUIDFromBytes(bytes2).toString();
            Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
        }
        String str7 = str6;
        if (kotlin.text.StringsKt.isBlank(str6)) {
            str7 = "Provider";
        }
        // Username and password are trimmed before they are stored, and a blank name becomes
        // "Provider". The host is trimmed and loses trailing slashes, so "  iptv-host// " becomes
        // "iptv-host".
        Profile profile2 = new Profile(uuid2, str7, kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) str5).toString(), new char[]{'/'}), i, kotlin.text.StringsKt.trim((CharSequence) str4).toString(), kotlin.text.StringsKt.trim((CharSequence) loginUiState4.password).toString(), providerType, null);
        // Unlike the Stalker path, no format check runs before launching.
        // AccountStatusSuspendLambda receives the state snapshot, the profile and the success
        // callback.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountStatusSuspendLambda(this, loginUiState4, profile2, action, null));
    }

    /**
     * The function receives the current LoginUiState, and its return value becomes the new state.
     * Returning an equal state does not notify the flow's collectors.
     */
    public final void updateState(Function1 oneArgFunction) {
        MutableStateFlow ms = this.mutableState;
        ms.setValue(oneArgFunction.invoke(ms.getValue()));
    }
}

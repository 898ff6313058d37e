/*
 * Copies the signed-in account's fields into the auth_* preference entries, and stores the given
 * id under auth_jwt only when that id is not null. As in the other writers, create binds the
 * MutablePreferences receiver that invokeSuspend then reads, so invoke calls them in that order.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import app.iptv.model.Account;

public final class AuthProfileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $activeId;
    public final Account $profile;
    public Object receiver;

    public AuthProfileWriter(Account account, String str, Continuation continuation) {
        super(2, continuation);
        this.$profile = account;
        this.$activeId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds the preferences object as receiver on a fresh copy before the body runs.
        AuthProfileWriter authProfileWriter = (AuthProfileWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authProfileWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthProfileWriter authProfileWriter = new AuthProfileWriter(this.$profile, this.$activeId, continuation);
        authProfileWriter.receiver = obj;
        return authProfileWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        Account account = this.$profile;
        // Each field overwrites its own entry; no earlier value is merged in.
        prefsAccess.set(BrowsingPreferenceKeys.authUsername, account.username);
        prefsAccess.set(BrowsingPreferenceKeys.authEmail, account.email);
        prefsAccess.set(BrowsingPreferenceKeys.authSubscription, account.subscription);
        prefsAccess.set(BrowsingPreferenceKeys.authAvatar, account.avatar);
        prefsAccess.set(BrowsingPreferenceKeys.authLoginCodeEnabled, account.loginCodeEnabled);
        String str = this.$activeId;
        // With a null id the previous auth_jwt value stays as it was; this writer never removes
        // it.
        if (str != null) {
            prefsAccess.set(BrowsingPreferenceKeys.authJwt, str);
        }
        return Unit.INSTANCE;
    }
}

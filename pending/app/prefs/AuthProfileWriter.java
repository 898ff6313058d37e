package app.prefs;

import collections.CollectionSizes;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import app.debug.PrefsAccess;
import functions.SuspendFunction2;
import app.iptv.model.Account;

/**
 * Suspend block that copies the signed-in account's fields into the auth preference keys. The five
 * account fields are always written.
 */
public final class AuthProfileWriter extends SuspendLambda implements SuspendFunction2 {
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
        AuthProfileWriter authProfileWriter = (AuthProfileWriter) create((PrefsAccess) obj, (Continuation) obj2);
        Unit unit = Unit.UnitInstance;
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
        CollectionSizes.throwOnFailure(obj);
        PrefsAccess prefsAccess = (PrefsAccess) this.receiver;
        Account account = this.$profile;
        prefsAccess.put(BrowsingPreferenceKeys.authUsername, account.username);
        prefsAccess.put(BrowsingPreferenceKeys.authEmail, account.email);
        prefsAccess.put(BrowsingPreferenceKeys.authSubscription, account.subscription);
        prefsAccess.put(BrowsingPreferenceKeys.authAvatar, account.avatar);
        prefsAccess.put(BrowsingPreferenceKeys.authLoginCodeEnabled, account.loginCodeEnabled);
        String str = this.$activeId;
        // A null $activeId leaves any stored auth_jwt in place. Only a non-null value overwrites
        // it.
        if (str != null) {
            prefsAccess.put(BrowsingPreferenceKeys.authJwt, str);
        }
        return Unit.UnitInstance;
    }
}

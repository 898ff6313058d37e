/*
 * Serializes one profile's account and server details to JSON and stores each string in the
 * preferences object, under a key built from the profile id. The constructor captures the profile
 * id and both model objects. create copies them into a new instance and binds the
 * MutablePreferences argument as receiver, and invoke chains create with invokeSuspend, which
 * reads that receiver. Writing again for the same id replaces both strings.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import app.iptv.model.AccountInfo;
import app.iptv.model.ServerDetails;
import org.json.JSONObject;

public final class AccountServerWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountInfo $account;
    public final String $profileId;
    public final ServerDetails $server;
    public final ApiRepository repo;
    public Object receiver;

    public AccountServerWriter(String str, ApiRepository repository, AccountInfo accountInfo, ServerDetails serverDetails, Continuation continuation) {
        super(2, continuation);
        this.$profileId = str;
        this.repo = repository;
        this.$account = accountInfo;
        this.$server = serverDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create must run first because it sets receiver, which invokeSuspend then casts back to
        // MutablePreferences.
        AccountServerWriter accountServerWriter = (AccountServerWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke ignores what it returns and always yields
        // Unit.
        accountServerWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountServerWriter accountServerWriter = new AccountServerWriter(this.$profileId, this.repo, this.$account, this.$server, continuation);
        accountServerWriter.receiver = obj;
        return accountServerWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Throws if the coroutine was resumed with a failure instead of Unit.
            ResultKt.throwOnFailure(obj);
            MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
            // For profile id p1 this key is named account_json_p1.
            Preferences.Key accountJsonKey = BrowsingPreferenceKeys.accountJsonKey(this.$profileId);
            JSONObject jSONObject = new JSONObject();
            AccountInfo accountInfo = this.$account;
            jSONObject.put("username", accountInfo.username);
            jSONObject.put("status", accountInfo.status);
            Object expiry = accountInfo.expiryEpochSeconds;
            // A null expiry becomes JSON null so the expiry key stays in the object; org.json's
            // put with a null value would drop the key instead.
            jSONObject.put("expiry", expiry == null ? JSONObject.NULL : expiry);
            jSONObject.put("max", accountInfo.maxConnections);
            jSONObject.put("active", accountInfo.activeConnections);
            jSONObject.put("lifetime", accountInfo.isLifetime);
            String jSONObject2 = jSONObject.toString();
            // The stored object carries the six keys username, status, expiry, max, active and
            // lifetime, and replaces any earlier value under this key.
            prefsAccess.set(accountJsonKey, jSONObject2);
            Preferences.Key serverJsonKey = BrowsingPreferenceKeys.serverJsonKey(this.$profileId);
            JSONObject jSONObject3 = new JSONObject();
            ServerDetails serverDetails = this.$server;
            jSONObject3.put("host", serverDetails.host);
            Object ip = serverDetails.ip;
            // The ip uses the same null handling as expiry: a missing ip is kept as JSON null.
            jSONObject3.put("ip", ip == null ? JSONObject.NULL : ip);
            jSONObject3.put("port", serverDetails.port);
            jSONObject3.put("tz", serverDetails.timezone);
            String jSONObject4 = jSONObject3.toString();
            // The server string goes under server_json_ plus the profile id, next to the account
            // string.
            prefsAccess.set(serverJsonKey, jSONObject4);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable reaches the caller unwrapped, checked ones such as JSONException
            // included.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

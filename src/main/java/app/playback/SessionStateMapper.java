/*
 * Combines an account and a profile into one value. Mode 0 pairs them as a Pair, and any other
 * mode maps them to an AuthState. Each invoke makes a fresh instance with the same mode and runs
 * its body at once. The Continuation argument is therefore just handed to the new instance.
 */
package app.playback;

import app.iptv.model.Account;
import app.iptv.model.Profile;

public final class SessionStateMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Account auth;
    public Profile provider;
    public final int mode;

    public SessionStateMapper(int arity, kotlin.coroutines.Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Account account = (Account) o;
        Profile profile = (Profile) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (mode) {
            case 0: {
                // Arity 3 matches the three arguments: account, profile and continuation.
                SessionStateMapper sessionStateMapper = new SessionStateMapper(3, continuation, 0);
                sessionStateMapper.auth = account;
                sessionStateMapper.provider = profile;
                return sessionStateMapper.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                SessionStateMapper sessionStateMapper = new SessionStateMapper(3, continuation, 1);
                sessionStateMapper.auth = account;
                sessionStateMapper.provider = profile;
                return sessionStateMapper.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Account account = auth;
                Profile profile = this.provider;
                return new kotlin.Pair(account, profile);
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                Account account = auth;
                Profile profile = this.provider;
                // No account gives NEED_AUTH whatever the profile is. An account without a profile
                // gives NEED_PROVIDER, and both present give READY. LOADING is never produced
                // here.
                return account == null ? AuthState.NEED_AUTH : profile == null ? AuthState.NEED_PROVIDER : AuthState.READY;
            }
        }
    }
}

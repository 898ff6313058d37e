/*
 * Suspend lambda that combines an optional account pair, a known expiry and the current time. It
 * yields the account to treat as newly expired, or null. invoke copies the three inputs into a
 * fresh instance and runs invokeSuspend at once, and that call never suspends.
 */
package app.playback;

import app.iptv.model.AccountInfo;

public final class PlaybackSessionResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final RootViewModel viewModel;
    public kotlin.Pair pair;
    public long knownExpiry;
    public long now;

    public PlaybackSessionResolver(RootViewModel rootViewModel, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        kotlin.Pair pair = (kotlin.Pair) first;
        long longValue = ((Number) second).longValue();
        long nowValue = ((Number) third).longValue();
        PlaybackSessionResolver playbackSessionResolver = new PlaybackSessionResolver(this.viewModel, (kotlin.coroutines.Continuation) fourth);
        playbackSessionResolver.pair = pair;
        playbackSessionResolver.knownExpiry = longValue;
        playbackSessionResolver.now = nowValue;
        return playbackSessionResolver.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Returns the expired account, or null when it is not expired or its expiry equals knownExpiry
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Pair pair = this.pair;
        long expiryValue = this.knownExpiry;
        long currentTime = this.now;
        AccountInfo accountInfo = null;
        AccountInfo candidate = pair != null ? (AccountInfo) pair.getFirst() : null;
        if (candidate == null || !candidate.isExpired(currentTime)) {
            return accountInfo;
        }
        // A knownExpiry of 0 skips the comparison, so any expired candidate is returned.
        if (expiryValue == 0) {
            return candidate;
        }
        this.viewModel.getClass();
        Long expiry = candidate.expiryEpochSeconds;
        // The candidate's expiry becomes -1 when it is null or not positive. For example,
        // knownExpiry 1700 with expiry 1700 gives null. Expiry 1800 returns the candidate. A null
        // expiry compared with knownExpiry 1700 also returns it.
        if (expiryValue != (expiry != null ? expiry.longValue() > 0 ? expiry.longValue() : -1 : -1)) {
            return candidate;
        }
        return accountInfo;
    }
}

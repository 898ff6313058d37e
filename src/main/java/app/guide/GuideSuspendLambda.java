/*
 * Runs one of five small transforms as a suspend function of two inputs, with the transform picked
 * by variant. invoke creates a new instance of the same variant, stores the inputs in first and
 * second, and runs invokeSuspend at once, which returns without suspending. The transforms are:
 * pair a key with a pair; copy multiview channels using values looked up by EPG id; pair a key
 * with a whitespace-normalised query; decide a login-code flag; and map profile ids to flags.
 */
package app.guide;

import app.iptv.model.Account;
import app.iptv.model.ChannelInfo;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.multiview.MultiviewBrowseState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class GuideSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Holds the first input, typed per variant according to the casts in invoke.
     */
    public Object first;

    /**
     * Holds the second input, typed per variant in the same way.
     */
    public Object second;

    /**
     * Values 0 to 3 select their own cases, and any other value runs the profile-flag case.
     */
    public final int variant;

    public GuideSuspendLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (variant) {
            case 0: {
                String key = (String) arg1;
                Pair pair = (Pair) arg2;
                Continuation continuation = (Continuation) arg3;
                GuideSuspendLambda lambda = new GuideSuspendLambda(3, continuation, 0);
                lambda.first = key;
                lambda.second = pair;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                MultiviewBrowseState state = (MultiviewBrowseState) arg1;
                Map map = (Map) arg2;
                Continuation continuation = (Continuation) arg3;
                GuideSuspendLambda lambda = new GuideSuspendLambda(3, continuation, 1);
                lambda.first = state;
                lambda.second = map;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                String key = (String) arg1;
                String query = (String) arg2;
                Continuation continuation = (Continuation) arg3;
                GuideSuspendLambda lambda = new GuideSuspendLambda(3, continuation, 2);
                lambda.first = key;
                lambda.second = query;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Account account = (Account) arg1;
                Boolean override = (Boolean) arg2;
                Continuation continuation = (Continuation) arg3;
                GuideSuspendLambda lambda = new GuideSuspendLambda(3, continuation, 3);
                lambda.first = account;
                lambda.second = override;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            // Every variant above 3 ends up here.
            default: {
                List profiles = (List) arg1;
                Set known = (Set) arg2;
                Continuation continuation = (Continuation) arg3;
                GuideSuspendLambda lambda = new GuideSuspendLambda(3, continuation, 4);
                lambda.first = profiles;
                lambda.second = known;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.ResultKt.throwOnFailure(result);
        Object first = this.first;
        switch (variant) {
            case 0: {
                String key = (String) first;
                // Returns the key paired with the incoming pair nested as the second element.
                return new Pair(key, (Pair) this.second);
            }
            case 1: {
                MultiviewBrowseState multiviewBrowseState = (MultiviewBrowseState) first;
                Map map = (Map) this.second;
                Iterable channels = multiviewBrowseState.channels;
                // Sized from the channel count, or 10 when channels is not a Collection.
                ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
                for (ChannelInfo channelInfo : (Iterable<ChannelInfo>) channels) {
                    String epgChannelId = channelInfo.epgChannelId;
                    // A channel without an EPG id gets null instead of a lookup, and an id missing
                    // from the map also yields null.
                    updated.add(ChannelInfo.copy(channelInfo, epgChannelId != null ? (String) map.get(epgChannelId) : null, null, null, false, 131007));
                }
                String query = multiviewBrowseState.query;
                Intrinsics.checkNotNullParameter(query, "query");
                // Builds a new state that keeps category, query and loading and replaces only the
                // channel list.
                return new MultiviewBrowseState(multiviewBrowseState.categoryId, query, updated, multiviewBrowseState.loading);
            }
            case 2: {
                String key = (String) first;
                String rawQuery = (String) this.second;
                Intrinsics.checkNotNullParameter(rawQuery, "query");
                // Trimming first means the collapse below cannot leave an edge space, e.g. "  news
                // 24 " becomes "news 24".
                String trimmed = kotlin.text.StringsKt.trim(rawQuery).toString();
                // Collapse runs of whitespace into a single space
                Pattern compile = Pattern.compile("\\s+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(trimmed, "input");
                String normalized = compile.matcher(trimmed).replaceAll(" ");
                Intrinsics.checkNotNullExpressionValue(normalized, "replaceAll(...)");
                return new Pair(key, normalized);
            }
            case 3: {
                Account account = (Account) first;
                Boolean bool = (Boolean) this.second;
                boolean enabled;
                // An explicit Boolean wins. Without one, the account's loginCodeEnabled decides,
                // and with no account the answer is false.
                if (bool != null) {
                    enabled = bool.booleanValue();
                } else {
                    enabled = account != null ? account.loginCodeEnabled : false;
                }
                return Boolean.valueOf(enabled);
            }
            default: {
                Iterable profiles = (List) first;
                Set known = (Set) this.second;
                // The capacity is sized so every profile fits without rehashing. A small list is
                // raised to a floor of 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps list order. A repeated id keeps its first position but takes
                // the later flag.
                LinkedHashMap flags = new LinkedHashMap(capacity);
                // Xtream profiles missing from the set map to 7, all others to 0
                for (Profile profile : (Iterable<Profile>) profiles) {
                    String id = profile.id;
                    // The known set is consulted only for Xtream profiles.
                    int flag = profile.providerType == ProviderType.XTREAM && !known.contains(id) ? 7 : 0;
                    flags.put(id, Integer.valueOf(flag));
                }
                return flags;
            }
        }
    }
}

package app.playback;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.iptv.model.Profile;
import app.iptv.model.CategoryRuleId;
import app.iptv.model.ChannelRuleId;


/**
 * Two-argument lambdas chosen by rawVariant: provider profiles equal by id (0) and the channel (9) and
 * category (other) rule ids of a profile.
 */
public final class ShellLambdaDispatch implements Function2 {
    public final int rawVariant;

    public ShellLambdaDispatch(int rawVariant) {
        this.rawVariant = rawVariant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.rawVariant) {
            case 0: {
                Profile account = (Profile) o;
                Profile other = (Profile) o1;
                // Accounts match by id. Two nulls match, and so do a null account and an account
                // whose id is null.
                return Intrinsics.areEqual(account != null ? account.id : null, other != null ? other.id : null);
            }
            // Variants 1 to 8 (kotlinx.coroutines ThreadContext fold steps, context plus, the default
            // equivalence) are library code merged in by R8: ShellLambdaDispatchLibraryCopy, kept out.
            case 9: {
                String profile = (String) o;
                String item = (String) o1;
                Intrinsics.checkNotNullParameter(profile, "profile");
                Intrinsics.checkNotNullParameter(item, "item");
                // Non-numeric items give null instead of throwing: "42" gives a ChannelRuleId for
                // 42, and "abc" gives null.
                Number number = StringsKt.toIntOrNull(item);
                ChannelRuleId channelRuleId;
                if (number != null) {
                    int channelId = number.intValue();
                    channelRuleId = new ChannelRuleId(profile, channelId);
                } else {
                    channelRuleId = null;
                }
                return channelRuleId;
            }
            default: {
                String profile = (String) o;
                String item = (String) o1;
                Intrinsics.checkNotNullParameter(profile, "profile");
                Intrinsics.checkNotNullParameter(item, "item");
                // Category ids keep the item as the raw string, with no parsing.
                return new CategoryRuleId(profile, item);
            }
        }
    }
}

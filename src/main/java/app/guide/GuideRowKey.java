package app.guide;

import kotlin.jvm.functions.Function1;

/**
 * Item key (kind 0: the channel's profile-prefixed stream path) and content type (kind 1: "row")
 * of the guide grid's rows.
 */
public final class GuideRowKey implements Function1 {
    public final int kind;

    public GuideRowKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        return this.kind == 0 ? ((EpgRow) row).channel.profileStreamPath() : "row";
    }
}

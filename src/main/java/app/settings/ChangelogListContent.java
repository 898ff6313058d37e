package app.settings;

import app.settings.BulletItemContent;
import app.settings.Changelog;
import app.settings.ChangelogEntry;
import java.util.List;

/**
 * Settings > What's new: the changelog list, newest version first, each version header followed by its notes (ScreenMapper kind 28, its default branch, before the split).
 */
public final class ChangelogListContent implements kotlin.jvm.functions.Function1 {

    public ChangelogListContent() {
    }

    @Override
    public final Object invoke(Object arg) {
        String liveKind = "l";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
            androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
            // Order of items: one header, then for each entry its version item keyed from
            // v and version, then notes.size() bullet items keyed by ChangelogNoteKey. An entry
            // with no items still adds its version item.
            listScope.item(null, null, (kotlin.jvm.functions.Function3) app.settings.ComposableSingletons.ComposableLambda25);
            for (ChangelogEntry changelogEntry : (List<ChangelogEntry>) Changelog.changelog) {
                String versionKey = ("v" + changelogEntry.version);
                ChangelogVersionHeader versionContent = new ChangelogVersionHeader(changelogEntry);
                listScope.item(versionKey, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(546702146, true, versionContent));
                int size = changelogEntry.notes.size();
                ChangelogNoteKey itemKey = new ChangelogNoteKey(changelogEntry);
                BulletItemContent bulletContent = new BulletItemContent(changelogEntry);
                listScope.items(size, itemKey, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2113774183, true, bulletContent));
            }
            return unit;
        }
    }
}

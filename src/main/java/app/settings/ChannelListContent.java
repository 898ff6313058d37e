/*
 * Draws the body of one settings card as rows: one per category, then one per channel, each with a
 * label and a button that runs a remembered action. index picks the mode. 0 gives "Unlock"
 * category rows and "Unblock" channel rows with variant-0 actions. Any other value gives "Unhide"
 * rows with variant-1 actions. Both lists are read from Compose State while drawing. Each row
 * keeps its action object in the composer's slots until the gate, the view model or that row's
 * item changes.
 */
package app.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.dialogs.PasswordGate;
import app.iptv.model.Category;
import app.iptv.model.ChannelInfo;
import java.util.Iterator;
import java.util.List;

// index 0 lists locked items to unlock, otherwise hidden items to unhide
public final class ChannelListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as the last argument of every UnlockCategoryAction and UnlockChannelAction
     * built here, so index 0 yields variant 0 and any other index yields variant 1.
     */
    public final int index;
    /**
     * Read through getValue() on each call, so Compose runs this block again when a new category
     * list is stored.
     */
    public final State categories;
    /**
     * Compared by identity with changedInstance() for every row. A different gate object rebuilds
     * all remembered actions on the next pass.
     */
    public final PasswordGate actions;
    public final LiveTvViewModel viewModel;
    public final State channels;

    /**
     * Parameter names do not match the fields: the first MutableState becomes categories and the fourth
     * becomes channels. Both are read back as lists through getValue().
     */
    public ChannelListContent(final MutableState lazyItemScope, final PasswordGate composer, final LiveTvViewModel mapVar, final MutableState set, final int i) {
        this.index = i;
        this.categories = lazyItemScope;
        this.actions = composer;
        this.viewModel = mapVar;
        this.channels = set;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final kotlin.Unit unitInstance = kotlin.Unit.INSTANCE;
        final State channels = this.channels;
        final PasswordGate actions = this.actions;
        final LiveTvViewModel viewModel = this.viewModel;
        // The composer's empty marker. A rememberedValue() identical to it means the slot has
        // never held an action.
        final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        final State categories = this.categories;
        switch (this.index) {
            case 0:
                final Composer composer = (Composer)obj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // only composer.skipToGroupEnd() runs and no rows are drawn.
                if ((((Number)obj2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // This b0 is matched by the endReplaceGroup() after the category loop, so any new exit
                    // from that loop must still reach that call.
                    composer.startReplaceGroup(1645637424);
                    final List screenItems = SettingsScreensKt.STREAM_FORMATS;
                    // An empty list draws no category rows, but the replace group opened above is
                    // still closed after the loop.
                    final Iterator iterator = ((List<Category>)categories.getValue()).iterator();
                    while (true) {
                        // The outer loop runs only once: the inner loop drains the iterator and
                        // the break then leaves.
                        while (iterator.hasNext()) {
                            final Category category = (Category)iterator.next();
                            // For a category named "News" the label is streamTypeLabel(kind)
                            // followed by " category · News".
                            final String label = new StringBuilder().append(SettingsScreensKt.streamTypeLabel(category.kind)).append(" category · ").append(category.name).toString();
                            // Every row opens a group with the same key, so rows are matched by
                            // position. After a category is inserted at the front, each shifted
                            // row sees a different category in changed() and gets a new action.
                            composer.startReplaceGroup(528047325);
                            Object action;
                            // A new action is built only when one of the three checks is true or
                            // rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the object rememberedValue() returned is reused, so
                            // each row keeps its action across passes.
                            final boolean changed = (composer.changedInstance(actions) | composer.changedInstance(viewModel)) | composer.changed(category);
                            final Object remembered = composer.rememberedValue();
                            if (changed || (remembered == empty)) {
                                // Variant 0 of the category action; the default branch builds the
                                // same class with 1.
                                action = new UnlockCategoryAction(actions, viewModel, category, 0);
                                composer.updateRememberedValue(action);
                            }
                            else {
                                action = remembered;
                            }
                            composer.endReplaceGroup();
                            // The second argument is the button text. 48 is passed unchanged for
                            // every row in both branches.
                            SettingsScreensKt.ValueRow(label, "Unlock", (kotlin.jvm.functions.Function0)action, composer, 48);
                        }
                        break;
                    }
                    composer.endReplaceGroup();
                    // Channel rows come after the category group has closed, so they sit outside
                    // it. An empty channel list adds no rows.
                    final Iterator iterator2 = ((List<ChannelInfo>)channels.getValue()).iterator();
                    while (true) {
                        while (iterator2.hasNext()) {
                            final ChannelInfo channel = (ChannelInfo)iterator2.next();
                            final String name = channel.name;
                            final String profileName = channel.profileName;
                            String s;
                            // A null profileName becomes an empty string, so the label still ends
                            // with the separator: channel "Sports 1" with no profile gives "Live
                            // TV · Sports 1 · ".
                            if (profileName == null) {
                                s = "";
                            }
                            else {
                                s = profileName;
                            }
                            final String string = "Live TV · " + name + " · " + s;
                            composer.startReplaceGroup(528053758);
                            Object action2;
                            // The checks are joined with | rather than ||, so all three run on
                            // every pass and each records its current value. Short-circuiting
                            // would skip the later comparisons and leave their stored values
                            // behind.
                            final boolean changed2 = (composer.changedInstance(actions) | composer.changedInstance(viewModel)) | composer.changed(channel);
                            final Object remembered2 = composer.rememberedValue();
                            if (changed2 || (remembered2 == empty)) {
                                action2 = new UnlockChannelAction(actions, viewModel, channel, 0);
                                composer.updateRememberedValue(action2);
                            }
                            else {
                                action2 = remembered2;
                            }
                            composer.endReplaceGroup();
                            // Channel rows get the button text "Unblock", while category rows get
                            // "Unlock".
                            SettingsScreensKt.ValueRow(string, "Unblock", (kotlin.jvm.functions.Function0)action2, composer, 48);
                        }
                        break;
                    }
                }
                // Returns Unit whether the rows were drawn or skipped.
                return unitInstance;
            // Same layout as index 0, but with other group keys, "Unhide" on both kinds of row and
            // variant-1 actions. Unlike index 0, it returns as soon as it skips.
            default:
                final Composer composer2 = (Composer)obj;
                if ((((Number)obj2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unitInstance;
                }
                composer2.startReplaceGroup(1645619120);
                final List screenItems2 = SettingsScreensKt.STREAM_FORMATS;
                final Iterator iterator3 = ((List<Category>)categories.getValue()).iterator();
                while (true) {
                    while (iterator3.hasNext()) {
                        final Category category2 = (Category)iterator3.next();
                        final String label2 = new StringBuilder().append(SettingsScreensKt.streamTypeLabel(category2.kind)).append(" category · ").append(category2.name).toString();
                        composer2.startReplaceGroup(528029021);
                        Object action3;
                        final boolean changed3 = (composer2.changedInstance(actions) | composer2.changedInstance(viewModel)) | composer2.changed(category2);
                        final Object remembered3 = composer2.rememberedValue();
                        if (changed3 || (remembered3 == empty)) {
                            // Variant 1 of the same category action class that the index 0 branch
                            // builds.
                            action3 = new UnlockCategoryAction(actions, viewModel, category2, 1);
                            composer2.updateRememberedValue(action3);
                        }
                        else {
                            action3 = remembered3;
                        }
                        composer2.endReplaceGroup();
                        SettingsScreensKt.ValueRow(label2, "Unhide", (kotlin.jvm.functions.Function0)action3, composer2, 48);
                    }
                    break;
                }
                composer2.endReplaceGroup();
                final Iterator iterator4 = ((List<ChannelInfo>)channels.getValue()).iterator();
                // Same single pass over the channels as in index 0, written as one loop.
                while (iterator4.hasNext()) {
                    final ChannelInfo channel2 = (ChannelInfo)iterator4.next();
                    final String name2 = channel2.name;
                    final String profileName2 = channel2.profileName;
                    String s2;
                    if (profileName2 == null) {
                        s2 = "";
                    }
                    else {
                        s2 = profileName2;
                    }
                    final String string2 = "Live TV · " + name2 + " · " + s2;
                    composer2.startReplaceGroup(528035388);
                    Object action4;
                    final boolean changed4 = (composer2.changedInstance(actions) | composer2.changedInstance(viewModel)) | composer2.changed(channel2);
                    final Object remembered4 = composer2.rememberedValue();
                    if (changed4 || (remembered4 == empty)) {
                        // Variant 1 of UnlockChannelAction, kept per row and rebuilt when
                        // changed(channel2) above sees a different channel.
                        action4 = new UnlockChannelAction(actions, viewModel, channel2, 1);
                        composer2.updateRememberedValue(action4);
                    }
                    else {
                        action4 = remembered4;
                    }
                    composer2.endReplaceGroup();
                    SettingsScreensKt.ValueRow(string2, "Unhide", (kotlin.jvm.functions.Function0)action4, composer2, 48);
                }
                break;
        }
        // Reached only from the default branch after its break; index 0 returns earlier.
        return kotlin.Unit.INSTANCE;
    }
}

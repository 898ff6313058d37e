/*
 * Builds one chip of a horizontal category list from the list index, working out its selected,
 * locked and prefix-stripping flags from the captured states and wiring its tap and long-press
 * handlers. A tap clears focus and selects the category, but when the category's id is in the lock
 * set the tap first goes through the PIN gate. A long press stores the category in
 * selectedCategory, except for the combined and favourites entries.
 */
package app.guide;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import app.channel.ConnectionUtilsKt;
import app.dialogs.PasswordGate;
import app.iptv.model.Category;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One chip of the guide's connection/category row (the LazyRow items content of
 * GuideLazyContent variant 0). A tap clears the search focus and selects the entry, behind the
 * parental PIN when the category is locked; a long press on a real category opens its menu
 * (selectedCategory). With several providers the names drop their provider prefix.
 */
public final class HudEntry implements Function4 {
    public final List categories;
    public final FocusManager focusManager;
    public final GuideViewModel viewModel;
    public final PasswordGate pinGate;
    public final State selectedCategoryId;
    public final State categoryLocks;
    public final MutableState selectedCategory;
    public final State sources;

    public HudEntry(List categories, FocusManager focusManager, GuideViewModel viewModel, PasswordGate pinGate,
            State selectedCategoryId, State categoryLocks, MutableState selectedCategory, State sources) {
        this.categories = categories;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.pinGate = pinGate;
        this.selectedCategoryId = selectedCategoryId;
        this.categoryLocks = categoryLocks;
        this.selectedCategory = selectedCategory;
        this.sources = sources;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The chip is skipped only when masking the changed flags with 0x81 leaves exactly 0x80
        // and the composer allows skipping; otherwise it is drawn again.
        if ((changed & 0x81) == 0x80 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final Category category = (Category) this.categories.get(((Number) index).intValue());
        boolean selected = category.id.equals(this.selectedCategoryId.getValue());
        Set locks = (Set) this.categoryLocks.getValue();
        // A missing lock set counts as no locks, so every chip is then unlocked.
        boolean locked = locks != null && locks.contains(category.id);
        // Prefixes are stripped as soon as there is more than one source: with two sources
        // stripPrefix is true, and with one it is false.
        boolean stripPrefix = ((List) this.sources.getValue()).size() > 1;
        final FocusManager focus = this.focusManager;
        final GuideViewModel vm = this.viewModel;
        final Function0 select = () -> {
            focus.clearFocus(false);
            vm.categories.select(category);
            return Unit.INSTANCE;
        };
        // A locked chip hands select to the PIN gate with the title "Unlock " plus the name,
        // instead of running it directly.
        Function0 onClick = locked
                ? () -> { this.pinGate.showConfirm(select, "Unlock " + category.name, false); return Unit.INSTANCE; }
                : select;
        Function0 onLongClick = () -> {
            // Ids accepted by isAllOrLiveService, and the favourites id, never open the menu.
            if (!ConnectionUtilsKt.isAllOrLiveService(category.id) && !"__favorites__".equals(category.id)) {
                this.selectedCategory.setValue(category);
            }
            return Unit.INSTANCE;
        };
        GuideChips.CategoryChip(category, selected, locked, stripPrefix, onClick, onLongClick, composer, 0);
        return Unit.INSTANCE;
    }
}

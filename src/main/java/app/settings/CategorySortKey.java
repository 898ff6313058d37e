package app.settings;

import app.iptv.model.Category;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of the locked-groups sheet: kind 0 the stream type (Live TV, then Movies, then
 * Series), kind 1 the group name without case.
 */
public final class CategorySortKey implements Function1 {
    public final int kind;

    public CategorySortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        if (this.kind == 0) {
            return category.kind;
        }
        return category.name.toLowerCase(Locale.ROOT);
    }
}

/*
 * Restart body for a section header: when the composer calls it, it draws GuideUtils.SectionHeader
 * again with the captured title and active flag.
 */
package app.search;

import app.guide.ui.GuideUtils;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean active;
    public final int changedFlags;

    public SearchBarContent(boolean active, String title, int changedFlags) {
        this.title = title;
        this.active = active;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer _requireRecomposeScope = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured changed flags is set before updateChangedFlags adjusts
        // them for the nested call.
        int _updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GuideUtils.SectionHeader(this.title, this.active, _requireRecomposeScope, _updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

package app.search;

import app.guide.ui.GuideUtils;

/**
 * Composable lambda that draws a section header for the captured title and active flag.
 */
public final class SearchBarContent implements F3.e_2 {
    public final String title;
    public final boolean active;
    public final int changedFlags;

    public SearchBarContent(boolean active, String title, int changedFlags) {
        this.title = title;
        this.active = active;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        Q.q_2 _requireRecomposeScope = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the captured flags before forwarding them, so the restarted call is
        // treated as forced.
        int _updateChangedFlags = Q.d_2.e0(this.changedFlags | 1);
        GuideUtils.SectionHeader(this.title, this.active, _requireRecomposeScope, _updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

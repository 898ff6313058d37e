/*
 * Restart lambda that recomposes ShowChannelOption with the title, view model, expanded flag,
 * subtitle, click handler and action captured at construction. The composer comes from the first
 * argument, and the second argument is read and ignored.
 */
package app.multiview;

public final class ChannelRowContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final ChannelBrowseViewModel state;
    public final boolean expanded;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    public ChannelRowContent(String str, ChannelBrowseViewModel connectionScope, boolean z, String str2, kotlin.jvm.functions.Function1 clickFunction, kotlin.jvm.functions.Function0 action, int i) {
        this.title = str;
        this.state = connectionScope;
        this.expanded = z;
        this.subtitle = str2;
        this.onClick = clickFunction;
        this.action = action;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in the captured flags before they pass through updateChangedFlags.
        MultiviewScreenKt.ShowChannelOption(this.title, state, expanded, subtitle, onClick, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

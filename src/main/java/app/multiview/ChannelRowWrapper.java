/*
 * Restart lambda that recomposes ShowVideoPlayer with every argument captured at construction:
 * slot kind, channel, profile, title, playback source, three booleans, two weights and a modifier.
 * The composer comes from the first argument, and the second argument is read and ignored.
 */
package app.multiview;

import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.Profile;

public final class ChannelRowWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ChannelInfo channel;
    public final Profile state;
    public final String title;
    public final PlaybackSource callback;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final float startWeight;
    public final float endWeight;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * First changed-flags word; bit 1 is forced on before forwarding.
     */
    public final int flags;
    /**
     * Second changed-flags word, forwarded through updateChangedFlags without forcing any bit.
     */
    public final int flags2;

    public ChannelRowWrapper(int i, ChannelInfo channelInfo, Profile profile, String str, PlaybackSource playbackSource, boolean z, boolean z2, boolean z3, float f, float f2, androidx.compose.ui.Modifier modifier, int i2, int i3) {
        this.kind = i;
        this.channel = channelInfo;
        this.state = profile;
        this.title = str;
        this.callback = playbackSource;
        this.selected = z;
        this.enabled = z2;
        this.visible = z3;
        this.startWeight = f;
        this.endWeight = f2;
        this.modifier = modifier;
        this.flags = i2;
        this.flags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are forwarded in constructor order, with both flag words placed after the
        // composer.
        MultiviewScreenKt.ShowVideoPlayer(this.kind, this.channel, this.state, this.title, this.callback, this.selected, this.enabled, this.visible, this.startWeight, this.endWeight, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags2));
        return kotlin.Unit.INSTANCE;
    }
}

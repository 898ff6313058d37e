/*
 * Runs ProgramPreviewPane again with the arguments captured when this lambda was built, taking
 * only the composer from the call.
 */
package app.guide3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv.model.ChannelInfo;
import app.playback2.ClaimStore;

import kotlin.Unit;

public final class GuideContent2 implements Function2 {
    public final long $currentTime;
    public final int $flags;
    public final int $flagsExtra;
    public final List $items;
    public final Function0 $onBack;
    public final Function0 $onSelect;
    public final androidx.compose.ui.Modifier $modifier;
    public final ChannelInfo $previousChannelInfo;
    public final ChannelInfo $selected;
    public final boolean $showWindow;
    public final ClaimStore $tuner;
    public final PlaybackViewModel $viewModel;

    /**
     * The constructor order differs from the field order: the first ChannelInfo is stored as
     * $previousChannelInfo and the second as $selected.
     */
    public GuideContent2(ClaimStore claimStore, PlaybackViewModel playbackViewModel, ChannelInfo channelInfo, ChannelInfo selectedChannel, List list, long j, Function0 onBack, Function0 onSelect, androidx.compose.ui.Modifier modifier, boolean showWindow, int flags, int flagsExtra) {
        this.$tuner = claimStore;
        this.$viewModel = playbackViewModel;
        this.$previousChannelInfo = channelInfo;
        this.$selected = selectedChannel;
        this.$items = list;
        this.$currentTime = j;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$showWindow = showWindow;
        this.$flags = flags;
        this.$flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw if the caller passes something other than a Composer and an Integer. The
        // changed value itself is unboxed but not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags maps them, so flags
        // of 6 enter as 7. $flagsExtra is passed as given.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        ProgramPreviewPaneKt.ProgramPreviewPane(this.$tuner, this.$viewModel, this.$previousChannelInfo, this.$selected, this.$items, this.$currentTime, this.$onBack, this.$onSelect, this.$modifier, this.$showWindow, composer, changed, this.$flagsExtra);
        return Unit.INSTANCE;
    }
}

package app.multiview;

import java.util.List;

/**
 * The callback ChannelBrowseViewModel.addChannelSlots hands to the parental store with the first
 * still-locked channel: once that channel is unlocked, the original picked list is offered to
 * addChannelSlots again.
 */
public final class AddSlotsAfterUnlockAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public AddSlotsAfterUnlockAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final ChannelBrowseViewModel $this_loadGuide = (ChannelBrowseViewModel) target;
                final List $result = (List) arg;
                $this_loadGuide.addChannelSlots($result);
                return kotlin.Unit.INSTANCE;
    }
}

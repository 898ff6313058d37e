package app.channel;

import w3.Continuation;

public final class ChannelContinuation extends y3.c_2 {
    public Object result;
    public int flags;
    public EpgDao2 repository;

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object value) {
        // Stores the resumed value, sets the top bit of flags, and re-enters fetchPrograms with
        // this object.
        this.result = value;
        this.flags |= 0x80000000;
        return ChannelFunctions.fetchPrograms(null, false, 0L, 0L, null, this);
    }
}

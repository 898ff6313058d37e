/*
 * Packs the arguments of ChannelFunctions.fetchPrograms into a one-argument function. invoke
 * receives only the Continuation and supplies the stored repository, flag, start time, end time
 * and tag.
 */
package app.channel;

import kotlin.jvm.functions.Function1;

public final class ChannelInvoker implements Function1 {
    public final EpgDao2 repository;
    public final long endTime;
    public final long startTime;
    public final boolean flag;
    public final String tag;

    public ChannelInvoker(
        EpgDao2 repository,
        boolean flag,
        long startTime,
        long endTime,
        String tag
    ) {
        this.repository = repository;
        this.flag = flag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        EpgDao2 repository = this.repository;
        // getClass throws NullPointerException when repository is null, so a null repository fails
        // here before fetchPrograms runs.
        repository.getClass();
        return ChannelFunctions.fetchPrograms(repository, this.flag, this.startTime, this.endTime, this.tag, continuation);
    }
}

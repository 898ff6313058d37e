/*
 * Coroutine body that copies the current channel's profileStreamPath from one state into another,
 * writing null when no channel is held. It never suspends, so invokeSuspend finishes in one pass,
 * and each run goes through create, which builds a fresh instance bound to the same two states.
 */
package app.guide3;

import app.iptv.model.ChannelInfo;

import androidx.compose.runtime.State;

public final class SelectedChannelSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public final State sourceState;
  public final androidx.compose.runtime.MutableState targetState;

  public SelectedChannelSync(State state, androidx.compose.runtime.MutableState liveData, kotlin.coroutines.Continuation continuation)
  {
    super(2, continuation);
    sourceState = state;
    targetState = liveData;
  }

  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    // Builds a new instance through create and runs its body with Unit; the result of
    // invokeSuspend is discarded and Unit returned.
    SelectedChannelSync sync = (SelectedChannelSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    sync.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation)
  {
    return new SelectedChannelSync(sourceState, targetState, continuation);
  }

  @Override
  public final Object invokeSuspend(Object o)
  {
    // A failed result passed in rethrows its exception here, before any state is read.
    kotlin.ResultKt.throwOnFailure(o);
    ChannelInfo channelInfo = (ChannelInfo) sourceState.getValue();
    o = null;
    if (channelInfo != null)
    {
      o = channelInfo.profileStreamPath();
    }
    targetState.setValue(o);
    return kotlin.Unit.INSTANCE;
  }
}

package app.guide3;

import model.Channel;

import Q.S0_2;

/**
 * Coroutine body that copies the selected channel's stream path into targetState.
 */
public final class SelectedChannelSync extends y3.i_2 implements F3.e_2
{
  public final S0_2 sourceState;
  public final Q.Z_2 targetState;

  public SelectedChannelSync(Q.Z_2 state, Q.Z_2 liveData, w3.d_2 continuation)
  {
    super(2, continuation);
    sourceState = state;
    targetState = liveData;
  }

  @Override
  public final Object d(Object obj, Object obj2)
  {
    SelectedChannelSync sync = (SelectedChannelSync) m((Q3.A_2) obj, (w3.d_2) obj2);
    s3.n_2 unit = kotlin.Unit.INSTANCE;
    sync.q(unit);
    return unit;
  }

  @Override
  public final w3.d_2 m(Object o, w3.d_2 continuation)
  {
    return new SelectedChannelSync((Q.Z_2) sourceState, targetState, continuation);
  }

  @Override
  public final Object q(Object o)
  {
    t3.x_2.s(o);
    // No selected channel writes null, clearing the target instead of keeping the previous path.
    Channel channelInfo = (Channel) sourceState.getValue();
    o = null;
    if (channelInfo != null)
    {
      o = channelInfo.profileStreamPath();
    }
    targetState.setValue(o);
    return kotlin.Unit.INSTANCE;
  }
}

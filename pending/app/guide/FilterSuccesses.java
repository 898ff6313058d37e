package app.guide;

import app.sync.SyncState;

/**
 * The complement of FilterFailures: true for any state that is not a SyncState.Failure, including
 * null.
 */
public final class FilterSuccesses extends y3.i_2 implements F3.e_2 {
   public Object state;

   public FilterSuccesses(int arity, w3.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object d(Object o, Object o1) {
      // A fresh instance is made for each state, so calls never share the state field.
      return ((FilterSuccesses) this.m((SyncState) o, (w3.d_2) o1)).q(kotlin.Unit.INSTANCE);
   }

   @Override
   public final w3.d_2 m(Object state, w3.d_2 completion) {
      FilterSuccesses filter = new FilterSuccesses(2, completion);
      filter.state = state;
      return filter;
   }

   @Override
   public final Object q(Object result) {
      t3.x_2.s(result);
      return !((SyncState) this.state instanceof SyncState.Failure);
   }
}

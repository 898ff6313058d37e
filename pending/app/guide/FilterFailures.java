package app.guide;

import app.sync.SyncState;

/**
 * Predicate over SyncState that is true only for a SyncState.Failure. A null state yields false.
 */
public final class FilterFailures extends y3.i_2 implements F3.e_2 {
   public Object state;

   public FilterFailures(int arity, w3.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object d(Object o, Object o1) {
      // A fresh instance is made for each state, so calls never share the state field.
      return ((FilterFailures) this.m((SyncState) o, (w3.d_2) o1)).q(kotlin.Unit.INSTANCE);
   }

   @Override
   public final w3.d_2 m(Object state, w3.d_2 completion) {
      FilterFailures filter = new FilterFailures(2, completion);
      filter.state = state;
      return filter;
   }

   @Override
   public final Object q(Object result) {
      t3.x_2.s(result);
      return (SyncState) this.state instanceof SyncState.Failure;
   }
}

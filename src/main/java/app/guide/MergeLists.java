/*
 * Suspend lambda of three arguments: two lists and a continuation. For every call, invoke builds a
 * new instance that copies its own variant, stores both lists on it and runs invokeSuspend
 * immediately. Nothing suspends, so invoke returns the merged list itself, and the receiver's own
 * first and second fields are never read.
 */
package app.guide;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Combines two lists with CollectionsKt.plus (first + second). Both variants behave the same; only the variant number is
 * carried along.
 */
public final class MergeLists extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public List first;
   public List second;
   /**
    * Copied into every instance that invoke creates; it only chooses which switch branch runs.
    */
   public final int variant;

   public MergeLists(int arity, kotlin.coroutines.Continuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int variant = this.variant;
      List first = (List) o;
      List second = (List) o1;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
      switch (variant) {
         case 0: {
            MergeLists merge = new MergeLists(3, completion, 0);
            merge.first = first;
            merge.second = second;
            return merge.invokeSuspend(kotlin.Unit.INSTANCE);
         }
         default: {
            MergeLists merge = new MergeLists(3, completion, 1);
            merge.first = first;
            merge.second = second;
            return merge.invokeSuspend(kotlin.Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            // The result holds the elements of first, then those of second, in order and with
            // duplicates kept: [a, b] plus [b, c] gives [a, b, b, c].
            return CollectionsKt.plus((java.util.Collection) this.first, (Iterable) this.second);
         default:
            kotlin.ResultKt.throwOnFailure(result);
            return CollectionsKt.plus((java.util.Collection) this.first, (Iterable) this.second);
      }
   }
}

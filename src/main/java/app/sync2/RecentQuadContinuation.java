/*
 * Turns three numbers into a LibraryStats value, working as a suspend function of three arguments
 * plus a continuation. invokeSuspend returns the result directly and never suspends, so each call
 * yields the stats at once.
 */
package app.sync2;

import app.iptv.model.LibraryStats;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentQuadContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int first;
    public int second;
    public int third;

    public RecentQuadContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the result is rethrown here, before any stats are built.
        ResultKt.throwOnFailure(obj);
        int i = this.first;
        int i2 = this.second;
        return new LibraryStats(i, i2, this.third);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        // A fresh instance per call keeps the values of concurrent calls apart, and 4 is the
        // arity. For example, invoke(3, 5, 7, cont) yields LibraryStats(3, 5, 7).
        RecentQuadContinuation recentQuadContinuation = new RecentQuadContinuation(4, (Continuation) obj4);
        recentQuadContinuation.first = intValue;
        recentQuadContinuation.second = intValue2;
        recentQuadContinuation.third = intValue3;
        return recentQuadContinuation.invokeSuspend(Unit.INSTANCE);
    }
}

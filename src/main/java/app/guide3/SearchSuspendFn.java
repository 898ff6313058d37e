/*
 * Suspend functions of three values, chosen by variant, that package or test search input. invoke
 * builds a new instance for each call, stores the arguments in its query, current and force fields
 * and runs invokeSuspend at once, returning its result without suspending. Variant 2 takes the
 * flag first and the two strings after it, while variants 0 and 1 take the two strings first.
 */
package app.guide3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;

import kotlin.Triple;
import kotlin.Unit;



public final class SearchSuspendFn extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String query;
    public String current;
    public boolean force;
    public final int variant;

    /**
     * variant is assigned right after the superclass constructor runs, and n is the arity.
     */
    public SearchSuspendFn(int n, Continuation continuation, int n2) {
        super(n, continuation);
        this.variant = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.variant) {
            case 0: {
                String query = (String)object;
                String current = (String)object2;
                boolean force = (Boolean)object3;
                Continuation continuation = (Continuation)object4;
                SearchSuspendFn fn = new SearchSuspendFn(4, continuation, 0);
                fn.query = query;
                fn.current = current;
                fn.force = force;
                return fn.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                String query = (String)object;
                String current = (String)object2;
                boolean force = (Boolean)object3;
                Continuation continuation = (Continuation)object4;
                SearchSuspendFn fn = new SearchSuspendFn(4, continuation, 1);
                fn.query = query;
                fn.current = current;
                fn.force = force;
                return fn.invokeSuspend(Unit.INSTANCE);
            }
        }
        boolean force = (Boolean)object;
        String query = (String)object2;
        String current = (String)object3;
        Continuation continuation = (Continuation)object4;
        SearchSuspendFn fn = new SearchSuspendFn(4, continuation, 2);
        fn.force = force;
        fn.query = query;
        fn.current = current;
        return fn.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int variant = this.variant;
        kotlin.ResultKt.throwOnFailure(object);
        switch (variant) {
            case 0: {
                String query = this.query;
                String current = this.current;
                boolean force = this.force;
                // Variant 0 returns the three values unchanged as a Triple of query, current and
                // force.
                return new Triple(query, current, force);
            }
            case 1: {
                String query = this.query;
                String current = this.current;
                boolean force = this.force;
                // True only when the query has at least two characters and either differs from
                // current or force is set; e.g. "a" gives false, and "ab" equal to current gives
                // false unless force is true.
                return query.length() >= 2 && (!query.equals(current) || force);
            }
        }
        boolean force = this.force;
        String query = this.query;
        String current = this.current;
        // Only current is trimmed, e.g. "  news " becomes "news"; force and query pass through
        // unchanged, force first.
        return new Triple(force, query, kotlin.text.StringsKt.trim((CharSequence) current).toString());
    }
}

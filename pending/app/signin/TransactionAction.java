/*
 * Coroutine body that runs one database task for an AuthViewModel inside a Room transaction.
 * invoke builds a fresh copy through create and runs invokeSuspend on it right away. invokeSuspend
 * opens the transaction, runs the task, and marks it successful before ending it.
 */
package app.signin;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TransactionAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel owner;

    public TransactionAction(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransactionAction refreshLanguages = (TransactionAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshLanguages.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TransactionAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any database work
        // starts.
        kotlin.ResultKt.throwOnFailure(obj);
        RoomDatabase purge = this.owner.database;
        tasks.AbstractBlock push = new tasks.AbstractBlock(15, purge);
            // setTransactionSuccessful is reached only when run returns normally. If the task
            // throws, the transaction stays unmarked, and endTransaction in the finally block
            // rolls it back.
            purge.beginTransaction();
            try {
                push.run();
                purge.setTransactionSuccessful();
            } finally {
                purge.endTransaction();
            }
        return kotlin.Unit.INSTANCE;
    }
}

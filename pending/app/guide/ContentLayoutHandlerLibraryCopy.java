package app.guide;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1$1;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Library code R8 had merged into ContentLayoutHandler (cases 1, 2 and its default): kotlinx.coroutines'
 * three-argument cancellation callbacks (a Function1 handler called with the cause; a channel's select
 * result; the semaphore's release on cancellation). It stays out of the build: kotlinx.coroutines runs its own.
 */
final class ContentLayoutHandlerLibraryCopy {
    public final int caseIndex;
    public final Object captured;

    ContentLayoutHandlerLibraryCopy(int case_, Object self) {
        this.caseIndex = case_;
        this.captured = self;
    }

    public final Object invoke(Object first, Object second, Object third) {
        switch (this.caseIndex) {
            case 1: {
                ((Function1) captured).invoke((Throwable) first);
                return Unit.INSTANCE;
            }
            case 2: {
                // first must be a SelectInstance, and third is passed through unchanged.
                return new BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1$1(third, (BufferedChannel) captured, (SelectInstance) first);
            }
            default: {
                ((Semaphore) captured).release();
                return Unit.INSTANCE;
            }
        }
    }
}

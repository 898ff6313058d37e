/*
 * Resumable continuation for a suspending call on a ContinuationOwner: when resumed it stores the
 * incoming result, flags labelState, and calls viewModel.handle again with a null first argument
 * and itself.
 */
package app.guide3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.guide.ContinuationOwner;

public final class LoadChannelsContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ContinuationOwner viewModel;

    public LoadChannelsContinuation(ContinuationOwner login, Continuation completion) {
        super(completion);
        this.viewModel = login;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.handle(null, this);
    }
}

/*
 * Resumption object for RemoteRepository.fetchByKey, storing the resumed result and a label, then
 * calling fetchByKey again with a null first argument and itself.
 */
package app.update.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public StepOneContinuation(RemoteRepository remoteRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption; the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchByKey(null, this);
    }
}

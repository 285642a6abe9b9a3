/*
 * Resumption object for RemoteRepository.requestGuid that stores the resumed result, flags label
 * and re-enters requestGuid with a null first argument and itself.
 */
package app.update.flow;

import kotlin.Result;
import P6.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public StepThreeContinuation(RemoteRepository remoteRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestGuid = this.owner.requestGuid(null, this);
        // The suspension marker passes through unchanged; any other value is boxed in a
        // kotlin.Result before being handed back.
        return requestGuid == CoroutineSingletons.COROUTINE_SUSPENDED ? requestGuid : new Result(requestGuid);
    }
}

/*
 * Resumption object for RemoteRepository.sendFirebaseToken; on resume it keeps the incoming
 * result, flags label and calls that method again with a null first argument.
 */
package app.update.flow;

import kotlin.Result;
import P6.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public StepTwoContinuation(RemoteRepository remoteRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendFirebaseToken = this.owner.sendFirebaseToken(null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller stays suspended; a finished value is
        // wrapped in a kotlin.Result.
        return sendFirebaseToken == CoroutineSingletons.COROUTINE_SUSPENDED ? sendFirebaseToken : new Result(sendFirebaseToken);
    }
}

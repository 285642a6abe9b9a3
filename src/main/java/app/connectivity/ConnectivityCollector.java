/*
 * A coroutine body that calls the stored one-argument function once with
 * CheckConnectivity.INSTANCE and then finishes. The coroutine scope it is started in is not used.
 * create builds a fresh instance for each run, and invoke creates one and runs its body straight
 * away, returning Unit.
 */
package app.connectivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;

    public ConnectivityCollector(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.block = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectivityCollector(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectivityCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the block is called, so the block runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(result);
        this.block.invoke(CheckConnectivity.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that hands one ConnectivityResult to the stored collector function. create
 * copies the incoming value into pendingValue on a new instance. invoke casts its first argument
 * to ConnectivityResult, builds that instance and runs invokeSuspend at once, which passes the
 * value on and returns Unit.
 */
package app.connectivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectivityCollectorWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create, so each run reads the value it was created with.
     */
    public Object pendingValue;
    public final Function1 collector;

    public ConnectivityCollectorWrapper(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.collector = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectivityCollectorWrapper connectivityCollectorWrapper = new ConnectivityCollectorWrapper(this.collector, continuation);
        connectivityCollectorWrapper.pendingValue = obj;
        return connectivityCollectorWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectivityCollectorWrapper) create((ConnectivityResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ConnectivityResult value = (ConnectivityResult) this.pendingValue;
        // The cast above already rejects other types, so this branch is taken only when
        // pendingValue is null; a null then ends in NoWhenBranchMatchedException instead of
        // reaching the collector.
        if (!(value instanceof ConnectivityResult)) {
            throw new NoWhenBranchMatchedException();
        }
        this.collector.invoke(value);
        return Unit.INSTANCE;
    }
}

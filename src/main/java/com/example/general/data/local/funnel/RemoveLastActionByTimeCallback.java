/*
 * Wraps a removeLastActionByTime call as a one-argument function that withTransaction can run, and
 * carries the DAO and the time bound into it.
 */
package com.example.general.data.local.funnel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class RemoveLastActionByTimeCallback implements Function1 {
    public final FunnelActionsDao_Impl dao;
    public final long time;

    public RemoveLastActionByTimeCallback(FunnelActionsDao_Impl dao, long time) {
        this.dao = dao;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is the coroutine continuation. It is passed through so that the
        // default implementation can suspend and resume.
        Continuation continuation = (Continuation) obj;
        return FunnelActionsDao_Impl.invokeRemoveLastActionByTime(dao, time, continuation);
    }
}

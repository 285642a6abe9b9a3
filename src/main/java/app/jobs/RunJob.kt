package app.jobs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a decompiled suspend lambda (a Function2 of receiver and continuation) in this coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun runJob(job: Any, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (job as Function2<Any?, Any?, Any?>).invoke(receiver, it) }

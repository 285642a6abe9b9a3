/*
 * Resumes a suspended clearAllCookies call on the saved ClearCookiesUseCase. invokeSuspend keeps
 * the resume value in result, sets the top bit of label, and re-enters clearAllCookies with itself
 * as the continuation.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final ClearCookiesUseCase activity;
    public ClearCookiesUseCase owner;
    public Object result;
    public int label;

    public StepContinuation(ClearCookiesUseCase clearCookiesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.activity = clearCookiesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.clearAllCookies(this);
    }
}

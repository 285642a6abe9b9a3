/*
 * Resumes a suspended buildConfigFlow call on the saved LaunchMainSetupUseCase. invokeSuspend
 * keeps the resume value in result, sets the top bit of label, and re-enters buildConfigFlow with
 * null and itself; owner is never set here.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final LaunchMainSetupUseCase activity;
    public LaunchMainSetupUseCase owner;
    public Object result;
    public int label;

    public ProcessContinuation(LaunchMainSetupUseCase launchMainSetupUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.activity = launchMainSetupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.buildConfigFlow(null, this);
    }
}

package app.deeplink;

public final class ProcessContinuation extends Q6.c_2 {
    public final LaunchMainSetupUseCase activity;
    public LaunchMainSetupUseCase owner;
    public Object result;
    public int label;

    public ProcessContinuation(LaunchMainSetupUseCase launchMainSetupUseCase, Q6.c_2 continuation) {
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

package app.deeplink;

public final class ProcessContinuation extends Q6.c_2 {
    public final LaunchMainSetupUseCase activity;
    public LaunchMainSetupUseCase owner;
    public Object result;
    public int label;

    public ProcessContinuation(LaunchMainSetupUseCase launchMainSetupUseCase, Q6.c_2 continuation) {
        this.activity = launchMainSetupUseCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LaunchMainSetupUseCase.buildConfigFlow(this.activity, null, this);
    }
}

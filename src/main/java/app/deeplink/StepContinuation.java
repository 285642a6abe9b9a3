package app.deeplink;

public final class StepContinuation extends Q6.c_2 {
    public final ClearCookiesUseCase activity;
    public ClearCookiesUseCase owner;
    public Object result;
    public int label;

    public StepContinuation(ClearCookiesUseCase clearCookiesUseCase, Q6.c_2 continuation) {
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

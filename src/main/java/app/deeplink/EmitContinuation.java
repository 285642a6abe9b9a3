package app.deeplink;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends Q6.c_2 {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector flowCollector, O6.d_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

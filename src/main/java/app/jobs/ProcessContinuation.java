/*
 * Resumption object for a WebViewModel suspend step: it records the resumed result and label, then
 * re-enters WebViewModel.setLoadedSession with its owner and itself.
 */
package app.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config.AppConfig;

public final class ProcessContinuation extends ContinuationImpl {
    public WebViewModel L$0;
    public AppConfig L$1;
    public Object result;
    public int label;
    public final WebViewModel owner;

    public ProcessContinuation(WebViewModel webViewModel, ContinuationImpl continuationImpl) {
        this.owner = webViewModel;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return WebViewModel.setLoadedSession(this.owner, null, this);
    }
}

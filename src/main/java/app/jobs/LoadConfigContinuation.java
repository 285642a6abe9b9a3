/*
 * Resumption object for ConfigLoader.load: it keeps the resumed result and a label, then calls
 * load again on its owner with itself.
 */
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config.AppConfig;
import app.sync.ConfigLoader;

public final class LoadConfigContinuation extends ContinuationImpl {
    public ConfigLoader L$0;
    public AppConfig L$1;
    public Object result;
    public int label;
    public final ConfigLoader owner;

    public LoadConfigContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this entry as a resumption, leaving the lower bits
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

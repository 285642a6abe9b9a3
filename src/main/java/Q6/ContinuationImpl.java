package Q6;

/** Stand-in under the decompiled name for kotlin.coroutines.jvm.internal.ContinuationImpl (see c_2). */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

package Q6;

/** Stand-in under the decompiled name for kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

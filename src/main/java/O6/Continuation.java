package O6;

/** Stand-in under the decompiled name for kotlin.coroutines.Continuation (see d_2). */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

package O6;

/** Stand-in under the decompiled name for kotlin.coroutines.Continuation. */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}

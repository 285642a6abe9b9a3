package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in under the decompiled name for kotlinx.coroutines.Dispatchers. */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}

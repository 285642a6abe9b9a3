package core;

import kotlin.LazyThreadSafetyMode;

/** Stand-in under the decompiled name for kotlin.LazyThreadSafetyMode's constants. */
public final class ThreadSafetyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}

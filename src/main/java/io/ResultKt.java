package io;

import java.io.Closeable;

/** Stand-in under the decompiled name for kotlin.io.CloseableKt. */
public class ResultKt {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

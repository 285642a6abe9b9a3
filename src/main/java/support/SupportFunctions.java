package support;

/** Stand-in under the decompiled name for kotlin.io.CloseableKt (see io.ResultKt). */
public final class SupportFunctions extends io.ResultKt {
}

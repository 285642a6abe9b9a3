package functions;

/** Stand-in under the decompiled name for kotlin.jvm.functions.Function1. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}

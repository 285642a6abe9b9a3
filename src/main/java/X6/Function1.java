package X6;

/** Stand-in under the decompiled name for kotlin.jvm.functions.Function1. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object> {
}

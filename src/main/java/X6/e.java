package X6;

/** Stand-in under the decompiled name for kotlin.jvm.functions.Function2. */
public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

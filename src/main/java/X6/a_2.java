package X6;

/** Stand-in under the decompiled name for kotlin.jvm.functions.Function0: c() is invoke(). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}

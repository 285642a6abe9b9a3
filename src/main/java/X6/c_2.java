package X6;

/** Stand-in under the decompiled name for kotlin.jvm.functions.Function1: i(x) is invoke(x). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}

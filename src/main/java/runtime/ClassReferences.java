package runtime;

import kotlin.reflect.KClass;

/** Stand-in under the decompiled name for kotlin.jvm.internal.Reflection. */
public final class ClassReferences extends Y6.v_2 {
    public static KClass of(Class<?> type) {
        return a(type);
    }
}

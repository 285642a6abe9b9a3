package Y6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in under the decompiled name for kotlin.jvm.internal.Reflection. */
public class v_2 {
    public static KClass a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

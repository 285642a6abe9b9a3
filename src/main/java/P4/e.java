package P4;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/** Stand-in under the decompiled name for an R8 holder of static library helpers. */
public final class e {
    /** Koin's named(String). */
    public static Qualifier I(String name) {
        return QualifierKt.named(name);
    }
}

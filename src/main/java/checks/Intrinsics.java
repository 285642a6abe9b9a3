package checks;

/** Stand-in under the decompiled name for kotlin.jvm.internal.Intrinsics (see Y6.j_2). */
public final class Intrinsics extends Y6.j_2 {
}

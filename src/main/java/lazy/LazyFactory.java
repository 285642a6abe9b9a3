package lazy;

/** Stand-in under the decompiled name for kotlin.LazyKt (see lazies.Lazies). */
public final class LazyFactory extends lazies.Lazies {
}

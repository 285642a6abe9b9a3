package K6;

/** Stand-in under the decompiled name for kotlin.Unit: a is Unit.INSTANCE. */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

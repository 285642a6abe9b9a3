package J;

/** Stand-in under the decompiled name for Composer.Companion: a is the Empty slot marker. */
public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}

package J;

/** Stand-in under the decompiled name for Compose's RecomposeScopeImplKt.updateChangedFlags. */
public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

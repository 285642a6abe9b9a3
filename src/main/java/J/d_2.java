package J;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in under the decompiled name for Compose runtime helpers (Updater.set, updateChangedFlags). */
public final class d_2 {
    /** Updater.set: the setter runs on the node when inserting or when the value changed. */
    public static void O(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int R(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }
}

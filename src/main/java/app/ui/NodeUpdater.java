/*
 * Applies a setter to the current node only when the composer is inserting or the value differs
 * from the one remembered last time. The new value is stored before the setter is applied.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater.set for the Java composables, which can't call its inline Kotlin form. */
public final class NodeUpdater {
    /** The setter runs on the node when inserting or when the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}

package activity

import android.content.res.Resources

/** Stand-in under the decompiled name for SystemBarStyle's dark-mode detection (always dark). */
object ScreenDefaults {
    @JvmField
    val defaultScreen: (Resources) -> Boolean = { true }
}

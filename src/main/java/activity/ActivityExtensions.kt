package activity

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Stand-in under the decompiled name for androidx.activity's EdgeToEdge. */
object ActivityExtensions {
    @JvmStatic
    fun setScreen(activity: ComponentActivity, config: ScreenConfig) {
        activity.enableEdgeToEdge(config.style, config.style)
    }
}

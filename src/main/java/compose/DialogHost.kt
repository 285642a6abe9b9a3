package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Stand-in under the decompiled name for androidx.activity.compose's setContent. */
object DialogHost {
    @JvmStatic
    fun show(activity: ComponentActivity, content: (Composer, Int) -> Any?) {
        activity.setContent { content(currentComposer, 0) }
    }
}

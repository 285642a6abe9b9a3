package canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Stand-in under the decompiled name for Compose's toArgb on a packed colour. */
object CanvasUtils {
    @JvmStatic
    fun resolve(color: Long): Int = Color(color.toULong()).toArgb()
}

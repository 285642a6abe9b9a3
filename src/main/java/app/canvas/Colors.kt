package app.canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Stand-in under the decompiled name for Compose's ColorKt.toArgb on a packed colour. */
object Colors {
    @JvmStatic
    fun getColor(color: Long): Int = Color(color.toULong()).toArgb()
}

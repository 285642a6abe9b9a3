package canvas

import androidx.compose.ui.graphics.Color

/** Stand-in under the decompiled name for a Compose colour constant (packed): the bars' scrim. */
object CanvasStyle {
    @JvmField
    val medium: Long = Color.Transparent.value.toLong()
}

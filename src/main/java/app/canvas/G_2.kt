package app.canvas

import androidx.compose.ui.graphics.Color

/** Stand-in under the decompiled name for Compose's ColorKt: c(argb) is Color(argb), packed. */
object G_2 {
    @JvmStatic
    @JvmName("c")
    fun c(argb: Long): Color = Color(argb)
}

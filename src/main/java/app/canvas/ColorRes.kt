package app.canvas

import androidx.compose.ui.graphics.Color

/** Stand-in under the decompiled name for a Compose colour constant (packed). */
object ColorRes {
    @JvmField
    val background: Long = Color.White.value.toLong()
}

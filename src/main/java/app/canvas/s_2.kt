package app.canvas

import androidx.compose.ui.graphics.Color

/** Stand-in under the decompiled name for a Compose colour constant (packed). */
object s_2 {
    @JvmField
    val d: Long = Color.Gray.value.toLong()
}

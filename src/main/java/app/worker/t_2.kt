package app.worker

import androidx.compose.ui.text.font.Font

/** Stand-in under the decompiled name for Compose's FontKt: d(id) is Font(resource id). */
object t_2 {
    @JvmStatic
    fun d(resId: Int): Font = Font(resId)
}

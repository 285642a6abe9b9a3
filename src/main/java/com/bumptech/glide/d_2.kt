package com.bumptech.glide

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Stand-in under the decompiled name for an R8 holder of static helpers (not Glide). */
object d_2 {
    /** Compose's Int.sp, packed. */
    @JvmStatic
    @JvmName("y")
    fun y(value: Int): TextUnit = value.sp
}

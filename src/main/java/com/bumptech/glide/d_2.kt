package com.bumptech.glide

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.AppColors
import app.ui.ThemeDefaults

/** Stand-in under the decompiled name for an R8 holder of static helpers (not Glide). */
object d_2 {
    /** Compose's Int.sp, packed. */
    @JvmStatic
    @JvmName("y")
    fun y(value: Int): TextUnit = value.sp

    /** The app's theme: AppColors and the ThemeDefaults text styles. */
    @JvmStatic
    @Composable
    fun a(colors: Any?, typography: Any?, content: (Composer, Int) -> Any?) {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Color(AppColors.primaryColor.toULong()),
                secondary = Color(AppColors.secondaryColor.toULong()),
                tertiary = Color(AppColors.tertiaryColor.toULong()),
            ),
            typography = Typography(
                titleLarge = ThemeDefaults.primaryStyle.textStyle,
                bodyLarge = ThemeDefaults.secondaryStyle.textStyle,
                bodySmall = ThemeDefaults.tertiaryStyle.textStyle,
            ),
        ) { content(currentComposer, 0) }
    }
}

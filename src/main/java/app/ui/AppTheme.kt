/*
 * Wraps content in a Material 3 theme whose light colour scheme and three text styles come from
 * the app's shared colour and style objects.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

object AppTheme {
    /** The app's theme: AppColors and the ThemeDefaults text styles. */
    @JvmStatic
    @Composable
    fun show(colors: Any?, typography: Any?, content: (Composer, Int) -> Any?) {
        // AppColors values are packed colour longs, reinterpreted as unsigned for Color. Unset
        // roles keep lightColorScheme's defaults, and content runs with the current composer and
        // no change flags.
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

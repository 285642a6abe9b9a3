/*
 * Singleton AppPalette whose colour constants are built once in the static block.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

import theme.AppPalette;

public final class AppColors implements AppPalette {
    public static final AppColors instance;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;
    public static final long highlightColor;
    public static final long dividerColor;

    static {
        instance = new AppColors();

        primaryColor = ColorKt.Color(0xFF1C1D24L);
        secondaryColor = ColorKt.Color(0xFF1D9923L);
        tertiaryColor = ColorKt.Color(0xFF526B86L);
        // Order matters: a static final read before its assignment here yields 0. So primaryColor
        // must be set before highlightColor, and highlightColor before dividerColor.
        highlightColor = AppColors.primaryColor;
        dividerColor = AppColors.highlightColor;
    }
}

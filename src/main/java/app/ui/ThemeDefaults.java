/*
 * Provides one AppTextStyles singleton with three text styles, all built once in the static block.
 * Each style takes a single-font family loaded from a resource through ResourceFont.of, a size and
 * a line height in sp, a colour and a trailing int. Sizes run 20/24 sp for primary, 14/24 sp for
 * secondary and 14/16 sp for tertiary.
 */
package app.ui;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.example.general.R;

import theme.AppTextStyles;

public final class ThemeDefaults implements AppTextStyles {
    public static final ThemeDefaults instance;
    public static final ThemeTextStyle primaryStyle;
    public static final ThemeTextStyle secondaryStyle;
    public static final ThemeTextStyle tertiaryStyle;

    static {
        instance = new ThemeDefaults();

        // A one-element array is turned into a list because FontFamily takes a list of fonts.
        Font[] primaryFonts = new Font[1];
        primaryFonts[0] = ResourceFont.of(R.font.font_primary);
        FontFamily primaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(primaryFonts));
        long primarySize = TextUnitKt.getSp(20);
        long primaryLineHeight = TextUnitKt.getSp(24);
        long primaryColor = ColorKt.Color(0xFF1C2C25L);
        // Arguments go colour, size, family, line height, then the int. Swapping the two sp values
        // would still compile, because both are plain longs.
        primaryStyle = new ThemeTextStyle(primaryColor, primarySize, primaryFamily, primaryLineHeight, 0xFD7FDC);
        Font[] secondaryFonts = new Font[1];
        secondaryFonts[0] = ResourceFont.of(R.font.font_secondary);
        FontFamily secondaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(secondaryFonts));
        long secondarySize = TextUnitKt.getSp(14);
        long secondaryLineHeight = TextUnitKt.getSp(24);
        long secondaryColor = ColorKt.Color(0xFF384F66L);
        secondaryStyle = new ThemeTextStyle(secondaryColor, secondarySize, secondaryFamily, secondaryLineHeight, 0xFD7FDC);
        Font[] tertiaryFonts = new Font[1];
        tertiaryFonts[0] = ResourceFont.of(R.font.font_tertiary);
        FontFamily tertiaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(tertiaryFonts));
        long tertiarySize = TextUnitKt.getSp(14);
        long tertiaryLineHeight = TextUnitKt.getSp(16);
        // Tertiary takes Compose's Color.Gray rather than a colour of its own, and it passes
        // 0xFDFFDC where the others pass 0xFD7FDC.
        long tertiaryColor = ColorKt.Color(0xFF888888L);
        tertiaryStyle = new ThemeTextStyle(tertiaryColor, tertiarySize, tertiaryFamily, tertiaryLineHeight, 0xFDFFDC);
    }
}

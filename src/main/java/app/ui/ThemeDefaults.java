package app.ui;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import app.canvas.G_2;
import app.canvas.s_2;

import app.worker.t_2;

import theme.AppTextStyles;

public final class ThemeDefaults implements AppTextStyles {
    public static final ThemeDefaults instance;
    public static final ThemeTextStyle primaryStyle;
    public static final ThemeTextStyle secondaryStyle;
    public static final ThemeTextStyle tertiaryStyle;

    static {
        // Runs once at class load. instance and the three styles are shared by every reader.
        instance = new ThemeDefaults();

        Font[] primaryFonts = new Font[1];
        primaryFonts[0] = t_2.d(0x7F080000);
        FontFamily primaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(primaryFonts));
        long primarySize = com.bumptech.glide.d_2.y(20);
        long primaryLineHeight = com.bumptech.glide.d_2.y(24);
        long primaryColor = G_2.c(0xFF1C2C25L);
        primaryStyle = new ThemeTextStyle(primaryColor, primarySize, primaryFamily, primaryLineHeight, 0xFD7FDC);
        Font[] secondaryFonts = new Font[1];
        secondaryFonts[0] = t_2.d(0x7F080002);
        FontFamily secondaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(secondaryFonts));
        // Secondary and tertiary share size 14, but their line heights differ: 24 against 16.
        long secondarySize = com.bumptech.glide.d_2.y(14);
        long secondaryLineHeight = com.bumptech.glide.d_2.y(24);
        long secondaryColor = G_2.c(0xFF384F66L);
        secondaryStyle = new ThemeTextStyle(secondaryColor, secondarySize, secondaryFamily, secondaryLineHeight, 0xFD7FDC);
        Font[] tertiaryFonts = new Font[1];
        tertiaryFonts[0] = t_2.d(0x7F080001);
        FontFamily tertiaryFamily = FontFamilyKt.FontFamily(ArraysKt.asList(tertiaryFonts));
        long tertiarySize = com.bumptech.glide.d_2.y(14);
        long tertiaryLineHeight = com.bumptech.glide.d_2.y(16);
        // Tertiary takes its color from s_2.d rather than a literal, and it passes 0xFDFFDC where
        // the others pass 0xFD7FDC.
        long tertiaryColor = s_2.d;
        tertiaryStyle = new ThemeTextStyle(tertiaryColor, tertiarySize, tertiaryFamily, tertiaryLineHeight, 0xFDFFDC);
    }
}

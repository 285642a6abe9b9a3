package app.ui;

import C0.E;

import G0.D_2;
import G0.r_2;

import L6.l_2;

import app.canvas.G_2;
import app.canvas.s_2;

import app.worker.t_2;

import theme.AppTextStyles;

public final class ThemeDefaults implements AppTextStyles {
    public static final ThemeDefaults instance;
    public static final E primaryStyle;
    public static final E secondaryStyle;
    public static final E tertiaryStyle;

    static {
        // Runs once at class load. instance and the three styles are shared by every reader.
        instance = new ThemeDefaults();

        D_2[] primaryFonts = new D_2[1];
        primaryFonts[0] = t_2.d(0x7F080000);
        r_2 primaryFamily = new r_2(l_2.O(primaryFonts));
        long primarySize = com.bumptech.glide.d_2.y(20);
        long primaryLineHeight = com.bumptech.glide.d_2.y(24);
        long primaryColor = G_2.c(0xFF1C2C25L);
        primaryStyle = new E(primaryColor, primarySize, primaryFamily, primaryLineHeight, 0xFD7FDC);
        D_2[] secondaryFonts = new D_2[1];
        secondaryFonts[0] = t_2.d(0x7F080002);
        r_2 secondaryFamily = new r_2(l_2.O(secondaryFonts));
        // Secondary and tertiary share size 14, but their line heights differ: 24 against 16.
        long secondarySize = com.bumptech.glide.d_2.y(14);
        long secondaryLineHeight = com.bumptech.glide.d_2.y(24);
        long secondaryColor = G_2.c(0xFF384F66L);
        secondaryStyle = new E(secondaryColor, secondarySize, secondaryFamily, secondaryLineHeight, 0xFD7FDC);
        D_2[] tertiaryFonts = new D_2[1];
        tertiaryFonts[0] = t_2.d(0x7F080001);
        r_2 tertiaryFamily = new r_2(l_2.O(tertiaryFonts));
        long tertiarySize = com.bumptech.glide.d_2.y(14);
        long tertiaryLineHeight = com.bumptech.glide.d_2.y(16);
        // Tertiary takes its color from s_2.d rather than a literal, and it passes 0xFDFFDC where
        // the others pass 0xFD7FDC.
        long tertiaryColor = s_2.d;
        tertiaryStyle = new E(tertiaryColor, tertiarySize, tertiaryFamily, tertiaryLineHeight, 0xFDFFDC);
    }
}

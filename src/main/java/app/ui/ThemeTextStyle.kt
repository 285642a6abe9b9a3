/*
 * Builds one TextStyle from raw arguments. The colour long is read as a packed Color, and the low
 * 32 bits of each size long are a float's bits, so 0x41800000 gives 16.sp.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * The TextStyle that Java builds through Compose's synthetic default constructor: colour, font
 * size, family and line height (packed as Compose packs them); the mask only marks the other
 * arguments as defaults.
 */
class ThemeTextStyle(color: Long, fontSize: Long, fontFamily: FontFamily, lineHeight: Long, mask: Int) {
    val textStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = Float.fromBits(fontSize.toInt()).sp,
        fontFamily = fontFamily,
        lineHeight = Float.fromBits(lineHeight.toInt()).sp,
    )
}

package C0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Stand-in under the decompiled name for the TextStyle that Java built through Compose's
 * synthetic default constructor: colour, font size, family and line height (packed as Compose
 * packs them); the mask only marks the other arguments as defaults.
 */
class E(color: Long, fontSize: Long, fontFamily: FontFamily, lineHeight: Long, mask: Int) {
    val textStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = Float.fromBits(fontSize.toInt()).sp,
        fontFamily = fontFamily,
        lineHeight = Float.fromBits(lineHeight.toInt()).sp,
    )
}

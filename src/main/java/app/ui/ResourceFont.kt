/*
 * Exposes Compose's resource Font factory as a plain static call for Java.
 */
package app.ui

import androidx.compose.ui.text.font.Font

/** Compose's Font(resource id) for the Java theme, which can't call its mangled name. */
object ResourceFont {
    @JvmStatic
    fun of(resId: Int): Font = Font(resId)
}

/*
 * Fills a view's outline according to outlineType. Types 0 and 1 both set a rectangle covering the
 * whole view with alpha 0. Type 2 copies the outline of a ClipOutlineHost view and leaves the
 * outline untouched for other views or a null host outline.
 */
package app.ui.backgesture

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

class ClipOutlineProvider(val outlineType: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (outlineType) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
            2 -> {
                if (view is ClipOutlineHost) {
                    val customOutline = view.outline
                    if (customOutline != null) {
                        outline.set(customOutline)
                    }
                }
            }
            else -> {
                // Any other type requires a ViewLayer; any other view throws ClassCastException
                // here.
                val composeView = view as ViewLayer
                outline.set(composeView.u.b()!!)
            }
        }
    }
}

/*
 * Runs content inside a Material 3 Scaffold. The content gets a full-size modifier padded by the
 * scaffold's inner padding, along with the current composer and zero change flags.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The screens' scaffold: content gets the modifier that keeps it inside the insets. */
object ScreenScaffold {
    @JvmStatic
    @Composable
    fun show(content: (Modifier, Composer, Int) -> Any?) {
        Scaffold { padding -> content(Modifier.fillMaxSize().padding(padding), currentComposer, 0) }
    }
}

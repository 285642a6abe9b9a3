/*
 * Keeps the latest Uri in Compose state, so composables that read uri recompose when accept
 * replaces it. Passing null clears it.
 */
package media

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Holds the camera picture's Uri that the file chooser hands back. */
class UriConsumer {
    var uri by mutableStateOf<Uri?>(null)

    fun accept(uri: Uri?) {
        this.uri = uri
    }
}

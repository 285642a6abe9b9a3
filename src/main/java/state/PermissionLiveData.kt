package state

import android.webkit.PermissionRequest
import androidx.compose.runtime.MutableState

/** The page's pending permission request, held for the screen. */
typealias PermissionLiveData = MutableState<PermissionRequest?>

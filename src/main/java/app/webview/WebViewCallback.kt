/*
 * Acts as a single function object whose behaviour is chosen by kind, with payload and target cast
 * differently in each branch. Kind 0 sends the sensor x, y and z values as a JSON string to a
 * WebView through a SensorBridge. Kind 1 stores a WebView permission request and launches a
 * multiple-permission request. Any other kind delivers an activity result to a file-chooser
 * callback.
 */
package app.webview

import android.app.Activity
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import org.json.JSONObject
import permissions.PermissionHolder
import state.PermissionLiveData

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class WebViewCallback(
    private val payload: Any?,
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Each branch casts without checking, so a mismatched kind and argument type
                // throws ClassCastException.
                val sd = p1 as SensorData
                (payload as SensorBridge).dispatch(
                    target as WebView,
                    JSONObject()
                        .put("x", sd.x)
                        .put("y", sd.y)
                        .put("z", sd.z)
                        .toString()
                )
            }
            1 -> {
                val request = p1 as PermissionRequest
                (target as PermissionLiveData).value = request
                val holder = payload as PermissionHolder
                // Without a launcher, this throws after the request has already been stored.
                holder.launchMultiplePermissionRequest()
            }
            else -> {
                // Any result code other than RESULT_OK, such as from a cancelled picker, makes the
                // callback receive null, meaning no file was chosen.
                val result = p1 as ActivityResult
                val callback = target as ValueCallback<Array<Uri>>?
                if (result.resultCode == Activity.RESULT_OK) {
                    // Without result data the payload Uri is used; if both are null, the page
                    // gets no file.
                    val uri = result.data?.data
                        ?: payload as Uri?
                    callback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                } else callback?.onReceiveValue(null)
            }
        }
    }
}

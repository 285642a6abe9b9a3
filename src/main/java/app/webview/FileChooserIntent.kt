/*
 * Builds the chooser for a page's file input: a picker for any openable file, with a camera
 * capture added as an initial choice. The camera writes to a new file in the app's files
 * directory, shared through the FileProvider, and onUri receives that Uri before the intent is
 * returned.
 */
package app.webview

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import java.io.File

object FileChooserIntent {
    /**
     * The file chooser: the gallery, with the camera offered beside it; the camera's picture Uri
     * (a file under files/ through the FileProvider) goes to onUri.
     */
    @JvmStatic
    fun create(activity: ComponentActivity, onUri: (Any?) -> Any?): Intent {
        val picture = File(activity.filesDir, "camera-${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", picture)
        onUri(uri)
        // The write-grant flag lets the camera app write the picture to the FileProvider Uri.
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        return Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }
}

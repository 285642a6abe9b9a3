package N4

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import java.io.File
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Stand-in under the decompiled name for an R8 holder of static library helpers. */
object a_2 {
    /** Navigation Compose's NavHost, starting at WEB_SCREEN (the start destination folded away). */
    @JvmStatic
    @Composable
    fun d(
        navController: NavHostController,
        modifier: Modifier,
        contentAlignment: Any?,
        route: Any?,
        enterTransition: Any?,
        exitTransition: Any?,
        sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?,
    ) {
        NavHost(navController, startDestination = "WEB_SCREEN", modifier = modifier) { builder(this) }
    }

    /**
     * The file chooser: the gallery, with the camera offered beside it; the camera's picture Uri
     * (a file under files/ through the FileProvider) goes to onUri.
     */
    @JvmStatic
    fun j(activity: ComponentActivity, onUri: (Any?) -> Any?): Intent {
        val picture = File(activity.filesDir, "camera-${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", picture)
        onUri(uri)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        return Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }
}

/*
 * downloadFile reports a download as a flow of UpdateEvent, and cancelDownload is the call for
 * stopping it.
 */
package update

import app.config.UpdateEvent
import kotlinx.coroutines.flow.Flow

/** Downloads the update APK (com.example.general.data.FileLoaderImpl). */
interface FileLoader {
    fun downloadFile(url: String): Flow<UpdateEvent>

    fun cancelDownload()
}

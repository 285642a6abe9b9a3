/*
 * Downloads an APK from a URL into app storage and reports progress, completion or failure as a
 * cold flow of UpdateEvent values run on the IO dispatcher. Each collection resets the shared
 * cancel flag, deletes any old file, streams the body in 8 KB chunks and emits ClickEvent
 * percentages. It then emits a UrlOpenEvent carrying a content URI on API 24 and up or a file URI
 * below that. cancelDownload sets a flag that is checked before each chunk, which ends the flow
 * without a final event and deletes the partial file.
 */
package com.example.general.data

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import app.config.ClickEvent
import app.config.FailedEvent
import app.config.UrlOpenEvent
import app.config.UpdateEvent
import app.log.DebugLog
import update.FileLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException

class FileLoaderImpl(private val context: Context) : FileLoader {

    /**
     * Volatile because the flag is written from the caller's thread and read on the IO thread
     * running the download loop.
     */
    @Volatile
    private var cancelDownload = false
    companion object {
        private const val FILE_PROVIDER_NAME = "fileProvider"
        private const val NEW_APK_NAME = "NewApkName.apk"
    }


    override fun cancelDownload() {
        cancelDownload = true
    }

    override fun downloadFile(url: String): Flow<UpdateEvent> = flow {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        // A new download starts uncancelled.
        cancelDownload = false
        emit(ClickEvent(0))

        // On API 24 and up the file goes to internal storage and is exposed through FileProvider.
        // Below that it goes to the external downloads directory, with an empty prefix if that
        // directory is unavailable.
        val storageDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.filesDir.absolutePath
        } else {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""
        }

        // Create file reference
        val fileToInstall = File(storageDir + File.separator + NEW_APK_NAME)

        // Remove any previous file if it exists
        deleteFileIfExists(fileToInstall)

        try {
            // URI of the downloaded file
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.$FILE_PROVIDER_NAME",
                    fileToInstall
                )
            } else {
                Uri.fromFile(fileToInstall)
            }

            // Prepare the download connection
            val downloadUrl = URL(url)
            connection = downloadUrl.openConnection() as HttpURLConnection
            connection.connect()

            inputStream = connection.inputStream
            outputStream = FileOutputStream(fileToInstall)

            val fileLength = connection.contentLength
            val buffer = ByteArray(8192)
            var bytesRead: Int
            var totalBytesRead = 0L

            bytesRead = inputStream.read(buffer)
            while (bytesRead >= 0) {
                if (cancelDownload) {
                    // Cleanup on cancel
                    cleanup(inputStream, outputStream, connection)
                    deleteFileIfExists(fileToInstall)
                    return@flow
                }
                outputStream.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                bytesRead = inputStream.read(buffer)

                // Report progress after each chunk
                if ((fileToInstall.length() > 0) && (fileLength > 0)) {
                    // Progress is the file size on disk against Content-Length, so 4,000,000 of
                    // 8,000,000 bytes gives 50. When the server sends no length, contentLength is
                    // -1 and no progress is emitted.
                    val progress = ((fileToInstall.length() * 100) / fileLength).toInt()
                    emit(ClickEvent(progress))
                }
            }

            // On successful download completion
            emit(UrlOpenEvent(uri.toString()))

        } catch (e: Exception) {
        // Coroutine cancellation is rethrown so the collector is cancelled normally instead of
        // receiving a FailedEvent.
        if (e is CancellationException) throw e
        DebugLog.logInfo("Download update failed with exception: $e")
            emit(FailedEvent(e))
        } finally {
            // Runs after success, after failure and after the cancel return, so the streams and
            // connection are closed in each case.
            cleanup(inputStream, outputStream, connection)
        }

    }.flowOn(Dispatchers.IO) // Ensure this is executed on IO thread

    private fun cleanup(inputStream: InputStream?, outputStream: FileOutputStream?, connection: HttpURLConnection?) {
        try {
            inputStream?.close()
            outputStream?.close()
            connection?.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun deleteFileIfExists(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }
}

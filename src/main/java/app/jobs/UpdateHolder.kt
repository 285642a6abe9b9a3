/*
 * Keeps the update checker and a file loader that callers reach by the path
 * repository.dataSource.api; the nested classes only wrap that loader.
 */
package app.jobs

import app.analytics.UpdateChecker
import update.FileLoader

/** The screen's self-update: the version check and, under repository.dataSource.api, the APK download. */
class UpdateHolder(val checker: UpdateChecker, fileLoader: FileLoader) {
    val repository = Repository(DataSource(fileLoader))

    class Repository(val dataSource: DataSource)

    class DataSource(val api: FileLoader)
}

/** The update dialog's accept: the APK download starts. */
object StartUpdateDownload : Event()

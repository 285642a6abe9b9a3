/*
 * Builds the update download URL from the app config's referrer, ids, postfix and affiliate data
 * as query parameters, then streams the download into a progress collector that reports to the
 * view model.
 */
package app.jobs

import app.sync.DownloadProgressCollector
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

suspend fun downloadUpdateJob(viewModel: WebViewModel, state: UpdateProcessing) {
    val updateChecker = viewModel.updateChecker
    val downloadUpdateUrl = state.downloadUpdateUrl
    val appConfig = state.appConfig
    val dataSource = updateChecker.repository.dataSource
    val params = HashMap<String, String>()
    var url = ""
    val referrer = appConfig.ref
    // The same referrer goes under both referrer and ref; a null one becomes empty and is then
    // left out.
    params["referrer"] = referrer ?: ""
    params["ref"] = referrer ?: ""
    params["uuid"] = appConfig.uuid
    params["appInstallUuid"] = appConfig.appInstallUuid ?: ""
    params["postfix"] = appConfig.postfix ?: ""
    // Each affiliate entry becomes its own parameter; for example, key sub1 gives affdata[sub1].
    appConfig.affData?.forEach { (key, value) ->
        params["affdata[$key]"] = value
    }
    val httpUrl = downloadUpdateUrl.toHttpUrlOrNull()
    if (httpUrl != null) {
        val builder = httpUrl.newBuilder()
        // Empty parameters are left out of the query
        params.filterValues { it.isNotEmpty() }
            .forEach { (key, value) -> builder.addQueryParameter(key, value) }
        url = builder.toString()
    }
    dataSource.api.downloadFile(url)
        .collect(DownloadProgressCollector(viewModel, 6, state))
}

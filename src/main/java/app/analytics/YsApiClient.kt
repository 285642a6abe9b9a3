/*
 * Wraps the remote repository's calls for the redirector URL, the Firebase token login and the
 * GUID check. Each method copies the caller's request model field by field into the matching DTO,
 * sends it and unwraps the result field. The two login-style calls keep the response inside Result
 * and map only its success value to the boolean result. A companion lookup resolves a
 * TrackingEndpoint from its code.
 */
package app.analytics

import api.request.FirebaseTokenRequest
import api.request.GuidRequest
import api.request.YsUrlRequest
import errors.MissingParamException
import app.tracking.TrackingEndpoint
import app.update.flow.RemoteRepository
import com.example.data.models.ys.request.FirebaseTokenRequestDTO
import com.example.data.models.ys.request.GuidRequestDTO
import com.example.data.models.ys.request.YsUrlRequestDTO

class YsApiClient(
    private val service: RemoteRepository
) {
    /**
     * Returns the response's projectRedirectorCurrentUrl, which may be null; this call goes
     * through service.api directly and is not wrapped in Result.
     */
    suspend fun fetchRedirectorUrl(request: YsUrlRequest): String? {
        return service.api.pullFirebaseData(
            YsUrlRequestDTO(
                appConfigsNames = request.appConfigsNames,
                appReleaseVersion = request.appReleaseVersion,
                appName = request.appName,
                uuid = request.uuid,
                projectId = request.projectId,
                appPlatform = request.appPlatform
            )
        ).result.projectRedirectorCurrentUrl
    }

    suspend fun loginWithFirebase(request: FirebaseTokenRequest): Result<Boolean> {
        val dto = FirebaseTokenRequestDTO(
            firebaseToken = request.firebaseToken,
            appName = request.appName,
            uuid = request.uuid,
            adsId = request.adsId,
            trackCode = request.trackCode,
            locale = request.locale,
            projectId = request.projectId,
            appCode = "6e9f04",
            sign = request.sign,
            userId = request.userId
        )
        return service.sendFirebaseToken(
            dto,
        ).map { it.result }
    }

    suspend fun checkGuid(request: GuidRequest): Result<Boolean> {
        val dto = GuidRequestDTO(
            userId = request.userId,
            adsId = request.adsId,
            appName = request.appName,
            projectId = request.projectId,
            sign = request.sign
        )
        return service.requestGuid(
            dto
        ).map { it.result }
    }

    companion object {
        fun findByCode(code: String): TrackingEndpoint {
            // An unknown code throws MissingParamException; if codes repeat, the first entry in
            // declaration order wins.
            return TrackingEndpoint.entries.find { it.code == code } ?: throw MissingParamException()
        }
    }
}

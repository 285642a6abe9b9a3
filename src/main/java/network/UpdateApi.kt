/*
 * A Retrofit call that takes its full address from url. It appends version, token and user_token
 * as query parameters, and Retrofit leaves user_token out when it is null.
 */
package network

import com.example.data.models.UpdateInfoDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The update backend: the version check on one domain. */
interface UpdateApi {
    @GET
    suspend fun checkApplicationVersion(
        @Url url: String,
        @Query("version") applicationVersion: String,
        @Query("token") token: String,
        @Query("user_token") userToken: String?,
    ): Response<UpdateInfoDTO?>
}

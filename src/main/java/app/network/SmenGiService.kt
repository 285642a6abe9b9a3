/*
 * A Retrofit service whose one GET takes its URL per call; an absolute URL replaces the base URL,
 * and the body is parsed as ServerResponse.
 */
package app.network

import com.example.data.models.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Url

/** The smen-gi backend: the launch check on one domain (the query rides in the URL). */
interface SmenGiService {
    @GET
    suspend fun check(@Url url: String): ServerResponse
}

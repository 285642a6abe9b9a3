/*
 * Koin module with one OkHttpClient carrying the backend interceptor, a Retrofit
 * BannedDomainsService that uses it, and the services module it includes. Relative paths resolve
 * against the fixed base URL, so calls to other hosts need full @Url addresses.
 */
package network

import app.di.NetworkServicesModule
import app.domains.BannedDomainsService
import app.network.BackendSetting
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The HTTP client and the backend services, loaded by the start (StartupActionFunction action 1). */
object NetworkModule {
    @JvmField
    val module = module {
        includes(NetworkServicesModule.module)
        single { OkHttpClient.Builder().addInterceptor(BackendSetting.interceptor).build() }
        single {
            Retrofit.Builder().baseUrl("https://example.com").client(get())
                .addConverterFactory(GsonConverterFactory.create()).build().create(BannedDomainsService::class.java)
        }
    }
}

package app.support

import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.NetworkApiClient
import io.n2go.data.BuildConfig
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend client: OkHttp with SignatureInterceptor (Version, Signature and bearerAuth headers),
 * Retrofit with Gson on BuildConfig.BASE_URL as it stands when the client is first asked for,
 * the ApiService, and the NetworkApiClient the repositories call.
 */
val networkModule = module {
    single { OkHttpClient.Builder().addInterceptor(SignatureInterceptor()).build() }
    single {
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>().create(ApiService::class.java) }
    single { NetworkApiClient(get()) } bind ApiClient::class
}

/*
 * Builds the HTTP stack: two OkHttp clients, three Retrofit instances told apart by @Named
 * qualifiers, and the Firebase Remote Config read for the main base URL. The plain client serves
 * the main API and the Brcp proxy. The cached client, which needs a @Named("cacheDirectory") File
 * in the graph, serves only the media API. Since provideRetrofit takes Remote Config as a
 * parameter, Hilt builds that first.
 */
package com.sytebex.topview.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sytebex.topview.R
import com.sytebex.topview.network.interceptors.UpdateInterceptor
import com.sytebex.topview.util.FlavorAndBuildTypeMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val DEFAULT_CONNECTION_TIMEOUT = 60L
    private const val DEFAULT_READ_TIMEOUT = 60L
    private const val DEFAULT_WRITE_TIMEOUT = 60L

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val client = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level.NONE logs nothing, so this interceptor stays inert until the level is raised, for
        // example to BODY.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added, so logging sees each request before
        // UpdateInterceptor and its response after it.
        client.addInterceptor(loggingInterceptor)
            .addInterceptor(UpdateInterceptor)
            .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)

        return client.build()
    }

    @Singleton
    @Provides
    @Named("cacheOkHttpClient")
    fun provideOkHttpClientWithCache(@Named("cacheDirectory") cacheDirectory: File): OkHttpClient {
        val client = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // Capacity is 10 × 1024 × 1024 = 10,485,760 bytes on disk, with least recently used
        // entries evicted past that.
        val cache = Cache(cacheDirectory, 10L * 1024 * 1024) // 10 MB cache

        // A network interceptor runs only for responses from the server, and it replaces
        // Cache-Control with max-age=0 before the cache stores them. A stored entry is therefore
        // stale at once, so the next request goes back to the server, which may answer a
        // conditional request with 304.
        client.addInterceptor(loggingInterceptor)
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                response.newBuilder()
                    .header("Cache-Control", "max-age=0")
                    .build()
            }
            .cache(cache)
            .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)

        return client.build()
    }

    @Singleton
    @Provides
    @Named("TopViewMediaApi")
    fun provideMediaRetrofit(
        @Named("cacheOkHttpClient") client: OkHttpClient
    ): Retrofit {
        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .create()
        // When mapLocalBackendUrl gives null, the CDN address is used. Retrofit rejects a base URL
        // without a trailing slash, so both values keep one.
        return Retrofit.Builder()
            .baseUrl(FlavorAndBuildTypeMapper.mapLocalBackendUrl("media/") ?: "https://cdn.tours.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }


    @Singleton
    @Provides
    @Named("TopViewApi")
    fun provideRetrofit(
        remoteConfig: FirebaseRemoteConfig,
        client: OkHttpClient
    ): Retrofit {

        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .create()


        // Remote config value for the API base URL, falling back to the default when empty
        var url = remoteConfig.getString("https://www.topviewapi.com/api/").ifEmpty {
            "https://api.tours.example/api/"
        }
        // A local back-end replacement, when one is set, takes the place of the configured host
        url = FlavorAndBuildTypeMapper.mapLocalBackendUrl("topview/") ?: url

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @Named("BrcpProxy")
    fun provideBrcpRetrofit(client: OkHttpClient): Retrofit {
        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .create()

        // Retrofit asks converters in the order added. String and primitive bodies go to the
        // scalars converter as plain text, and only other types reach Gson, which would otherwise
        // claim strings as JSON.
        return Retrofit.Builder()
            .baseUrl(FlavorAndBuildTypeMapper.mapBrcpBaseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Within that window, fetches return the last fetched values instead of contacting the
            // server.
            minimumFetchIntervalInSeconds = 3600 // 60 minutes.
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.firebase_defaults)

        return remoteConfig
    }

}

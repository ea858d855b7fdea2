/*
 * Turns the three named Retrofit instances from NetworkModule into API interfaces and wraps them
 * in repository implementations, each created once for the app. The @Named strings must match
 * those in NetworkModule exactly, or Hilt reports a missing binding at compile time. The
 * BrcpProxyRepository made here is the one BrcpModule hands to its network use cases.
 */
package com.sytebex.topview.di

import com.sytebex.topview.network.brcp.BrcpProxyApi
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.brcp.BrcpProxyRepositoryImpl
import com.sytebex.topview.network.media.TopViewMediaApi
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.network.media.TopViewMediaRepositoryImpl
import com.sytebex.topview.network.topview.TopViewApi
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.network.topview.TopViewRepositoryImpl
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.ResourceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TopViewServiceModule {

    @Singleton
    @Provides
    fun provideTopViewApi(
        @Named("TopViewApi") retrofit: Retrofit
    ): TopViewApi {
        // retrofit.create returns a dynamic proxy that turns each annotated interface method into
        // an HTTP call on that Retrofit's base URL and client.
        return retrofit.create(TopViewApi::class.java)
    }

    @Singleton
    @Provides
    fun provideBrcpProxyApi(
        @Named("BrcpProxy") retrofit: Retrofit
    ): BrcpProxyApi {
        return retrofit.create(BrcpProxyApi::class.java)
    }


    @Singleton
    @Provides
    fun provideTopViewMediaApi(
        @Named("TopViewMediaApi") retrofit: Retrofit
    ): TopViewMediaApi {
        return retrofit.create(TopViewMediaApi::class.java)
    }

    @Singleton
    @Provides
    fun provideTopViewMediaRepository(
        api: TopViewMediaApi,
        resourceManager: ResourceManager
    ): TopViewMediaRepository {
        return TopViewMediaRepositoryImpl(
            api,
            resourceManager
        )
    }

    @Singleton
    @Provides
    fun provideTopViewService(
        api: TopViewApi,
        utils: AppUtils,
        dao: TicketDao,
        resourceManager: ResourceManager
    ): TopViewRepository {
        // Besides the API, this repository receives the legacy TicketDao, so it holds both the
        // network service and the local ticket table.
        return TopViewRepositoryImpl(
            api,
            utils,
            dao,
            resourceManager
        )
    }

    @Singleton
    @Provides
    fun provideBrcpProxyService(api: BrcpProxyApi, resourceManager: ResourceManager, appUtils: AppUtils): BrcpProxyRepository {
        return BrcpProxyRepositoryImpl(api, resourceManager, appUtils)
    }
}
